package com.misaza.baseproject.mvp.fragment;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.a.f_2;

import d.b_2;

import e.a.a_2;

/**
 * Member injector for BaseFragment; the provider is read once per injectMembers call.
 */
public final class BaseFragment_MembersInjector<P extends BasePresenter> implements b_2<BaseFragment<P>> {
  private final a_2<P> mPresenterProvider;

  public BaseFragment_MembersInjector(a_2<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> b_2<BaseFragment<P>> create(a_2<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    // Fetches the presenter at injection time and passes it with the fragment to f_2.a.
    f_2.a(instance, mPresenterProvider.get());
  }
}
