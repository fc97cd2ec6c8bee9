package com.misaza.ringtone.home.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.ringtone.home.mvp.contract.HomeContractModel;
import com.misaza.ringtone.home.mvp.contract.HomeContractView;

import d.c.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates HomePresenter; each get() pulls fresh values from all three providers.
 */
public final class HomePresenter_Factory implements b_2<HomePresenter> {
  private final e.a.a_2<HomeContractModel> modelProvider;

  private final e.a.a_2<HomeContractView> viewProvider;

  private final e.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  public HomePresenter_Factory(
      e.a.a_2<HomeContractModel> modelProvider,
      e.a.a_2<HomeContractView> viewProvider,
      e.a.a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static HomePresenter_Factory create(
      e.a.a_2<HomeContractModel> modelProvider,
      e.a.a_2<HomeContractView> viewProvider,
      e.a.a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new HomePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static HomePresenter newInstance(
      e.a.a_2<HomeContractModel> modelProvider,
      e.a.a_2<HomeContractView> viewProvider,
      e.a.a_2<RxErrorHandler> rxErrorHandlerProvider) {
    // The error handler is injected after construction, so it is not yet set while the
    // HomePresenter constructor runs.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
