package com.misaza.baseproject.mvp.activity;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.a.c_2;

import d.b_2;

import e.a.a_2;

/**
 * Same presenter injection as BaseActivity_MembersInjector but for BaseExtendableActivity, taking
 * a fresh get() on every call.
 */
public final class BaseExtendableActivity_MembersInjector<P extends BasePresenter> implements b_2<BaseExtendableActivity<P>> {
    private final a_2<P> mPresenterProvider;

    public BaseExtendableActivity_MembersInjector(a_2<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> b_2<BaseExtendableActivity<P>> create(a_2<P> mPresenterProvider) {
        return new BaseExtendableActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseExtendableActivity<P> instance) {
        c_2.a(instance, mPresenterProvider.get());
    }
}
