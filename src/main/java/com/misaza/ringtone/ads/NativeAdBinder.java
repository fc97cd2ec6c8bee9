/*
 * Declares a static hook that takes a native ad listener and one express ad view.
 */
package com.misaza.ringtone.ads;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeAdBinder {
    public static void bindNativeView(NativeAdListener listener, NativeExpressADView adView) {
    }
}
