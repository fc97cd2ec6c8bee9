/*
 * Model contract whose single call submits app, content and contact and returns the server
 * response as an Observable.
 */
package com.misaza.ringtone.feedback.model;

import com.misaza.baseproject.BaseResponse;

import io.reactivex.Observable;

public interface FeedbackContractModel extends com.jess.arms.mvp.IModel {
    Observable<BaseResponse<Object>> submitFeedback(String app, String content, String contact);
}
