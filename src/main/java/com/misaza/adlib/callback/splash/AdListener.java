package com.misaza.adlib.callback.splash;

import com.misaza.adlib.gdt.model.ADPlatformEnum;
import com.qq.e.comm.util.AdError;

/**
 * What a splash ad tells its screen.
 */
public interface AdListener {

    /** Countdown of the shown ad, in milliseconds left. */
    void onAdTick(ADPlatformEnum platform, long tick);

    /** No ad could be shown. */
    void onAdError(ADPlatformEnum platform, AdError adError);

    /** The ad went away: skipped, timed out, or left through a click. */
    void onAdClosed(ADPlatformEnum platform);

    /** The ad played to its end on a platform that reports this apart from closing. */
    void onAdFinished(ADPlatformEnum platform);
}
