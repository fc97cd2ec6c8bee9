/*
 * Dagger factory for HomeModel that holds three providers. On every get() it builds a new model:
 * it passes the repository manager to the constructor, then sets the gson and application fields
 * through HomeModel_MembersInjector. Nothing is cached, so each call yields a separate HomeModel.
 */
package com.misaza.ringtone.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class HomeModel_Factory implements dagger.internal.Factory<HomeModel> {
    private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    public HomeModel_Factory(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static HomeModel_Factory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        return new HomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Field injection runs only after the constructor returns, so HomeModel's constructor cannot
     * use gson or application. Each provider's get() is called once per new instance.
     */
    public static HomeModel newInstance(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider, javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
        HomeModel instance = new HomeModel(repositoryManagerProvider.get());
        HomeModel_MembersInjector.injectGson(instance, gsonProvider.get());
        HomeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
