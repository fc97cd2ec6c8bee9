/*
 * Sets KindPresenter's package-private errorHandler. KindPresenterFactory calls injectErrorHandler
 * after construction; injectMembers changes nothing.
 */
package com.misaza.ringtone.kind.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KindPresenterMembersInjector implements MembersInjector<KindPresenter> {
  @Override
  public void injectMembers(KindPresenter instance) {
     // fields are set through the static inject methods
  }

  public static void injectErrorHandler(KindPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
