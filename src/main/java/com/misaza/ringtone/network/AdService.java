/*
 * Retrofit interface that sends a GET for a list of ad models to a full URL given at call time and
 * returns the result as an RxJava Observable.
 */
package com.misaza.ringtone.network;

import com.misaza.adlib.gdt.model.ADModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface AdService {
    /**
     * 获取广告数据
     */
    @Headers("Domain-Name: adDomain")
    @GET
    Observable<List<ADModel>> fetchAds(@Url String url);
}
