/*
 * Requests native express ads from the ad SDK for one position id and relays the SDK callbacks to
 * a NativeAdListener. The caller builds it with a context, position id, count and listener, then
 * calls load. That builds a full-width, auto-height ad with muted autoplay video and asks for
 * count ads. The SDK then answers with onADLoaded or onNoAD, and later with click, exposure and
 * close events, each forwarded to the listener. Render and left-application callbacks do nothing.
 */
package com.misaza.ringtone.ads;

import android.content.Context;
import android.util.Log;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeExpressAdLoader implements NativeExpressAD.NativeExpressADListener {

    private Context context;
    private int count;
    private String posId;
    private NativeExpressAD nativeAd;
    /**
     * Called without a null check on every forwarded event, so it must be non-null before any SDK
     * callback arrives.
     */
    public NativeAdListener listener;

    public NativeExpressAdLoader(Context context, String posId, int count, NativeAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.count = count;
        this.listener = listener;
    }

    private VideoOption buildVideoOption() {
        return new VideoOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .build();
    }

    /**
     * Does nothing if posId or context is null. Each call creates a new NativeExpressAD, replacing
     * the previous one.
     */
    public void load() {
        if (posId != null && context != null) {
            ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
            nativeAd = new NativeExpressAD(context, adSize, posId, this);
            VideoOption option = buildVideoOption();
            if (option != null) {
                nativeAd.setVideoOption(option);
            }

            nativeAd.loadAD(count);
        }
    }

    /**
     * 广告加载失败时，会回调该方法
     */
    @Override
    public void onNoAD(AdError adError) {
        Log.d("Native AD", "家在原生广告失败：" + String.valueOf(adError.getErrorCode()) + "  " + adError.getErrorMsg());
        listener.onAdError(adError);
    }

    /**
     * 广告加载成功时，会回调该方法
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        Log.d("Native AD", "获取到原生广告" + String.valueOf(adList.size()));
        listener.onAdLoaded(adList);
    }

    /**
     * 广告被点击时，将会回调该方法
     */
    @Override
    public void onADClicked(NativeExpressADView adView) {
        listener.onAdClicked(adView);
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        listener.onAdExposed(adView);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        listener.onAdClosed(adView);
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
    }

}
