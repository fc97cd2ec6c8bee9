/*
 * Fetches search suggestions for a keyword by getting the RingtoneApi Retrofit service from the
 * repository manager and returning its call as an Observable; nothing subscribes here, so the
 * request runs only when the presenter subscribes.
 */
package com.misaza.ringtone.search.mvp.model;

import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.ringtone.api.RingtoneApi;
import com.misaza.ringtone.search.mvp.contract.SearchContractModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

public class SearchModel extends BaseModel implements SearchContractModel {

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<String>>> search(String keyword) {
        return mRepositoryManager.obtainRetrofitService(RingtoneApi.class)
                .searchSuggestions(keyword);
    }
}
