/*
 * A Player.Listener to be registered on the ExoPlayer it is given. It copies every isPlaying
 * change into the Compose MutableState so that readers recompose, logs playback-state transitions
 * under readable names, and sends player errors to SentryLogcatAdapter.
 */
package app.editmedia

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Logs player events for the record media preview and mirrors the playing state.
 */
class RecordPreviewListener(
    private val player: ExoPlayer,
    private val isPlaying: MutableState<Boolean>
) : Player.Listener {

    override fun onIsPlayingChanged(isPlayingNow: Boolean) {
        Log.d("RecordMediaPreview", "onIsPlayingChanged: $isPlayingNow")
        // Within this class, only this callback writes the state, so it always holds the latest
        // value ExoPlayer reported.
        isPlaying.value = isPlayingNow
    }

    override fun onPlaybackStateChanged(state: Int) {
        // A code outside the four known states falls back to its raw number; for example, 7 is
        // logged as "7".
        val stateName = when (state) {
            Player.STATE_IDLE -> "IDLE"
            Player.STATE_BUFFERING -> "BUFFERING"
            Player.STATE_READY -> "READY"
            Player.STATE_ENDED -> "ENDED"
            else -> state.toString()
        }
        // playWhenReady is read from the player when the message is logged, not taken from the
        // event.
        Log.d("RecordMediaPreview", "Player state=$stateName, playWhenReady=${player.playWhenReady}")
    }

    override fun onPlayerError(error: PlaybackException) {
        SentryLogcatAdapter.e("RecordMediaPreview", "Player error: ${error.errorCodeName} | ${error.message}", error)
    }
}
