/*
 * Releases a finished MediaPlayer and clears the SoundManager's player field, so the manager does
 * not later stop or release that player again.
 */
package app.image;

import android.media.MediaPlayer;

/**
 * Listener for sound completion events to clean up resources
 */
public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public final SoundManager manager;

    public SoundCompletionListener(MediaPlayer player, SoundManager manager) {
        this.player = player;
        this.manager = manager;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Acts on the player captured at construction, not on the mediaPlayer argument.
        this.player.release();
        this.manager.player = null;
    }
}
