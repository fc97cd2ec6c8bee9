/*
 * Sets RankModel's package-visible gson and application fields through static methods;
 * injectMembers is empty, so only those static calls fill them.
 */
package com.misaza.ringtone.rank.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class RankModelMembersInjector implements dagger.MembersInjector<RankModel> {
  @Override
  public void injectMembers(RankModel instance) {}

  public static void injectApplication(RankModel instance, Application application) {
    instance.application = application;
  }

  public static void injectGson(RankModel instance, Gson gson) {
    instance.gson = gson;
  }
}
