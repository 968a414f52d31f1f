package app.actions

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.progress.ProgramSnapshotManager
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.ViewModelCImpl
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.Program
import java.time.LocalDate
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Program stats: the model the app's view-model map builds reads every saved program. */
@RunWith(RobolectricTestRunner::class)
class ProgramStatsViewModelTest {

    private fun day(day: Int, status: String, date: LocalDate? = null) =
        DayItem(day = day, key = "custom_read", status = status, completionDate = date)

    @Test
    fun statsCountOnlyCompleted66DayPrograms_andTheNewestEndWins() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        val snapshots = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
            .getProgramSnapshotManagerProvider(component).get() as ProgramSnapshotManager
        val older = Program(title = "Older", endingDay = 66,
            dayItems = listOf(day(65, "completed"), day(66, "completed", LocalDate.of(2026, 1, 1))))
        val newer = Program(title = "Newer", endingDay = 66,
            dayItems = listOf(day(66, "partial", LocalDate.of(2026, 6, 1))))
        // Not finished: its last day is still to do, so it counts for habits but not as completed.
        val open = Program(title = "Open", endingDay = 66, dayItems = listOf(day(66, "todo")))
        runBlocking { listOf(older, newer, open).forEach { snapshots.saveProgram(it) } }

        @Suppress("UNCHECKED_CAST")
        val models = ViewModelCImpl(component, null).hiltViewModelMap as Map<Class<*>, Provider<*>>
        val model = models.getValue(ProgramStatsViewModel::class.java).get() as ProgramStatsViewModel
        val deadline = System.currentTimeMillis() + 10_000
        while (model.uiState.value.completedPrograms == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = model.uiState.value
        assertNull(state.errorMessage)
        assertEquals(2, state.completedPrograms!!.totalCompletedPrograms)
        assertEquals("Newer", state.completedPrograms!!.mostRecentProgram!!.title)
        // One custom habit over all four items, three of them done or partial; a custom key with no
        // task counts completions under its own key.
        val top = state.topTasks.single()
        assertEquals(3, top.completionCount)
        assertEquals("custom_read - 3 completions", top.displayText)
    }
}
