package com.misaza.ringtone.rank.mvp.contract;

import com.misaza.baseproject.BaseResponse;
import com.misaza.ringtone.bean.RingtoneInfo;

import io.reactivex.Observable;

import java.util.List;

public interface RingtoneListModel extends com.jess.arms.mvp.IModel {

    /**
     * The api string is the API key; pageIndex selects the page of results.
     */
    Observable<BaseResponse<List<RingtoneInfo>>> searchRingtoneList(String api, String keyword, int pageIndex);

    Observable<BaseResponse<List<RingtoneInfo>>> getCollectionRingtoneList(String api, String collectionId, int pageIndex);

    Observable<BaseResponse<List<RingtoneInfo>>> getDownloadedRingtoneList();
}
