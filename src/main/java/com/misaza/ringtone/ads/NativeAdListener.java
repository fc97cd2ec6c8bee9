/*
 * Callbacks that receive native express ad results: the loaded views, a load error, and per-view
 * click, close and exposure events.
 */
package com.misaza.ringtone.ads;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeAdListener {

    void onAdLoaded(List<NativeExpressADView> adList);

    void onAdError(AdError error);

    void onAdClicked(NativeExpressADView adView);

    void onAdClosed(NativeExpressADView adView);

    void onAdExposed(NativeExpressADView adView);

}
