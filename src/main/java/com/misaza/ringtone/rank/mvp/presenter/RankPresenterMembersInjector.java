/*
 * Writes the rxErrorHandler and rxPermissions fields that requestContactPermissions passes to
 * PermissionUtil; injectMembers does nothing, so the fields stay null unless these static setters
 * run.
 */
package com.misaza.ringtone.rank.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankPresenterMembersInjector implements dagger.MembersInjector<RankPresenter> {
  @Override
  public void injectMembers(RankPresenter instance) {}

  public static void injectRxErrorHandler(RankPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectRxPermissions(RankPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
