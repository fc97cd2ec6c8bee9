/*
 * Declares the Retrofit endpoints for ringtone categories, search, search suggestions and
 * collection contents, each returned as an RxJava Observable. All but getCategories are wrapped in
 * BaseResponse and resolve against the default base URL.
 */
package com.misaza.ringtone.api;

import com.misaza.baseproject.BaseResponse;
import com.misaza.ringtone.bean.CategoryBean;
import com.misaza.ringtone.bean.ResourceInfo;
import com.misaza.ringtone.bean.RingtoneInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface RingtoneApi {

    /**
     * RetrofitUrlManager reads this Domain-Name header and sends the request to the base URL
     * registered under that name instead of the default one.
     */
    @Headers({"Domain-Name: kind_server"})
    @GET("ringtone_categories.json")
    Observable<List<CategoryBean>> getCategories();

    // 搜索铃声
    @GET("p/search")
    Observable<BaseResponse<List<RingtoneInfo>>>  searchRingtones(@Query("a")String a, @Query("w")String w, @Query("px") int px);

    // 搜索推荐
    @GET("p/q_skw")
    Observable<BaseResponse<List<String>>>  searchSuggestions(@Query("a")String a);

    // 专辑内的铃声
    @GET("p/q_colres")
    Observable<BaseResponse<List<RingtoneInfo>>>  getCollectionRingtones(@Query("a") String a, @Query("id") String id, @Query("px") int px);

    // 专辑信息
    @GET("p/q_cols")
    Observable<BaseResponse<ResourceInfo>>  getCollectionInfo(@Query("a")String a, @Query("id") String id, @Query("px")int px);
}
