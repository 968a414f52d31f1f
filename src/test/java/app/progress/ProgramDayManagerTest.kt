package app.progress

import androidx.test.core.app.ApplicationProvider

import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import build.designand.cyvaro.data.model.schedule.ScheduleRepository
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgramDayManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun theDayCountsFromTheCloudStartDateAndANoRegressWriteKeepsIt() = runBlocking {
        kit.auth().persistAppUser(AppUser(id = "user-1", program_start_at = Clock.System.now() - 4.days))
        val days = ProgramDayManager(
            kit.context, kit.auth(), UserViewModel(kit.userRepository),
            ProgramMetaDataRepository(kit.db.programMetaDataDao()),
            DayItemRepository(kit.db.dayItemDao()), ScheduleRepository(kit.db.scheduleDao()),
        )

        days.initializeCurrentDay()
        val today = days.currentDay.value
        // Day 5, or day 4 while the clock is still before the day boundary.
        assertTrue("day $today", today in 4..5)
        assertEquals(66, days.getProgramDuration())

        days.setCurrentDay(2, resetDaySafety = true)
        assertEquals(today, days.currentDay.value)
        days.setCurrentDay(2, resetDaySafety = false)
        assertEquals(2, days.currentDay.value)
        days.setCurrentDay(0, resetDaySafety = false)
        assertEquals(2, days.currentDay.value)
    }
}
