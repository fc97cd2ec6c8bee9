/*
 * Holds the setters that write SplashPresenter's five package-visible injected fields;
 * injectMembers is empty, so the fields are filled only when SplashPresenterFactory calls these
 * static setters after construction.
 */
package com.misaza.ringtone.splash.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterMembersInjector implements MembersInjector<SplashPresenter> {
  @Override
  public void injectMembers(SplashPresenter instance) {}

  public static void injectRxPermissions(SplashPresenter instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Writes only the subclass's errorHandler; the base presenter's handler is set separately
   * through BasePresenter_MembersInjector.
   */
  public static void injectErrorHandler(SplashPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SplashPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SplashPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
