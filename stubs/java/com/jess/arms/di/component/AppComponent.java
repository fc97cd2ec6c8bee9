// Replaces MVPArms com.jess.arms.di.component.AppComponent (the app-wide objects; a plain object, no Dagger).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike MVPArms, this component offers no OkHttpClient, cache directory or extras cache.
 */
public class AppComponent {
    private final Application application;
    private final Gson gson;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final AppManager appManager;
    private final IRepositoryManager repositoryManager;

    public AppComponent(Application application, GlobalConfigModule config) {
        this.application = application;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration() != null) {
            config.gsonConfiguration().configGson(application, gsonBuilder);
        }
        this.gson = gsonBuilder.create();
        this.rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.responseErrorListener())
                .build();
        this.imageLoader = new ImageLoader(config.imageLoaderStrategy());
        this.appManager = AppManager.getAppManager().init(application);
        this.repositoryManager = new RepositoryManager(application, config, gson);
    }

    public Application application() {
        return application;
    }

    public Gson gson() {
        return gson;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    public ImageLoader imageLoader() {
        return imageLoader;
    }

    public AppManager appManager() {
        return appManager;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }
}
