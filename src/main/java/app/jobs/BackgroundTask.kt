package app.jobs

import app.media.AudioPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Kind 5: the audio player's time updater (AudioPlayer.startTimeUpdater launches it): while the
 * player plays, its position is published in seconds, four times a second.
 */
class BackgroundTask(
    private val player: AudioPlayer,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && player.isPlaying.value) {
            val mediaPlayer = player.mediaPlayer ?: return
            player.position.value = mediaPlayer.currentPosition / 1000.0
            delay(250L)
        }
    }
}
