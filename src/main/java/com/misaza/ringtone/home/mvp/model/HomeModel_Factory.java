package com.misaza.ringtone.home.mvp.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.d.k;

/**
 * Builds HomeModel from three providers; a new instance is created on every get().
 */
public final class HomeModel_Factory implements d.c.b_2<HomeModel> {
    private final e.a.a_2<k> repositoryManagerProvider;
    private final e.a.a_2<e_2> gsonProvider;
    private final e.a.a_2<Application> applicationProvider;

    public HomeModel_Factory(e.a.a_2<k> repositoryManagerProvider, e.a.a_2<e_2> gsonProvider, e.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public HomeModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public static HomeModel_Factory create(e.a.a_2<k> repositoryManagerProvider, e.a.a_2<e_2> gsonProvider, e.a.a_2<Application> applicationProvider) {
        return new HomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Order matters: the constructor takes the repository manager, and the two fields are injected
     * only afterwards.
     */
    public static HomeModel newInstance(e.a.a_2<k> repositoryManagerProvider, e.a.a_2<e_2> gsonProvider, e.a.a_2<Application> applicationProvider) {
        HomeModel instance = new HomeModel(repositoryManagerProvider.get());
        HomeModel_MembersInjector.injectGson(instance, gsonProvider.get());
        HomeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
