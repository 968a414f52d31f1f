package app.rise.async

import androidx.activity.BackEventCompat
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PortalBackCallbackTest {
    private val progress = mutableListOf<Float>()
    private var finished = 0
    private val holder = Ref.ObjectRef<DayItemWrapper?>()

    @Suppress("UNCHECKED_CAST")
    private fun TestScope.callback(): PortalBackCallback {
        val onBack: suspend (Flow<BackEventCompat>) -> Unit = { events ->
            events.collect { progress += it.progress }
            finished++
        }
        return PortalBackCallback(true, holder, this, mutableStateOf(onBack as (Any?, Any?) -> Any?))
    }

    private fun event(p: Float) = BackEventCompat(0f, 0f, p, BackEventCompat.EDGE_LEFT)

    @Test
    fun gestureProgressReachesTheHandlerAndThePressCompletesIt() = runTest {
        val callback = callback()
        callback.handleOnBackStarted(event(0f))
        callback.handleOnBackProgressed(event(0.4f))
        callback.handleOnBackProgressed(event(0.8f))
        callback.handleOnBackPressed()
        advanceUntilIdle()
        assertEquals(listOf(0.4f, 0.8f), progress)
        assertEquals(1, finished)
        assertFalse(holder.element!!.isEnabled)
    }

    @Test
    fun aCancelledGestureNeverCompletesAndTheNextPressRunsAFreshHandler() = runTest {
        val callback = callback()
        callback.handleOnBackStarted(event(0f))
        callback.handleOnBackProgressed(event(0.3f))
        callback.handleOnBackCancelled()
        advanceUntilIdle()
        assertEquals(0, finished)
        callback.handleOnBackPressed()
        advanceUntilIdle()
        assertEquals(1, finished)
    }

    @Test
    fun progressWithoutAGestureIsDropped() = runTest {
        val callback = callback()
        callback.handleOnBackProgressed(event(0.5f))
        assertNull(holder.element)
        callback.handleOnBackPressed()
        advanceUntilIdle()
        assertTrue(progress.isEmpty())
        assertEquals(1, finished)
    }
}
