package com.misaza.ringtone.home.mvp.model;

import android.app.Application;

import com.google.gson.e_2;

/**
 * Writes straight to package-private fields, so this class must stay in the same package as
 * HomeModel.
 */
public final class HomeModel_MembersInjector implements d.b_2<HomeModel> {
    public static void injectGson(HomeModel instance, e_2 gson) {
        instance.gson = gson;
    }

    public static void injectApplication(HomeModel instance, Application application) {
        instance.application = application;
    }
}
