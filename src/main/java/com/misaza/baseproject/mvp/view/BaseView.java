package com.misaza.baseproject.mvp.view;

import android.content.Context;
import android.view.View;

import com.jess.arms.mvp.IView;

/**
 * The app's views: layouts route their clicks to viewClick (android:onClick="viewClick").
 */
public interface BaseView extends IView {

    Context getContext();

    void viewClick(View v);
}
