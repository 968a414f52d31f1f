package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.billing.SubscriptionStatus
import app.progress.DayItemManager
import app.progress.UserStateViewModel
import build.designand.cyvaro.data.model.userState.UserState
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import hf.HabitTaskManager
import java.time.LocalDate
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Settings > Edit Program (the program editor, ScheduleContent over DI binding 61): on day 4 the
 * page shows week 1's habits; a habit is taken off the week (job 47) and another one added to it
 * (job 50).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProgramTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val kit by lazy { BackEndKit() }

    @After
    fun stop() = kit.stop()

    private fun tap(text: String, scroll: Boolean = true) {
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).let { if (scroll) it.performScrollTo() else it }.performClick()
    }

    private val schedules get() = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getScheduleManagerProvider(kit.component).get() as app.progress.ScheduleViewModel
    private val dayItems get() = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(kit.component).get() as DayItemManager

    /** Day 4 of a program whose week 1 holds "Read 10 pages" on days 2, 4 and 6; the editor open. */
    private fun openEditor(run: () -> Unit) {
        startedApp("hasSeenLateDayPopup")
        runBlocking {
            kit.signInGuest()
            kit.component.userViewModel().insertUser(User(startDate = LocalDate.now().minusDays(3)))
        }
        // The view model's own first load (its init) lands before the test's state; landing after,
        // its read of the empty table would put the state back to null (the editor then shows nothing).
        val userStates = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getUserStateManagerProvider(kit.component).get() as UserStateViewModel
        assertTrue(kit.waitFor { userStates.viewModelScope.coroutineContext.job.children.none() })
        runBlocking { userStates.insertUserState(UserState(selectedKeys = listOf("read"))) }
        kit.component.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
        androidx.test.core.app.ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForIdle()
            compose.goToSettingsFromTheLateDayPopup(kit.component)
            runBlocking { schedules.addSchedule(Schedule(key = "read", title = "Read 10 pages", days = listOf(2, 4, 6))) }
            tap(LocalizedStrings.format("Edit Program"))
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Read 10 pages").fetchSemanticsNodes().isNotEmpty() }
            run()
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h900dp")
    fun aHabitTakenOffTheWeekLeavesTheProgram() = openEditor {
        tap(LocalizedStrings.format("Remove"), scroll = false)
        compose.onNodeWithText("Remove Read 10 pages from week 1?").assertExists()
        compose.onAllNodesWithText(LocalizedStrings.format("Remove"))[1].performClick()
        assertTrue(kit.waitFor { schedules.schedulesState.value.none { it.key == "read" } })
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Read 10 pages").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    @Config(qualifiers = "w400dp-h900dp")
    fun aTaskAddedToTheWeekGetsItsDaysFromTodayAtTheChosenAmount() = openEditor {
        val task = (DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getHabitTaskManagerProvider(kit.component).get() as HabitTaskManager)
            .getHabitTask("meditate")!!
        tap(LocalizedStrings.format("Add a task"), scroll = false)
        tap(generateTaskTitle(task.taskKey, task.initialQuantity, task))
        // 5 mins a time (the easy bounds are 5 to 15) stepped up to 6.
        compose.onAllNodesWithText("+")[1].performClick()
        compose.onNodeWithText("6").assertExists()
        tap(LocalizedStrings.format("Add task"), scroll = false)
        assertTrue(kit.waitFor { dayItems.getDayItems().any { it.key == "meditate" } })
        val added = dayItems.getDayItems().filter { it.key == "meditate" }
        assertTrue(added.all { it.day in 4..7 && it.isExtra == true && it.quantity == 6f })
        assertTrue(kit.waitFor { schedules.schedulesState.value.any { it.key == "meditate" } })
    }
}
