/*
 * Holds Gson and an Application for the sub-kind screen, with no data calls of its own.
 * SubKindModelMembersInjector sets both fields after construction, and onDestroy defers entirely
 * to BaseModel.
 */
package com.misaza.ringtone.kind.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.ringtone.category.mvp.EmptyCategoryModel;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class SubKindModel extends BaseModel implements EmptyCategoryModel {
    Gson gson;
    Application application;

    public SubKindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
