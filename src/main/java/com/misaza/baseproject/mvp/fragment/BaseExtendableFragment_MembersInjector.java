/*
 * Dagger members injector that fills the presenter field of a BaseExtendableFragment. It keeps a
 * Provider for the presenter and, on each injectMembers call, asks it for a presenter and hands
 * that to the library's BaseFragment_MembersInjector, so the field write itself happens in that
 * shared helper.
 */
package com.misaza.baseproject.mvp.fragment;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseExtendableFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseExtendableFragment<P>> {
  /**
   * Read once per injectMembers call, not at construction, so the presenter is resolved only when
   * a fragment is injected.
   */
  private final Provider<P> mPresenterProvider;

  public BaseExtendableFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseExtendableFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseExtendableFragment_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseExtendableFragment<P> instance) {
    // Fetches the presenter at injection time and passes it with the fragment to BaseFragment_MembersInjector.injectMPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
