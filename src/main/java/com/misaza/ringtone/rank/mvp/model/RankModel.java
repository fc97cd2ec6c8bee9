package com.misaza.ringtone.rank.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.baseproject.BaseResponse;
import com.misaza.baseproject.Config;
import com.misaza.baseproject.mvp.model.BaseModel;
import com.misaza.ringtone.api.RingtoneApi;
import com.misaza.ringtone.bean.RingtoneInfo;
import com.misaza.ringtone.helper.RingtoneHistory;
import com.misaza.ringtone.rank.mvp.contract.RingtoneListModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Model for the ranking and search lists: the network queries go through the repository manager's
 * API and the local download history is wrapped as an Observable.
 */
public class RankModel extends BaseModel implements RingtoneListModel{

    Gson gson;
    Application application;

    public RankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<RingtoneInfo>>> searchRingtoneList(String api_key, String key, int pageNumber) {
        // Calls searchRingtones with the caller's key and page number.
        return mRepositoryManager.obtainRetrofitService(RingtoneApi.class).searchRingtones(api_key,key,pageNumber);
    }

    @Override
    public Observable<BaseResponse<List<RingtoneInfo>>> getCollectionRingtoneList(String api_key, String key, int index) {
        // The presenter passes either a fixed collection id or the user's query key here.
        return mRepositoryManager.obtainRetrofitService(RingtoneApi.class).getCollectionRingtones(api_key,key,index);
    }

    @Override
    public Observable<BaseResponse<List<RingtoneInfo>>> getDownloadedRingtoneList() {
        // Reads the local download list and wraps it in a successful BaseResponse
        // so the presenter can handle it like a network result.
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<RingtoneInfo>>>() {
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<List<RingtoneInfo>>> emitter) throws Exception {
                // The read runs when the Observable is subscribed, so it uses whichever thread the
                // subscriber picks.
                List<RingtoneInfo> data = RingtoneHistory.getDownloadList();
                BaseResponse<List<RingtoneInfo>> response = new BaseResponse<>();
                response.setData(data);
                // The retcode is set to success even when the list is empty or null, so callers
                // must handle an empty result themselves.
                response.setRetcode(Config.CODE_SUCCESS_STR);
                emitter.onNext(response);
                emitter.onComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
