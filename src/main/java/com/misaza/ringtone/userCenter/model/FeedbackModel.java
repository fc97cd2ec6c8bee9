/*
 * Provides the feedback screen's data layer: submitFeedback gets the FeedbackService Retrofit
 * interface from the repository manager and returns its createFeedback call as an Observable,
 * leaving threading and subscription to the caller. The Gson and Application fields are set after
 * construction by FeedbackModel_MembersInjector, so they are still null inside the constructor.
 */
package com.misaza.ringtone.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;
import com.misaza.baseproject.BaseResponse;
import com.misaza.ringtone.feedback.model.FeedbackContractModel;
import com.misaza.ringtone.feedback.service.FeedbackService;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * @效果： 意见反馈页的model
 */
public class FeedbackModel extends BaseModel implements FeedbackContractModel {
    Gson mGson;
    Application mApplication;

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> submitFeedback(String packageName, String content,
                                                           String contact) {
        // The service is looked up on every call, and no request is sent until the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(FeedbackService.class)
                .createFeedback(packageName, content, contact);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
