package com.misaza.baseproject.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

/**
 * The app's models: the MVPArms model, with its repository manager for the Retrofit services.
 */
public class BaseModel extends com.jess.arms.mvp.BaseModel {

    public BaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
