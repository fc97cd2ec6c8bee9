package com.misaza.adlib.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's ad choices. Personalised ads are on until the user turns them off; the ad SDK reads
 * the value when it starts ({@link com.misaza.adlib.AdSdk#init}).
 */
public class AdSettings {
    private static final String PREFS = "ad_settings";
    private static final String KEY_PERSONAL_AD = "personal_ad_enabled";

    public static boolean isPersonalAdEnabled(Context context) {
        // The default is true, so a user who never chose gets personalised ads.
        return prefs(context).getBoolean(KEY_PERSONAL_AD, true);
    }

    public static void setPersonalAdEnabled(Context context, boolean enabled) {
        // apply writes in the background. The new value only reaches the SDK at the next
        // AdSdk.init.
        prefs(context).edit().putBoolean(KEY_PERSONAL_AD, enabled).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // This is a private file of its own, apart from the default preferences that AdUtils
        // reads.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
