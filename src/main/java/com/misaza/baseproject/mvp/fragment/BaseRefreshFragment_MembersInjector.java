/*
 * Dagger members injector for BaseRefreshFragment, whose presenter type is bound to
 * BaseRefreshPresenter. It keeps a Provider of that presenter; injectMembers asks it for a
 * presenter on each call and lets the library's BaseFragment_MembersInjector write the field, the
 * same path the other fragment injectors take.
 */
package com.misaza.baseproject.mvp.fragment;

import com.misaza.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRefreshFragment_MembersInjector<P extends BaseRefreshPresenter> implements MembersInjector<BaseRefreshFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseRefreshFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseRefreshPresenter> MembersInjector<BaseRefreshFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseRefreshFragment_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRefreshFragment<P> instance) {
    // Fetches the presenter at injection time and passes it with the fragment to BaseFragment_MembersInjector.injectMPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
