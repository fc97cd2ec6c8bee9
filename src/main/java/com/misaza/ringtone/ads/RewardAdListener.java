/*
 * Callbacks for a rewarded video: the ad is ready, an error message, and the reward grant.
 */
package com.misaza.ringtone.ads;

public interface RewardAdListener {
    void onAdLoaded();

    void onAdError(String error);

    void onReward();
}
