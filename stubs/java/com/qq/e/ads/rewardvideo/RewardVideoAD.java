// Stands in for the GDT ad SDK's RewardVideoAD: a placeholder "video" that, once shown, rewards, completes and closes itself.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.AdPlaceholder;

import java.util.Collections;
import java.util.UUID;

public class RewardVideoAD {

    /** How long the placeholder plays, in ms. */
    public static final long PLAY_MILLIS = 1000;

    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /** onADLoad and onVideoCached (or onError for an empty position id), on the main thread. */
    public void loadAD() {
        shown = false;
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(AdError.emptyPosId());
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Whether this loaded ad has been shown already. */
    public boolean hasShown() {
        return shown;
    }

    /** Shows the placeholder full screen; after PLAY_MILLIS it rewards, completes and closes. */
    public void showAD() {
        shown = true;
        Dialog dialog = null;
        if (context instanceof Activity) {
            dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.setContentView(AdPlaceholder.create(context));
            dialog.setCancelable(false);
            dialog.show();
        }
        final Dialog playing = dialog;
        listener.onADShow();
        listener.onADExpose();
        handler.postDelayed(() -> {
            listener.onReward(Collections.singletonMap("transId", UUID.randomUUID().toString()));
            listener.onVideoComplete();
            if (playing != null) playing.dismiss();
            listener.onADClose();
        }, PLAY_MILLIS);
    }
}
