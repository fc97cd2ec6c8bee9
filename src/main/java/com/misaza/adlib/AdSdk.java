package com.misaza.adlib;

import android.content.Context;

import com.misaza.adlib.config.AdSettings;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

/**
 * Starts the ad SDK; runs once the user has accepted the privacy policy.
 */
public class AdSdk {

    /**
     * Starts GDT with {@code gdtAppId}, tells it the store channel ({@code GDTChannelEnum.value})
     * and whether personalised ads are allowed ({@link AdSettings}, read here, so a change applies
     * from the next start). {@code appName} and {@code secondAppId} belong to a second ad platform
     * that this build does not carry.
     */
    public static void init(Context context, String gdtAppId, String appName, String secondAppId, int channel) {
        // The channel and personalised state are set before GDTAdSdk.init, so both are in place
        // when the SDK starts.
        GlobalSetting.setChannel(channel);
        // 0: personalised ads allowed, 1: not allowed
        GlobalSetting.setPersonalizedState(AdSettings.isPersonalAdEnabled(context) ? 0 : 1);
        // The application context is passed, so the SDK is not handed the caller's activity.
        GDTAdSdk.init(context.getApplicationContext(), gdtAppId);
    }
}
