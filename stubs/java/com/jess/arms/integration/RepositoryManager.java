// Replaces MVPArms com.jess.arms.integration.RepositoryManager (Retrofit on the configured base url and OkHttp; services cached).
package com.jess.arms.integration;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final Application application;
    private final GlobalConfigModule config;
    private final Gson gson;
    /**
     * A plain HashMap that never evicts, while MVPArms keeps services in its configurable cache.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();
    private Retrofit retrofit;

    public RepositoryManager(Application application, GlobalConfigModule config, Gson gson) {
        this.application = application;
        this.config = config;
        this.gson = gson;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit().create(service);
            services.put(service, instance);
        }
        return service.cast(instance);
    }

    /** Built on first use, from the options the ConfigModules applied. */
    private Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor(config.globalHttpHandler(), config.printHttpLogLevel()));
            if (config.okhttpConfiguration() != null) {
                config.okhttpConfiguration().configOkhttp(application, client);
            }
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(config.baseurl())
                    .client(client.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson));
            if (config.retrofitConfiguration() != null) {
                config.retrofitConfiguration().configRetrofit(application, builder);
            }
            retrofit = builder.build();
        }
        return retrofit;
    }
}
