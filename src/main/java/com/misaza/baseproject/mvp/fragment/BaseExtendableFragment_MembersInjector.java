package com.misaza.baseproject.mvp.fragment;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.a.f_2;

import d.b_2;

import e.a.a_2;

/**
 * Member injector for the fragment's presenter; one presenter is taken from the provider on each
 * injection.
 */
public final class BaseExtendableFragment_MembersInjector<P extends BasePresenter> implements b_2<BaseExtendableFragment<P>> {
  private final a_2<P> mPresenterProvider;

  public BaseExtendableFragment_MembersInjector(a_2<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> b_2<BaseExtendableFragment<P>> create(a_2<P> mPresenterProvider) {
    return new BaseExtendableFragment_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseExtendableFragment<P> instance) {
    // Fetches the presenter at injection time and passes it with the fragment to f_2.a.
    f_2.a(instance, mPresenterProvider.get());
  }
}
