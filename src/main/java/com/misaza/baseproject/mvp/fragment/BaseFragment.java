package com.misaza.baseproject.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.misaza.baseproject.mvp.presenter.BasePresenter;

/**
 * The app's fragments: the layout comes from getContentView. Order: inflate into mRootView,
 * afterViewInflate, then (MVPArms) ButterKnife binding and initData.
 */
public abstract class BaseFragment<P extends BasePresenter> extends com.jess.arms.base.BaseFragment<P> {
    /** The inflated layout, set before afterViewInflate runs. */
    protected View mRootView;

    protected abstract int getContentView();

    /** The layout is inflated (mRootView), before initData. */
    protected void afterViewInflate(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getContentView(), container, false);
        afterViewInflate(savedInstanceState);
        return mRootView;
    }

    protected int gColor(int colorRes) {
        return ContextCompat.getColor(mContext, colorRes);
    }
}
