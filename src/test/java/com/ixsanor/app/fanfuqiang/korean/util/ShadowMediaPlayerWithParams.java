package com.ixsanor.app.fanfuqiang.korean.util;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's media player keeps the playback params (speed) it is given, as a device's does;
 * Robolectric's own shadow has none (the app's players read and set them before playing).
 * Registered for every test in robolectric.properties.
 */
@Implements(MediaPlayer.class)
public class ShadowMediaPlayerWithParams extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams();

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
