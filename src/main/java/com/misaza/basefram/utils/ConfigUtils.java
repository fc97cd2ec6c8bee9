package com.misaza.basefram.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Window appearance helpers.
 */
public class ConfigUtils {

    /**
     * Status bar for light (white) screens: dark icons. The flags the activity already set, such
     * as a layout behind a transparent bar, are kept. Needs API 23; older versions are left as
     * they are.
     */
    public static void statusWihteMode(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // The flag is only added. Nothing here removes it, so a later dark screen has to clear
            // it itself.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
