/*
 * Checks the XP toast overlay against a manual clock. Two toasts are queued: one lasts 1000 ms and
 * one has no duration. The overlay is composed over the queue, and virtual time is stepped so both
 * toasts are first expected on screen. After that, only the timed toast is expected to be gone
 * from the queue and from the screen.
 */
package app.ui8

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.toast.ToastQueue
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The XP toasts: the overlay shows the queued toasts; the top one leaves once its time is up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToastOverlayTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theTopToastLeavesAfterItsDuration() {
        val queue = ToastQueue(CoroutineScope(EmptyCoroutineContext))
        queue.enqueue(Color.Red, 1000L) { totalXpToast(0, 25) }
        queue.enqueue(Color.Blue, null) { Text("Wisdom up") }
        // With auto-advance off, frames and delays move only through advanceTimeBy, so the 1000 ms
        // timeout falls at a known point.
        rule.mainClock.autoAdvance = false
        rule.setContent { ToastOverlay(queue, Modifier.fillMaxSize(), {}, null) }
        rule.mainClock.advanceTimeBy(400)
        rule.onNodeWithText("Level progress").assertIsDisplayed()
        rule.onNodeWithText("Wisdom up").assertIsDisplayed()
        // This brings the clock to 400 + 1500 = 1900 ms, past the red toast's 1000 ms.
        rule.mainClock.advanceTimeBy(1500)
        // Only the toast queued with a null duration is expected to remain.
        assertEquals(listOf<Long?>(null), queue.items.map { it.duration })
        rule.onNodeWithText("Level progress").assertDoesNotExist()
    }
}
