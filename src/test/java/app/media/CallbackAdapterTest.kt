/*
 * Drives the player listener adapter by hand. The buffering and ready states must not fire the
 * first callback, the ended state fires it once, and a rendered first frame fires only the second
 * callback.
 */
package app.media

import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Test

class CallbackAdapterTest {
    @Test
    fun onlyTheEndedStateCallsTheFirstCallback() {
        var ended = 0
        var firstFrame = 0
        val adapter = CallbackAdapter({ ended++ }, { firstFrame++ })
        adapter.onPlaybackStateChanged(Player.STATE_BUFFERING)
        adapter.onPlaybackStateChanged(Player.STATE_READY)
        assertEquals(0, ended)
        adapter.onPlaybackStateChanged(Player.STATE_ENDED)
        assertEquals(1, ended)
        adapter.onRenderedFirstFrame()
        assertEquals(1, firstFrame)
        assertEquals(1, ended)
    }
}
