/*
 * Home screen data source that passes a collection request straight through to the network.
 * fetchResources asks the repository manager for a RingtoneApi Retrofit service and returns its
 * getCollectionInfo Observable unchanged, so subscribing and handling errors are left to the
 * caller. The gson and application fields are set by HomeModel_MembersInjector after construction.
 */
package com.misaza.ringtone.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.ringtone.api.RingtoneApi;
import com.misaza.ringtone.bean.ResourceInfo;
import com.misaza.ringtone.home.mvp.contract.HomeContractModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class HomeModel extends BaseModel implements HomeContractModel {
    Gson gson;
    Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<ResourceInfo>> fetchResources(String apiKey, String collectionId, int page) {
        return mRepositoryManager.obtainRetrofitService(RingtoneApi.class)
                .getCollectionInfo(apiKey, collectionId, page);
    }
}
