/*
 * Retrofit endpoint that POSTs feedback to v1.0/createFeedback with a Domain-Name header of
 * hero_server; the app name, text and contact go as URL query parameters rather than in a body.
 */
package com.misaza.ringtone.feedback.service;

import com.misaza.baseproject.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FeedbackService {

    @POST("v1.0/createFeedback")
    @Headers("Domain-Name: hero_server")
    Observable<BaseResponse<Object>> createFeedback(
            @Query("appName") String app,
            @Query("feedback") String content,
            @Query("contact") String contact
    );
}
