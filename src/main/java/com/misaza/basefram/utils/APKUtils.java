/*
 * Keeps one process-wide instance and reads versionCode from the package manager on each call.
 */
package com.misaza.basefram.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app package.
 */
public class APKUtils {
    private static APKUtils instance;
    private final Context context;

    private APKUtils(Context context) {
        // Holds the application context so the singleton does not keep the caller's activity;
        // later getInstance calls ignore their context argument.
        this.context = context.getApplicationContext();
    }

    public static synchronized APKUtils getInstance(Context context) {
        if (instance == null) {
            instance = new APKUtils(context);
        }
        return instance;
    }

    /**
     * The installed versionCode, or 0 when the package cannot be read.
     */
    public int getApkVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
