/*
 * Sets SubKindModel's package-private gson and application fields. SubKindModelFactory calls the
 * static methods right after construction; injectMembers itself changes nothing.
 */
package com.misaza.ringtone.kind.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SubKindModelMembersInjector implements MembersInjector<SubKindModel> {
  @Override
  public void injectMembers(SubKindModel instance) {
     // fields are set through the static inject methods
  }

  public static void injectGson(SubKindModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SubKindModel instance, Application application) {
    instance.application = application;
  }
}
