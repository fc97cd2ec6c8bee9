package com.misaza.baseproject.mvp.presenter;

import com.misaza.baseproject.mvp.view.BaseView;
import com.jess.arms.mvp.a_2;

import d.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Member injector that sets the presenter's RxErrorHandler field after construction.
 */
public final class BasePresenter_MembersInjector<M extends a_2, V extends BaseView> implements b_2<BasePresenter<M, V>> {
  private final e.a.a_2<RxErrorHandler> mRxErrorHandlerProvider;

  public BasePresenter_MembersInjector(e.a.a_2<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static <M extends a_2, V extends BaseView> b_2<BasePresenter<M, V>> create(e.a.a_2<RxErrorHandler> mRxErrorHandlerProvider) {
    return new BasePresenter_MembersInjector<>(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BasePresenter<M, V> instance) {
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }

  /**
   * Static so subclass injectors can reuse it to fill the inherited field.
   */
  public static <M extends a_2, V extends BaseView> void injectMRxErrorHandler(BasePresenter<M, V> instance, RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }
}
