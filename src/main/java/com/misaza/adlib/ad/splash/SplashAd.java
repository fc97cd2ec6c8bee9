package com.misaza.adlib.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.misaza.adlib.callback.splash.AdListener;
import com.misaza.adlib.gdt.model.ADPlatformEnum;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * A GDT splash ad shown in the screen's container. The first position id is tried first; when it
 * has no ad the second one is tried, and only when that fails too the listener gets onAdError.
 */
public class SplashAd {
    /** How long GDT may take to fetch the ad, in ms. */
    private static final int FETCH_DELAY = 3000;

    /**
     * activity, listener and container are cleared by destroy, which is why they are not final.
     */
    private Activity activity;
    private AdListener listener;
    private final String posId;
    private final String backupPosId;
    private ViewGroup container;
    /**
     * Set once the backup id has been tried. A show therefore fetches at most twice. It is never
     * reset, so a second show() on the same object gets no backup try.
     */
    private boolean triedBackup;

    /**
     * @param appId       the GDT app id; the SDK already has it from AdSdk.init
     * @param posId       the splash position id
     * @param backupPosId the position id tried when posId has no ad
     */
    public SplashAd(Activity activity, AdListener listener, String appId, String posId, String backupPosId,
                    ViewGroup container) {
        this.activity = activity;
        this.listener = listener;
        this.posId = posId;
        this.backupPosId = backupPosId;
        this.container = container;
    }

    public void show() {
        fetch(posId);
    }

    /** Stops reporting to the screen; called when the screen goes. */
    public void destroy() {
        listener = null;
        activity = null;
        container = null;
    }

    private void fetch(String id) {
        // Each fetch builds a new SplashAD. The listener reads the fields when a callback arrives,
        // so once destroy has run, later callbacks report nothing.
        new SplashAD(activity, id, new SplashADListener() {
            @Override
            public void onADDismissed() {
                // listener is null after destroy, so a late callback is dropped.
                if (listener != null) listener.onAdClosed(ADPlatformEnum.GDT);
            }

            @Override
            public void onNoAD(AdError error) {
                // The fallback needs three things: the screen still present (destroy nulls
                // activity), no earlier backup try, and a non-empty backup id. Otherwise the first
                // error goes to the listener.
                if (activity != null && !triedBackup && backupPosId != null && !backupPosId.isEmpty()) {
                    triedBackup = true;
                    fetch(backupPosId);
                } else if (listener != null) {
                    listener.onAdError(ADPlatformEnum.GDT, error);
                }
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                if (listener != null) listener.onAdTick(ADPlatformEnum.GDT, millisUntilFinished);
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
            }
        }, FETCH_DELAY).fetchAndShowIn(container);
    }
}
