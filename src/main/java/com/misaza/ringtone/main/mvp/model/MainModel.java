/*
 * Model for the main screen; it adds nothing of its own and only hands the repository manager to
 * BaseModel.
 */
package com.misaza.ringtone.main.mvp.model;

import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.ringtone.base.contract.ContractModel;
import com.jess.arms.integration.IRepositoryManager;

/**
 * 主页
 */
public class MainModel extends BaseModel implements ContractModel
{

    public MainModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }
}
