package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.billing.SubscriptionStatus
import app.progress.DayItemManager
import app.onboarding.OnboardingPage
import app.progress.OnboardingProgressStore
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import hf.HabitTaskManager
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
 * Settings > Edit Program (the program editor, ScheduleContent over DI binding 61): on Day 0 of the
 * program the onboarding's end made, the page shows week 1's habits; a habit is taken off the week
 * with its day items and another one added to it.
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

    /**
     * The program the onboarding's end makes: from the habit system page each page's button, then
     * "Start My Program" and "Continue for FREE"; on its Day 0 the editor is opened from the
     * settings page, on week 1's habits (the first of them returned).
     */
    private fun openEditor(run: (Schedule) -> Unit) {
        val app = startedApp("hasSeenLateDayPopup", "onboardingEntryCompleted")
        ComposeUiDispatcherDrain().onSetupApplicationState()
        runBlocking {
            kit.signInGuest()
            kit.component.userViewModel().insertUser(User())
        }
        OnboardingProgressStore(app).preferences.saveString("onboardingLastPage", OnboardingPage.PROGRAM_INTRO_HABIT_SYSTEM_PAGE.pageKey)
        kit.component.subscriptionViewModel().setStatus(SubscriptionStatus.ONBOARDING)
        androidx.test.core.app.ActivityScenario.launch(MainActivity::class.java).use {
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
            val buttons = listOf("Confirm intensity", "Continue", "Next")
            var steps = 0
            while (!shown("Start My Program") && steps++ < 30) {
                compose.waitUntil(10_000) { shown("Start My Program") || buttons.any(::shown) }
                buttons.firstOrNull(::shown)?.let { compose.onAllNodesWithText(it)[0].performClick() }
                compose.waitForIdle()
            }
            tap("Start My Program", scroll = false)
            compose.waitUntil(60_000) { shown("Continue for FREE") }
            tap("Continue for FREE", scroll = false)
            compose.waitUntil(15_000) { kit.component.subscriptionViewModel().getSubscriptionStatus() == SubscriptionStatus.FREE_USAGE_ACTIVE }
            compose.goToSettingsFromTheLateDayPopup(kit.component)
            tap(LocalizedStrings.format("Edit Program"))
            val first = schedules.schedulesState.value.first { s -> s.days.any { it in 1..7 } }
            compose.waitUntil(10_000) { shown(first.title) }
            run(first)
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h900dp")
    fun aHabitTakenOffTheWeekLeavesTheProgram() = openEditor { habit ->
        // The habit's week-1 schedules and their day items, as the onboarding's end made them.
        val week1 = schedules.schedulesState.value.filter { s -> s.key == habit.key && s.days.any { it in 1..7 } }.map { it.id }.toSet()
        assertTrue(dayItems.getDayItems().any { it.scheduleId in week1 })
        compose.onNode(hasText(LocalizedStrings.format("Remove")) and hasAnyAncestor(hasText(habit.title))).performClick()
        compose.onNodeWithText("Remove ${habit.title} from week 1?").assertExists()
        compose.onAllNodesWithText(LocalizedStrings.format("Remove")).onLast().performClick()
        assertTrue(kit.waitFor { schedules.schedulesState.value.none { it.id in week1 } })
        // The edit reaches the day items: the habit's week-1 items leave the program days.
        assertTrue(kit.waitFor { dayItems.getDayItems().none { it.scheduleId in week1 } })
        compose.waitUntil(5_000) { compose.onAllNodesWithText(habit.title).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    @Config(qualifiers = "w400dp-h900dp")
    fun aTaskAddedToTheWeekGetsItsDaysFromTodayAtTheChosenAmount() = openEditor {
        val inWeek1 = schedules.schedulesState.value.filter { s -> s.days.any { it in 1..7 } }.map { it.key }.toSet()
        val task = (DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getHabitTaskManagerProvider(kit.component).get() as HabitTaskManager)
            .getHabitTasks().first { it.taskKey !in inWeek1 }
        tap(LocalizedStrings.format("Add a task"), scroll = false)
        tap(generateTaskTitle(task.taskKey, task.initialQuantity, task))
        // Its amount a time stepped up by one from the task's first amount.
        compose.onAllNodesWithText("+")[1].performClick()
        compose.onNodeWithText((task.initialQuantity.toInt() + 1).toString()).assertExists()
        tap(LocalizedStrings.format("Add task"), scroll = false)
        assertTrue(kit.waitFor { dayItems.getDayItems().any { it.key == task.taskKey && it.isExtra == true } })
        val added = dayItems.getDayItems().filter { it.key == task.taskKey && it.isExtra == true }
        assertTrue(added.all { it.day in 1..7 && it.quantity == task.initialQuantity + 1 })
        assertTrue(kit.waitFor { schedules.schedulesState.value.any { it.key == task.taskKey } })
    }
}
