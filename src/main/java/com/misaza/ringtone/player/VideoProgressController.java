/*
 * Turns video player progress into a whole-number percentage for one listener. A change to the
 * playing state starts progress updates, and an error or completed playback stops them. Each
 * setProgress call converts its duration and position into a percentage for the listener
 * registered through setShowProgress.
 */
package com.misaza.ringtone.player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.VideoView;

public class VideoProgressController extends BaseVideoController {
    ProgressListener progressListener;

    public VideoProgressController(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        // The base class handles the state first, and then progress is started or stopped for this
        // controller.
        super.onPlayerStateChanged(playerState);
        switch (playerState) {
            case VideoView.STATE_ERROR:
                stopProgress();
                break;
            case VideoView.STATE_PLAYING:
                System.out.println("ddddddddddddddddyyyllllccc");
                startProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                stopProgress();
                System.out.println("ddddddddddddddddyyyllllccc1");
                break;
            default:
                break;
        }
    }

    @Override
    protected void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        // Without a listener the base progress handling still runs, but nothing is reported.
        if (progressListener == null) return;
        // A duration of zero or less reports 0 instead of dividing by it.
        if(duration>0) {
            // Integer division rounds down: position 45000 of duration 180000 gives 25, and
            // position 179999 gives 99.
            progressListener.onProgress(position * 100 / duration);
        }else{
            progressListener.onProgress(0);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops reporting.
     */
    public void setShowProgress(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }
}
