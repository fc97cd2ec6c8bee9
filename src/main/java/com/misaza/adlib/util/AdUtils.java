package com.misaza.adlib.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Whether the app shows its in-list ads.
 */
public class AdUtils {

    /**
     * The {@code is_force_show_ad} switch of the settings file, which the application stores at
     * start as {@code IS_FORCE_SHOW_AD} in the default preferences; off when it was never stored.
     */
    public static boolean isAdEnabled(Context context) {
        // Ads stay off until the application has stored the switch. This uses the default
        // preferences, not ad_settings.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("IS_FORCE_SHOW_AD", false);
    }
}
