/*
 * Builds RankPresenter for dependency injection from model, view, error handler and permission
 * providers. provideInstance constructs the presenter with the model and view, then fills its
 * fields: the base presenter's error handler, and RankPresenter's own RxPermissions and
 * RxErrorHandler, which requestContactPermissions hands to PermissionUtil. get() repeats this on
 * every call, so each call yields a new presenter.
 */
package com.misaza.ringtone.rank.mvp.presenter;

import com.misaza.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.misaza.ringtone.rank.mvp.contract.RankView;
import com.misaza.ringtone.rank.mvp.contract.RingtoneListModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankPresenterFactory implements dagger.internal.Factory<RankPresenter> {
  private final javax.inject.Provider<RingtoneListModel> modelProvider;
  private final javax.inject.Provider<RankView> viewProvider;
  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private final javax.inject.Provider<RxPermissions> rxPermissionsProvider;

  public RankPresenterFactory(
      javax.inject.Provider<RingtoneListModel> modelProvider,
      javax.inject.Provider<RankView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<RxPermissions> rxPermissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static RankPresenterFactory create(
      javax.inject.Provider<RingtoneListModel> modelProvider,
      javax.inject.Provider<RankView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<RxPermissions> rxPermissionsProvider) {
    return new RankPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, rxPermissionsProvider);
  }

  public static RankPresenter provideInstance(
      javax.inject.Provider<RingtoneListModel> modelProvider,
      javax.inject.Provider<RankView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<RxPermissions> rxPermissionsProvider) {
    // Fields are set after construction, so code run inside the constructor cannot use the error
    // handler or permissions yet.
    RankPresenter instance = new RankPresenter(modelProvider.get(), viewProvider.get());
    // The error handler provider is queried here and again two lines down, so the base field and
    // RankPresenter's field hold the same object only if that provider returns one.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    RankPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    RankPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  @Override
  public RankPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, rxPermissionsProvider);
  }
}
