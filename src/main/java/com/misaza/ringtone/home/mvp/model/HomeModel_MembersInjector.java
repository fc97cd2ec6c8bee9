/*
 * Writes HomeModel's package-visible gson and application fields. The static helpers do this work;
 * injectMembers itself leaves the instance unchanged.
 */
package com.misaza.ringtone.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class HomeModel_MembersInjector implements dagger.MembersInjector<HomeModel> {
    @Override
    public void injectMembers(HomeModel instance) {}
    public static void injectGson(HomeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(HomeModel instance, Application application) {
        instance.application = application;
    }
}
