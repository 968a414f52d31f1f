package app.settings2

import android.os.Looper
import build.designand.cyvaro.data.model.dayItem.DayItem
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full-screen cover manager: a cover is hidden at once, its follow-up runs after the 300 ms hide. */
@RunWith(RobolectricTestRunner::class)
class HabitProofViewModelTest {

    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun prepare_hidesTheCover_andCallsBackOnlyAfterTheHide() {
        val manager = HabitProofViewModel()
        manager.uiState.dimOn.value = true
        var ready = false
        manager.prepare { ready = true }
        looper.idle()
        assertEquals(false, manager.uiState.dimOn.value)
        assertFalse(ready)

        looper.idleFor(Duration.ofMillis(300))
        assertTrue(ready)
    }

    @Test
    fun reload_closesTheGate_andKeepsTheSelectedDay() {
        val manager = HabitProofViewModel()
        manager.uiState.setAnyEnabledGate(true)
        val day = DayItem(day = 2, key = "water")
        manager.selectedDay = day

        HabitProofViewModel.requestReload(manager)
        looper.idle()
        assertEquals(false, manager.uiState.anyEnabled.value)

        // The gate holds no data of its own: after the hide, the selected day is still there.
        looper.idleFor(Duration.ofMillis(300))
        assertSame(day, manager.selectedDay)
    }
}
