// Replaces the dueeeke video player's BaseVideoController: a view laid over the player that is told the play state and, while its progress runs, the position every second.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BaseVideoController extends FrameLayout {

    protected MediaPlayerControl mMediaPlayer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean progressRunning;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                setProgress(mMediaPlayer.getDuration(), mMediaPlayer.getCurrentPosition());
            }
            handler.postDelayed(this, 1000);
        }
    };

    public BaseVideoController(@NonNull Context context) {
        super(context);
        int layoutId = getLayoutId();
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    /** The controller's own layout, or 0 for none. */
    protected abstract int getLayoutId();

    /** Set by the player view this controller is given to. */
    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    /** Called by the player view with its new state (VideoView.STATE_*). */
    public void setPlayState(int playState) {
        onPlayerStateChanged(playState);
    }

    /** -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed. */
    protected void onPlayerStateChanged(int playerState) {
    }

    /** Whether playback must wait for the user to accept mobile data; the player does not start while true. */
    public boolean showNetWarning() {
        return false;
    }

    /** Starts reporting setProgress every second while the player plays. */
    protected void startProgress() {
        if (progressRunning) return;
        progressRunning = true;
        handler.post(progressTask);
    }

    protected void stopProgress() {
        progressRunning = false;
        handler.removeCallbacks(progressTask);
    }

    /** Both in milliseconds. */
    protected void setProgress(int duration, int position) {
    }
}
