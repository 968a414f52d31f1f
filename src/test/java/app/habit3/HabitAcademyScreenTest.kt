/*
 * Renders HabitAcademyScreen over an in-memory Room database and a hand-driven Compose clock,
 * checks the title and a locked lesson, then taps the first lesson and reads the course and lesson
 * ids that its open callback reports.
 */
package app.habit3

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.AppDatabase
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import app.strings.StringFormatter
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Habit Academy lays out the first course's lessons from assets; the next lesson opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HabitAcademyScreenTest {
    @get:Rule
    val compose = createComposeRule()

    // The title resolves through the app's strings, which need a context (MainApp sets it).
    @Before fun useTheAppStrings() { StringFormatter.context = ApplicationProvider.getApplicationContext() }
    /**
     * StringFormatter.context is a shared static, so it is cleared after each test to keep this
     * context out of later tests.
     */
    @After fun dropTheAppStrings() { StringFormatter.context = null }

    @Test
    fun theFirstLessonIsUpNextAndOpensWithItsCourse() {
        // allowMainThreadQueries stops Room from throwing if the repository is queried on the main
        // thread, where the composition runs.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        var opened: String? = null
        // With auto-advance off, frames and delays move only by the advanceTimeBy calls below.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            HabitAcademyScreen("academy", LearningRecordRepository(db.learningRecordDao()), {}) { course, lesson ->
                opened = course.id + "/" + lesson.id
            }
        }

        // 500 ms of frame time lets the course list load from assets and lay out before any nodes
        // are looked up.
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Habit Academy").assertExists()
        compose.onNodeWithContentDescription("Locked").assertExists()
        compose.onNodeWithContentDescription("The habit loop").performClick()
        compose.mainClock.advanceTimeBy(100)
        assertEquals("habit-basics/habit-basics-1", opened)
        db.close()
    }
}
