// Replaces MVPArms com.jess.arms.integration.AppManager (keeps the live activities; starts activities, shows snackbars).
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    private HandleListener handleListener;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Starts over for a (new) application: activities of an earlier one are forgotten. */
    public AppManager init(Application application) {
        this.application = application;
        synchronized (activities) {
            activities.clear();
        }
        return this;
    }

    public void setHandleListener(HandleListener handleListener) {
        this.handleListener = handleListener;
    }

    public void addActivity(Activity activity) {
        synchronized (activities) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
        }
    }

    /** The most recently created activity that is still alive, or null. */
    public Activity getTopActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    /** From the top activity; without one, from the application in a new task. */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    /** Shows the message at the bottom of the top activity; without one nothing is shown. */
    public void showSnackbar(String message) {
        Activity top = getTopActivity();
        if (top == null) {
            return;
        }
        top.runOnUiThread(() -> Snackbar.make(top.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show());
    }

    /** Receives the app's AppManager messages; the app registers one that handles none. */
    public interface HandleListener {
    }
}
