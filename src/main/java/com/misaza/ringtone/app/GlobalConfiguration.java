/*
 * Supplies the framework's global options and lifecycle hooks. applyOptions sets the default base
 * URL, Glide image loading, the HTTP and error handlers, and Gson, OkHttp and RxCache settings,
 * and turns HTTP logging off for online builds. The inject methods add FragmentLifecycleLogger,
 * AppInitializer and ActivityLifecycleHandler to the framework's callback lists.
 */
package com.misaza.ringtone.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.misaza.basefram.imageloader.GlideImageLoader;
import com.misaza.baseproject.Config;
import com.misaza.baseproject.GlobalHttpHandlerImpl;
import com.misaza.baseproject.ResponseErrorListenerImpl;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {

        // Only online builds set logging to NONE; other builds keep the builder's own level.
        if(Config.isOnline) {
            builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        }
        // Gson writes null fields and serializes maps with complex keys as arrays of key-value
        // pairs.
        builder
                .baseurl(Config.BASE_URL)//域名
                .imageLoaderStrategy(new GlideImageLoader())//用来提供给框架 ImageLoader 使用的图片加载器
                //用来处理 Http 请求的回调 // 这里提供一个全局处理 Http 请求和响应结果的处理类
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())//用来处理 rxjava 中发生的所有错误，rxjava 中发生的每个错误都会回调此接口
                .gsonConfiguration((context1, gsonBuilder) ->
                        gsonBuilder
                                .serializeNulls()
                                .enableComplexMapKeySerialization())
                .retrofitConfiguration((context1, genericClient) -> {

                }) // 这里可以提供一个全局配置Retrofit的回调
                .okhttpConfiguration((context1, okhttpBuilder) -> {
                    // Read and write each time out after 15 seconds; the connect timeout is not
                    // changed here.
                    okhttpBuilder.readTimeout(15, TimeUnit.SECONDS);
                    okhttpBuilder.writeTimeout(15, TimeUnit.SECONDS);
                    // Adds RetrofitUrlManager's handling to this client, which is what lets the
                    // Domain-Name headers and the domains registered in AppInitializer take
                    // effect.
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                }) // 这里可以提供一个全局配置OkHttpClient的回调
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // When the remote loader fails, RxCache may return cached data even if it has
                    // expired.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                })
        ;
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleLogger());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> list) {
        list.add(new AppInitializer());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleHandler());
    }
}
