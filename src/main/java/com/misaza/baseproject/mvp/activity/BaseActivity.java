package com.misaza.baseproject.mvp.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.misaza.basefram.eventbus.BaseEvent;
import com.misaza.baseproject.mvp.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's activities (MVPArms BaseActivity): while the activity lives, events posted on the
 * EventBus reach receiveEvent on the main thread.
 */
public abstract class BaseActivity<P extends BasePresenter> extends com.jess.arms.base.BaseActivity<P> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so events arrive only once the base setup has run.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN mode: receiveEvent runs on the main thread whatever thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(BaseEvent event) {
        receiveEvent(event);
    }

    /**
     * Empty by default. Subclasses override it and pick the codes they handle.
     */
    protected void receiveEvent(BaseEvent event) {
    }

    /** The view that holds the layout set from initView. */
    public ViewGroup getContentParent() {
        // android.R.id.content is the frame the window places the set layout in.
        return findViewById(android.R.id.content);
    }
}
