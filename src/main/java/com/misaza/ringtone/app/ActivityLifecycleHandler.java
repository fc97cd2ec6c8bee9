/*
 * Registered through GlobalConfiguration, it logs each activity lifecycle callback through Timber
 * and styles the window when an activity starts. On start it also wires up a shared toolbar
 * layout: the action bar, the title text and the back button. An "isInitToolbar" extra on the
 * activity's own Intent marks that wiring as done, and onActivityDestroyed removes it.
 */
package com.misaza.ringtone.app;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.misaza.basefram.issuehandle.leak.FixLeak;
import com.misaza.basefram.utils.ConfigUtils;
import com.misaza.ringtone.R;
import com.misaza.ringtone.main.mvp.view.MainActivity;
import com.misaza.ringtone.splash.mvp.view.SplashActivity;

import timber.log.Timber;

public class ActivityLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        Timber.i(activity + " - onActivityStarted");
        // MainActivity gets its status bar from ConfigUtils, SplashActivity is left untouched, and
        // any other activity gets a white status bar with, from API 23, the light-status-bar flag
        // so its icons draw dark.
        if (activity instanceof MainActivity) {
            ConfigUtils.statusWihteMode(activity);
        } else if(!(activity instanceof SplashActivity)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(Color.WHITE);
            }
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
                // setSystemUiVisibility replaces the whole flag set, so other system UI flags on
                // the decor view are cleared.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        // onActivityStarted runs again whenever the activity returns to the foreground; the Intent
        // extra keeps the toolbar from being set up twice.
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            //标记 Toolbar 已初始化，只初始化一次
            activity.getIntent().putExtra("isInitToolbar", true);
            if (activity.findViewById(R.id.toolbar) != null) {
                // AppCompat activities take the toolbar as support action bar; others use it as a
                // platform action bar only from API 21, and below that it stays a plain view.
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).setSupportActionBar(activity.findViewById(R.id.toolbar));
                    ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.setActionBar(activity.findViewById(R.id.toolbar));
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }
            }
            // The title TextView shows the activity's title, since the action bar's own title
            // display is turned off above.
            if (activity.findViewById(R.id.toolbar_title) != null) {
                ((TextView) activity.findViewById(R.id.toolbar_title)).setText(activity.getTitle());
            }
            if (activity.findViewById(R.id.toolbar_back) != null) {
                activity.findViewById(R.id.toolbar_back).setOnClickListener(v -> {
                    activity.onBackPressed();//点击返回按钮
                });
            }
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity + " - onActivityDestroyed");
        //取消注册 Toolbar 初使化标志
        activity.getIntent().removeExtra("isInitToolbar");
        FixLeak.fixHWLastSrvViewLeak(activity);
    }

}
