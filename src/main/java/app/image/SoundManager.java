/*
 * Plays one sound at a time through a single process-wide instance: each playSound call stops and
 * releases the previous MediaPlayer and creates a new one, and a SoundCompletionListener releases
 * it and clears player when it ends.
 */
package app.image;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import app.dispatch.CommonUtils;

/**
 * Manages sound effects for in-app events
 */
public final class SoundManager {
    /**
     * volatile so the double-checked read in getInstance sees a fully built instance.
     */
    public static volatile SoundManager instance;
    public final Context context;
    public MediaPlayer player;

    public SoundManager(Context context) {
        this.context = context;
    }

    /**
     * One shared manager per process, built from the application context on first use.
     */
    public static SoundManager getInstance(Context context) {
        SoundManager manager = instance;
        if (manager == null) {
            synchronized (SoundManager.class) {
                manager = instance;
                if (manager == null) {
                    // Only the first call's context matters, and only its application context is
                    // kept; later calls get the existing instance whatever context they pass.
                    manager = new SoundManager(context.getApplicationContext());
                    instance = manager;
                }
            }
        }
        return manager;
    }

    /**
     * Plays a sound resource
     * 
     * @param soundResId The sound resource ID to play
     */
    public final void playSound(int soundResId) {
        try {
            if (this.player != null) {
                MediaPlayer mediaPlayer = this.player;
                mediaPlayer.stop();
            }
            if (this.player != null) {
                MediaPlayer mediaPlayer2 = this.player;
                mediaPlayer2.release();
            }
            // MediaPlayer.create returns null when the resource cannot be prepared; player is then
            // null and nothing plays, yet the log line below still runs.
            MediaPlayer create = MediaPlayer.create(this.context, soundResId);
            this.player = create;
            if (create != null) {
                create.setVolume(1.0f, 1.0f);
                create.setOnCompletionListener(new SoundCompletionListener(create, this));
                create.start();
            }
            Log.d("SoundManager", "Playing completion sound: " + soundResId);
        } catch (Exception e) {
            // Any exception is logged and swallowed, so playSound never throws to its caller.
            CommonUtils.logError("Error playing sound: ", e.getMessage(), "SoundManager", e);
        }
    }
}
