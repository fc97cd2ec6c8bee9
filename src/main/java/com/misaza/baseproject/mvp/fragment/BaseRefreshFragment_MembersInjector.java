package com.misaza.baseproject.mvp.fragment;

import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.jess.arms.a.f_2;

import d.b_2;

import e.a.a_2;

/**
 * Member injector for BaseRefreshFragment; one presenter is fetched per injection.
 */
public final class BaseRefreshFragment_MembersInjector<P extends BaseRefreshPresenter> implements b_2<BaseRefreshFragment<P>> {
  private final a_2<P> mPresenterProvider;

  public BaseRefreshFragment_MembersInjector(a_2<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseRefreshPresenter> b_2<BaseRefreshFragment<P>> create(a_2<P> mPresenterProvider) {
    return new BaseRefreshFragment_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRefreshFragment<P> instance) {
    // Fetches the presenter at injection time and passes it with the fragment to f_2.a.
    f_2.a(instance, mPresenterProvider.get());
  }
}
