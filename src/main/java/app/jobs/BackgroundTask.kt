package app.jobs

import android.util.Log
import app.media.AudioPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * Background loops launched by their owners; [kind] picks the body. Kind 5 is AudioPlayer's time
 * updater (startTimeUpdater launches it in the player's scope and cancelTimeUpdater cancels it):
 * while the player plays, it publishes the position in seconds.
 */
class BackgroundTask(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> {
                val player = target as AudioPlayer
                Log.d("AudioPlayer", "Time updater started.")
                while (scope.isActive) {
                    val mediaPlayer = player.mediaPlayer
                    // Stops once the player is gone, unprepared or no longer playing; play and
                    // seekTo start a new updater.
                    if (mediaPlayer == null || !player.prepared || !mediaPlayer.isPlaying) {
                        break
                    }
                    // Milliseconds become seconds, so 61500 gives 61.5.
                    player.position.value = mediaPlayer.currentPosition / 1000.0
                    delay(100L)
                }
            }
            else -> throw IllegalStateException("BackgroundTask kind $kind is not built")
        }
    }
}
