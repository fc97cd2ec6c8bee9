package com.misaza.baseproject.mvp.fragment;

import com.misaza.baseproject.mvp.presenter.BasePresenter;

/**
 * The base that the app's list fragments (BaseRefreshFragment) extend.
 */
public abstract class BaseExtendableFragment<P extends BasePresenter> extends BaseFragment<P> {
}
