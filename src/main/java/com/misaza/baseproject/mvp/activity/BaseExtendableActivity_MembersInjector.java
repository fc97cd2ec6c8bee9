/*
 * Does the same for BaseExtendableActivity: each injectMembers call takes a presenter from the
 * provider and stores it through the library's BaseActivity injector, which accepts this activity
 * as an instance of the library's activity type; create only wraps the constructor.
 */
package com.misaza.baseproject.mvp.activity;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseExtendableActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseExtendableActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseExtendableActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseExtendableActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseExtendableActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseExtendableActivity<P> instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
