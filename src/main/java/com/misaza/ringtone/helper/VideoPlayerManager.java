package com.misaza.ringtone.helper;

import android.content.Context;
import android.view.ViewGroup;

import com.dueeeke.videoplayer.player.VideoView;
import com.misaza.ringtone.helper.cache.VideoCacheManager;
import com.misaza.ringtone.player.VideoProgressController;

/**
 * One player for a list: plays a url in the container of the row that asked for it, reports the
 * progress and the end of playback, and has the url cached so it can be saved or set afterwards.
 */
public class VideoPlayerManager {
    private final Context context;
    private final VideoView videoView;
    private PlayListener listener;

    public VideoPlayerManager(Context context) {
        this.context = context;
        videoView = new VideoView(context);
        VideoProgressController controller = new VideoProgressController(context);
        controller.setShowProgress(progress -> {
            if (listener != null) listener.onProgress(progress);
        });
        videoView.setVideoController(controller);
        videoView.addOnStateChangeListener(playState -> {
            if (playState == VideoView.STATE_PLAYBACK_COMPLETED && listener != null) listener.complete();
        });
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    /**
     * Stops what plays, moves the player into {@code container} and plays {@code url}: from the
     * cached copy when there is one, else from the network while the copy is downloaded.
     */
    public void play(ViewGroup container, String url) {
        videoView.release();
        if (videoView.getParent() != container) {
            if (videoView.getParent() != null) ((ViewGroup) videoView.getParent()).removeView(videoView);
            container.addView(videoView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        VideoCacheManager cache = VideoCacheManager.getInstance(context);
        videoView.setUrl(cache.isCached(url) ? cache.getCacheFile(url).getAbsolutePath() : url);
        videoView.start();
        cache.cache(url);
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        videoView.resume();
    }

    public interface PlayListener {
        /** Progress of the playing url, 0 to 100. */
        void onProgress(int progress);

        /** The url played to its end. */
        void complete();
    }
}
