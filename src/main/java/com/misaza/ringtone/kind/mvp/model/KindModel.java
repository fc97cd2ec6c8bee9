/*
 * Supplies the category list for the kind screen by fetching it through the repository manager's
 * Retrofit service for RingtoneApi. The gson and application fields are not set by the
 * constructor; KindModelMembersInjector sets them after construction.
 */
package com.misaza.ringtone.kind.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.ringtone.api.RingtoneApi;
import com.misaza.ringtone.bean.CategoryBean;
import com.misaza.ringtone.category.mvp.CategoryModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

public class KindModel extends BaseModel implements CategoryModel {
    Gson gson;
    Application application;

    public KindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<CategoryBean>> getCategories() {
        // Returns the service's Observable unchanged, so threading, error handling and
        // subscription are all left to the caller.
        return mRepositoryManager.obtainRetrofitService(RingtoneApi.class).getCategories();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
