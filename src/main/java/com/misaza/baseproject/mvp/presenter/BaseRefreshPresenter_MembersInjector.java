package com.misaza.baseproject.mvp.presenter;

import com.misaza.baseproject.mvp.view.BaseRefreshView;
import com.jess.arms.mvp.a_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Subclass injector; only the inherited error handler is injected.
 */
public final class BaseRefreshPresenter_MembersInjector<M extends a_2, V extends BaseRefreshView> implements b_2<BaseRefreshPresenter<M, V>> {
  private final e.a.a_2<RxErrorHandler> mRxErrorHandlerProvider;

  public BaseRefreshPresenter_MembersInjector(e.a.a_2<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static <M extends a_2, V extends BaseRefreshView> b_2<BaseRefreshPresenter<M, V>> create(e.a.a_2<RxErrorHandler> mRxErrorHandlerProvider) {
    return new BaseRefreshPresenter_MembersInjector<>(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseRefreshPresenter<M, V> instance) {
    // Reuses the base injector's static setter, so the field is set the same way for both
    // presenter types.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }
}
