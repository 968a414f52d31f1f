/*
 * Drives the score share steps by calling StateObserver and ShareActionRunnable directly against
 * one ScoreViewModel. The second constructor argument picks which step each call performs. The
 * gateway state moves from GATEWAY to CAPTURE on a press, on to SHARE even when capture fails, and
 * back again.
 */
package app.composables2

import app.analytics3.ScoreSystemManager
import app.overlay.CardTemplates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The score share flow: card choice, capture and share steps driven by StateObserver and ShareActionRunnable. */
class ScoreShareFlowTest {
    private val viewModel = ScoreViewModel(ScoreSystemManager())

    @Test
    fun cardIndexIsKeptOnlyInsideTheTemplateList() {
        assertEquals(CardTemplates.templates, viewModel.history)
        // 6 lies inside the template list and is kept. The list size and -1 are both out of range,
        // so countState stays at 6.
        StateObserver(viewModel, 0).invoke(6)
        assertEquals(6, viewModel.countState.value)
        StateObserver(viewModel, 0).invoke(CardTemplates.templates.size)
        StateObserver(viewModel, 0).invoke(-1)
        assertEquals(6, viewModel.countState.value)
    }

    @Test
    fun pressCapturesAndCaptureFailureStillShares() {
        assertEquals(ItemKind.GATEWAY, viewModel.gatewayState.value)
        viewModel.flagState.value = true
        StateObserver(viewModel, 1).invoke(true)
        assertFalse(viewModel.flagState.value)
        assertEquals(ItemKind.CAPTURE, viewModel.gatewayState.value)
        // A capture error still moves on to SHARE, so sharing is reached without a bitmap.
        StateObserver(viewModel, 3).invoke(IllegalStateException("capture failed"))
        assertEquals(ItemKind.SHARE, viewModel.gatewayState.value)
        ShareActionRunnable(viewModel, 1).invoke()
        assertEquals(ItemKind.GATEWAY, viewModel.gatewayState.value)
        // Step 0 clears the bitmap and sets SHARE again.
        ShareActionRunnable(viewModel, 0).invoke()
        assertNull(viewModel.bitmapState.value)
        assertEquals(ItemKind.SHARE, viewModel.gatewayState.value)
    }
}
