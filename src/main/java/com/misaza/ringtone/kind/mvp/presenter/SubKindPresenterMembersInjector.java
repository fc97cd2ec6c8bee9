/*
 * Sets SubKindPresenter's package-private errorHandler. SubKindPresenterFactory calls
 * injectErrorHandler after construction; injectMembers changes nothing.
 */
package com.misaza.ringtone.kind.mvp.presenter;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubKindPresenterMembersInjector implements MembersInjector<SubKindPresenter> {
  @Override
  public void injectMembers(SubKindPresenter instance) {
     // fields are set through the static inject methods
  }

  public static void injectErrorHandler(SubKindPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
