/*
 * Dagger factory for HomePresenter that holds model, view and RxErrorHandler providers. Every
 * get() builds a new presenter from the model and view, then stores the error handler into the
 * BasePresenter field via BasePresenter_MembersInjector. Nothing is cached.
 */
package com.misaza.ringtone.home.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.ringtone.home.mvp.contract.HomeContractModel;
import com.misaza.ringtone.home.mvp.contract.HomeContractView;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final javax.inject.Provider<HomeContractModel> modelProvider;

  private final javax.inject.Provider<HomeContractView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  public HomePresenter_Factory(
      javax.inject.Provider<HomeContractModel> modelProvider,
      javax.inject.Provider<HomeContractView> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Static entry point taking the same providers; it only wraps them, and no presenter is built
   * until get() is called.
   */
  public static HomePresenter_Factory create(
      javax.inject.Provider<HomeContractModel> modelProvider,
      javax.inject.Provider<HomeContractView> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new HomePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static HomePresenter newInstance(
      javax.inject.Provider<HomeContractModel> modelProvider,
      javax.inject.Provider<HomeContractView> viewProvider,
      javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Constructor injection happens first, so the error handler is still unset while
    // HomePresenter's constructor runs, and code there must not rely on it.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
