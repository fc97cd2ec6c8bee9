// Replaces MVPArms com.jess.arms.utils.ArmsUtils (only the helpers the app calls).
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Shows the text in a snackbar on the top activity. */
    public static void snackbarText(String text) {
        AppManager.getAppManager().showSnackbar(text);
    }

    /** A dimension resource in whole pixels. */
    public static int getDimens(Context context, int id) {
        return (int) context.getResources().getDimension(id);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /** The AppComponent of the context's application, which must implement {@link App}. */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        // An application that is not an App throws ClassCastException here. MVPArms checks first
        // and throws IllegalStateException.
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
