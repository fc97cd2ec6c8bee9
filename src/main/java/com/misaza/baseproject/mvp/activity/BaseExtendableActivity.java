package com.misaza.baseproject.mvp.activity;

import com.misaza.baseproject.mvp.presenter.BasePresenter;

/**
 * The base that the app's screens extend.
 */
public abstract class BaseExtendableActivity<P extends BasePresenter> extends BaseActivity<P> {
}
