/*
 * Sets KindModel's package-private gson and application fields. KindModelFactory calls the static
 * methods right after construction; injectMembers itself changes nothing.
 */
package com.misaza.ringtone.kind.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class KindModelMembersInjector implements MembersInjector<KindModel> {
  @Override
  public void injectMembers(KindModel instance) {
     // fields are set through the static inject methods
  }

  public static void injectGson(KindModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(KindModel instance, Application application) {
    instance.application = application;
  }
}
