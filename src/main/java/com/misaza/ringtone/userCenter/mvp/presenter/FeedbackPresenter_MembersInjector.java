/*
 * Sets a FeedbackPresenter's four injected fields one at a time by direct assignment, which works
 * because those fields are package-private and share this package. injectMembers is empty, so
 * injection happens only through the static methods, which FeedbackPresenter_Factory calls after
 * construction.
 */
package com.misaza.ringtone.userCenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  @Override
  public void injectMembers(FeedbackPresenter instance) {}
  public static void injectMErrorHandler(FeedbackPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FeedbackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(FeedbackPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(FeedbackPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
