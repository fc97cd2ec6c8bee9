/*
 * Wraps a single rewarded video ad for one position id and reports its life cycle to a
 * RewardAdListener. The SDK ad object is created once in the constructor, and load asks it for an
 * ad. onADLoad sets the loaded flag, show plays the ad only when it is loaded and not yet shown,
 * and onReward passes the reward on. A null listener is tolerated everywhere.
 */
package com.misaza.ringtone.ads;

import android.content.Context;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;
import java.util.Map;

public class RewardVideoAdLoader implements RewardVideoADListener {
    private Context context;
    private String posId;
    private RewardAdListener listener;

    /**
     * Set only by onADLoad and cleared by load and onADClose, so show refuses to play between a
     * close and the next successful load.
     */
    private boolean loaded = false;
    private RewardVideoAD rewardVideoAD;
    public RewardVideoAdLoader (Context context, String posId, RewardAdListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;

        rewardVideoAD = new RewardVideoAD(context, posId, this);
    }


    /**
     * Skips the request when posId or context is null. Otherwise it clears loaded first, so show
     * cannot play an old ad while the new one is pending.
     */
    public void load() {
        if (posId != null && context != null) {
            loaded = false;
            rewardVideoAD.loadAD();
        }
    }

    /**
     * 展示广告
     */
    public void show() {
        if (loaded) {
            if (!rewardVideoAD.hasShown()) { //此条广告未展示过
                rewardVideoAD.showAD();
            } else {
                // An ad that was already shown is not replayed. Instead a fresh load starts and
                // the listener gets an error, so the caller must wait for onAdLoaded before
                // showing again.
                String message = "此条广告已经展示过，请再次请求广告后进行广告展示！";
                Log.i("RewardAdUtil", message);
                rewardVideoAD.loadAD();
                if (listener != null) {
                    listener.onAdError(message);
                }
            }
        } else {
            String message = "成功加载广告后再进行广告展示！";
            Log.i("RewardAdUtil", message);
            if (listener != null) {
                listener.onAdError(message);
            }
        }
    }

    @Override
    public void onADLoad() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onVideoCached() {
        Log.i("RewardAdUtil", "onVideoCached");
    }

    @Override
    public void onADShow() {
        Log.i("RewardAdUtil", "onADShow");
    }

    @Override
    public void onADExpose() {
        Log.i("RewardAdUtil", "onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        Log.i("RewardAdUtil", "onReward");
        if (listener != null) {
            listener.onReward();
        }
    }

    @Override
    public void onADClick() {
        Log.i("RewardAdUtil", "onADClick");
    }

    @Override
    public void onVideoComplete() {
        Log.i("RewardAdUtil", "onVideoComplete");
    }

    @Override
    public void onADClose() {
        Log.i("RewardAdUtil", "onADClose");
        loaded = false;
    }

    @Override
    public void onError(AdError error) {
        Log.i("RewardAdUtil", String.format(Locale.getDefault(),"onError, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg()));
        if (listener != null) {
            listener.onAdError(error.getErrorMsg());
        }
    }
}
