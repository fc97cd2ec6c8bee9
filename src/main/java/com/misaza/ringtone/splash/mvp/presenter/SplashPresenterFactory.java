/*
 * Assembles SplashPresenter for dependency injection from seven providers. get delegates to
 * newInstance, which constructs the presenter from the model and view providers and then fills the
 * remaining fields one by one. The error handler provider is read twice, once for the base
 * presenter's mRxErrorHandler and once for SplashPresenter's own errorHandler field, so whether
 * both hold the same object depends on that provider.
 */
package com.misaza.ringtone.splash.mvp.presenter;

import android.app.Application;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.ringtone.splash.contract.SplashModelContract;
import com.misaza.ringtone.splash.contract.SplashView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<SplashModelContract> modelProvider;

  private final Provider<SplashView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public SplashPresenterFactory(Provider<SplashModelContract> modelProvider,
      Provider<SplashView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static SplashPresenterFactory create(Provider<SplashModelContract> modelProvider,
      Provider<SplashView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new SplashPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SplashPresenter newInstance(Provider<SplashModelContract> modelProvider,
      Provider<SplashView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Constructor arguments come first and every later injection is a field write, so these fields
    // are still unset while the constructor runs.
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
    // The superclass field is set before the subclass fields.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Every call builds a new presenter and pulls each provider again; nothing is cached here.
   */
  @Override
  public SplashPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
