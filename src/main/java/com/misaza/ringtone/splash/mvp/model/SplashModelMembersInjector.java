/*
 * Writes SplashModel's package-visible gson and application fields; injectMembers does nothing, so
 * only these static setters, as called by SplashModelFactory, fill them.
 */
package com.misaza.ringtone.splash.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SplashModelMembersInjector implements MembersInjector<SplashModel> {
  @Override
  public void injectMembers(SplashModel instance) {}

  public static void injectGson(SplashModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SplashModel instance, Application application) {
    instance.application = application;
  }
}
