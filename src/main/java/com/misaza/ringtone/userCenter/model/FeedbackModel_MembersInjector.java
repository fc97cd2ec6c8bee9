/*
 * Writes a FeedbackModel's Gson and Application fields by direct assignment, which works because
 * those fields are package-private and this class is in the same package. injectMembers does
 * nothing, so fields are set only through the static methods.
 */
package com.misaza.ringtone.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class FeedbackModel_MembersInjector implements MembersInjector<FeedbackModel> {
  @Override
  public void injectMembers(FeedbackModel instance) {}
  public static void injectMGson(FeedbackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FeedbackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
