package app.animation

import android.app.Application
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwipeOffsetHandlerTest {

    private fun release(position: Float, fling: Float): Pair<Float, Boolean> {
        val offset = mutableFloatStateOf(position)
        val shown = mutableStateOf(false)
        SwipeOffsetHandler(80f, 40f, offset, shown, null).invoke(null, fling, null)
        return offset.floatValue to shown.value
    }

    @Test
    fun snapsToTheThresholdOnAFastFlingOrPastTheLimitElseBack() {
        // A fling beyond three thresholds counts on its own and sets the direction.
        assertEquals(80f to true, release(-10f, 300f))
        // Past the limit, the position gives the direction, not the slower fling.
        assertEquals(-80f to true, release(-50f, 100f))
        // Neither: back to 0 and hidden.
        assertEquals(0f to false, release(30f, 200f))
    }
}
