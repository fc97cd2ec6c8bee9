// Replaces the dueeeke video player's MediaPlayerControl: what a controller may ask of its player view.
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {
    void start();

    void pause();

    /** Milliseconds; 0 before the media is prepared. */
    int getDuration();

    /** Milliseconds; 0 before the media is prepared. */
    int getCurrentPosition();

    boolean isPlaying();
}
