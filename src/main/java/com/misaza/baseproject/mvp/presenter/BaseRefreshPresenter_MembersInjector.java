/*
 * Dagger members injector for BaseRefreshPresenter. It sets only the inherited RxErrorHandler
 * field: injectMembers takes one handler from the provider and reuses
 * BasePresenter_MembersInjector.injectMRxErrorHandler for the assignment, so the write is not
 * duplicated here. create is a static factory that does the same as the constructor.
 */
package com.misaza.baseproject.mvp.presenter;

import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.jess.arms.mvp.IModel;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseRefreshPresenter_MembersInjector<M extends IModel, V extends BaseRefreshView> implements MembersInjector<BaseRefreshPresenter<M, V>> {
  private final javax.inject.Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public BaseRefreshPresenter_MembersInjector(javax.inject.Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static <M extends IModel, V extends BaseRefreshView> MembersInjector<BaseRefreshPresenter<M, V>> create(javax.inject.Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new BaseRefreshPresenter_MembersInjector<>(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseRefreshPresenter<M, V> instance) {
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }
}
