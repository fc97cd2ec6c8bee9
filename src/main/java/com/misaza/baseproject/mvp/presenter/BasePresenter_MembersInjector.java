/*
 * Dagger members injector that sets the RxErrorHandler field of a BasePresenter. injectMembers
 * reads one handler from the stored Provider and passes it to the static injectMRxErrorHandler,
 * which does the field write. The refresh presenter's injector calls that same static method, so
 * both presenter types share one assignment point.
 */
package com.misaza.baseproject.mvp.presenter;

import com.misaza.baseproject.mvp.view.BaseView;
import com.jess.arms.mvp.IModel;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasePresenter_MembersInjector<M extends IModel, V extends BaseView> implements MembersInjector<BasePresenter<M, V>> {
  private final javax.inject.Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public BasePresenter_MembersInjector(javax.inject.Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static <M extends IModel, V extends BaseView> MembersInjector<BasePresenter<M, V>> create(javax.inject.Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new BasePresenter_MembersInjector<>(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BasePresenter<M, V> instance) {
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from the provider is stored as is.
   */
  public static <M extends IModel, V extends BaseView> void injectMRxErrorHandler(BasePresenter<M, V> instance, RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }
}
