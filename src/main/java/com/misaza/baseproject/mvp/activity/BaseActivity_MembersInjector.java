package com.misaza.baseproject.mvp.activity;

import com.misaza.baseproject.mvp.presenter.BasePresenter;
import com.jess.arms.a.c_2;

import d.b_2;

import e.a.a_2;

/**
 * Supplies the presenter to a BaseActivity; each injectMembers call asks the provider again, so a
 * scoped provider decides whether the instance is shared.
 */
public final class BaseActivity_MembersInjector<P extends BasePresenter> implements b_2<BaseActivity<P>> {
    private final a_2<P> mPresenterProvider;

    public BaseActivity_MembersInjector(a_2<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> b_2<BaseActivity<P>> create(a_2<P> mPresenterProvider) {
        return new BaseActivity_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<P> instance) {
        c_2.a(instance, mPresenterProvider.get());
    }
}
