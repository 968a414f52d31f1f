package app.habit

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.progress.DayItemManager
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.data.model.userState.UserState
import com.russhwolf.settings.SettingsInitializer
import hf.HabitTaskManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program editor's view model (DI binding 61, the schedule screen's add-task sheet calls it):
 * an extra task for this week fills the week's days from today on, and removing its
 * schedules drops the days not yet done while a done day stays.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleViewModelTest {
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun anExtraTaskFillsTheWeekFromTodayAndRemovingItKeepsTheDoneDay() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val component = app.generatedComponent() as SingletonCImpl
        val viewModel = SingletonCImpl.getProgramEditViewModelProvider(component).get() as ScheduleViewModel
        val days = SingletonCImpl.getDayItemManagerProvider(component).get() as DayItemManager
        val schedules = SingletonCImpl.getScheduleManagerProvider(component).get() as app.progress.ScheduleViewModel
        val key = (SingletonCImpl.getHabitTaskManagerProvider(component).get() as HabitTaskManager).getTaskKeys().first()

        // Week 2 is days 8..14; today is day 10 and is included, as the add-task sheet asks.
        viewModel.startKeyedTask(key, 2, UserState(), 10, true, null, null)
        waitFor { days.getDayItems().any { it.key == key } && schedules.schedulesState.value.isNotEmpty() }
        val added = days.getDayItems().filter { it.key == key }
        assertTrue(added.all { it.day in 10..14 && it.isExtra == true })
        assertTrue(added.any { it.day == 10 })

        added.first().status = "completed"
        var result: Boolean? = null
        viewModel.removeSchedules(schedules.schedulesState.value) { result = it }
        waitFor { result != null }
        assertEquals(true, result)
        assertEquals(listOf(added.first().id), days.getDayItems().filter { it.key == key }.map { it.id })
        assertTrue(schedules.schedulesState.value.isEmpty())
    }
}
