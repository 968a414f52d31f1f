package build.designand.cyvaro

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import app.home.HomeViewModel
import app.home.HomeRollbackCoroutine
import app.home.ScreenContent
import app.home.TomorrowStartSheetAction
import app.home3.HomeTab
import app.journal.NavigationState
import app.journal.NavigationViewModel
import app.strings.LocalizedStrings
import app.toast.ToastQueue
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager
import app.progress.DayItemManager
import app.progress.ProgramDayManager
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaData
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import androidx.compose.ui.semantics.SemanticsActions
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.utils.tasks.generateTaskTitle
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceUntilIdle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import app.progress.BeginnerQuestManager
import app.dimens.Attribute
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The home tab of the main screen: a subscribed user sees today's tasks, and
 * completes, skips, undoes, counts and snoozes them from there; each change lands in the day items'
 * store, and a completion earns XP and queues its toasts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTodayTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val read = DayItem(day = 1, key = "read", quantity = 10f, currentQuantity = 0f)
    private val gym = DayItem(day = 1, key = "gym", quantity = 1f, currentQuantity = 0f)
    private val tomorrow = DayItem(day = 2, key = "walk", quantity = 5000f)

    private lateinit var singletons: DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl

    private fun start(vararg items: DayItem = arrayOf(read, gym, tomorrow)): Pair<ActivityScenario<MainActivity>, DayItemManager> {
        // The late-day popup (day 1 after 20:00) is the last test's: the others run at any hour.
        singletons = subscribedApp()
        val days = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(singletons).get() as DayItemManager
        runBlocking { days.insertDayItems(arrayListOf(*items)) }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // The manager's first load from the store may land after the insert: reload until the
        // list holds the stored items.
        compose.waitUntil(5_000) { days.getDayItems().size == items.size || run { days.refresh(); false } }
        compose.waitForIdle()
        return scenario to days
    }

    private fun button(task: DayItem, label: String) =
        compose.onNode(hasText(label) and hasAnyAncestor(hasTestTag("home-task-${task.key}")))

    // A completion's XP toast lies over the top of the page (the filters) until it is tapped away.
    private fun tapToastAway() {
        compose.waitUntil(5_000) { compose.onAllNodesWithTag("toast-card").fetchSemanticsNodes().isNotEmpty() }
        // The top card (the first) leaves on a tap, and the next one comes up.
        compose.waitUntil(10_000) {
            val cards = compose.onAllNodesWithTag("toast-card")
            cards.fetchSemanticsNodes().isEmpty() || run { cards[0].performClick(); false }
        }
    }

    /**
     * A task that names a tool (meditate) has the tool suggested on the home page. (Its tap
     * selects the tool process-wide, which would open it on every later test's tools tab.)
     */
    @Test
    fun aTasksToolIsSuggested() {
        start(DayItem(day = 1, key = "meditate", quantity = 10f)).first.use {
            compose.onNodeWithTag("home-tool-suggestion").assertTextEquals("Meditation: Guided sessions with AI voice to help you relax and focus")
        }
    }

    @Test
    fun theHomeTabListsTodaysTasksToDo() {
        start().first.use {
            compose.onNodeWithTag("home-task-read").assertExists()
            compose.onNode(hasText(generateTaskTitle(read)) and hasAnyAncestor(hasTestTag("home-task-read"))).assertExists()
            // The page's header (settings, quest, tool suggestion) leaves the second row below the fold.
            compose.onNodeWithTag("home-task-list").performScrollToNode(hasTestTag("home-task-gym"))
            compose.onNodeWithTag("home-task-gym").assertExists()
            // Tomorrow's task waits for its day.
            compose.onNodeWithTag("home-task-walk").assertDoesNotExist()
        }
    }

    @Test
    fun aTaskIsCompletedUndonePartlyCompletedAndSkippedFromTheHomeTab() {
        val (scenario, days) = start()
        scenario.use {
            button(read, "Done").performClick()
            compose.waitUntil(5_000) { days.findDayItem(1, "read")?.status == "completed" }
            // A finished task is the beginner quest's first step.
            val quest = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getBeginnerQuestManagerProvider(singletons).get() as BeginnerQuestManager
            compose.waitUntil(5_000) { quest.preferences.beginnerQuestFinishedFirstTask }
            val done = days.findDayItem(1, "read")!!
            assertEquals(10f, done.currentQuantity)
            assertNotNull(done.completionDate)
            // Done tasks leave the to-do list; the completed filter shows them with their undo.
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-task-read").fetchSemanticsNodes().isEmpty() }
            tapToastAway()
            // The tutorial's hints stand above the first task, over the filters: the user taps them on
            // to its full-screen step, which leaves the page usable.
            for (hint in listOf("Swipe to complete or skip", "Swipe to complete or skip", "Let's take 12 seconds")) {
                compose.onNode(hasTestTag("home-coachmark") and hasText(hint, substring = true)).performClick()
            }
            compose.onNodeWithTag("home-filter-completed").performClick()
            button(read, "Undo").performClick()
            compose.waitUntil(5_000) { days.findDayItem(1, "read")?.status == "todo" }
            assertNull(days.findDayItem(1, "read")!!.completionDate)

            compose.onNodeWithTag("home-filter-todo").performClick()
            button(read, "Partial").performClick()
            compose.waitUntil(5_000) { days.findDayItem(1, "read")?.status == "partial" }
            // A swipe left on a row skips it, as its Skip does.
            compose.onNodeWithTag("home-task-gym").performTouchInput { swipeLeft() }
            compose.waitUntil(5_000) { days.findDayItem(1, "gym")?.status == "skipped" }
            // The skip is reported (task_skip reaches StatsigManager, whose SDK is down in tests).
            compose.waitUntil(5_000) { ShadowLog.getLogsForTag("StatsigManager").any { it.msg.endsWith(": task_skip") } }
            // The store holds the change, not only the screen's list.
            val stored = runBlocking { days.repository.getCurrentDayItems() }
            assertEquals("skipped", stored.first { it.key == "gym" }.status)
        }
    }

    @Test
    fun aNewUsersHomeScreenShowsTheTutorialsCoachmarks() {
        val breathe = DayItem(day = 1, key = "deep-breathe", quantity = 1f, currentQuantity = 0f)
        start(breathe, read).first.use {
            fun mark(text: String) = compose.onNode(hasTestTag("home-coachmark") and hasText(text, substring = true))
            // Step 0 of the list, the swipe hint, by the first task: above it, as the page has no room
            // under it above the tab bar; a tap on it moves the tutorial on.
            val task = compose.onNodeWithTag("home-task-deep-breathe").getBoundsInRoot()
            assertTrue(mark("Swipe to complete or skip").getBoundsInRoot().bottom <= task.top)
            mark("Swipe to complete or skip").performClick()
            compose.waitUntil(5_000) { PreferencesHelper(ApplicationProvider.getApplicationContext()).getInt("homeTutorialMaxStepReached", 0) == 1 }
            mark("Swipe to complete or skip").performClick()
            mark("Let's take 12 seconds").performClick()
            // Step 3's mark stands by the first task, as step 0's.
            assertTrue(compose.onNodeWithTag("home-coachmark").getBoundsInRoot().bottom <= task.top)
            // Step 3 lies over the page (its marked words without their stars) and takes no tap:
            // a swipe right finishes the first task and moves the tutorial on, to the streak's step.
            compose.onNode(hasText("Swipe right to finish your first task!") and hasAnyAncestor(hasTestTag("home-coachmark"))).assertExists()
            compose.onNodeWithTag("home-task-deep-breathe").performTouchInput { swipeRight() }
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("home-coachmark") and hasText("Well done", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            // The completion's toasts lie under the marks: the mark takes the first tap.
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("toast-card").fetchSemanticsNodes().isNotEmpty() }
            mark("Well done").performClick()
            mark("Your Focus rating increased").performClick()
            // The last step ends the tutorial, and its layer leaves the page.
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-coachmark").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun deepBreatheEndsTheHomeTutorialAndTheScreenTimeTaskWaitsForProof() {
        val breathe = DayItem(day = 1, key = "deep-breathe", quantity = 1f, currentQuantity = 0f)
        val screen = DayItem(day = 1, key = "screentime_blocked", quantity = 1f, currentQuantity = 0f)
        val (scenario, days) = start(breathe, screen)
        scenario.use {
            button(screen, "Done").performClick()
            button(breathe, "Done").performClick()
            compose.waitUntil(5_000) { days.findDayItem(1, "deep-breathe")?.status == "completed" }
            val prefs = PreferencesHelper(ApplicationProvider.getApplicationContext())
            assertTrue(prefs.getBoolean("hasSeenHomeScreenFirstTutorial", false))
            assertEquals(5, prefs.getInt("homeTutorialMaxStepReached", 0))
            // Without screen-time access the blocker task goes to proof, not done.
            assertEquals("todo", days.findDayItem(1, "screentime_blocked")!!.status)
        }
    }

    @Test
    fun theHardModeRollbackPutsEveryTaskBackToDoAndClearsThePenalties() {
        val (scenario, days) = start()
        scenario.use {
            button(read, "Done").performClick()
            compose.waitUntil(5_000) { days.findDayItem(1, "read")?.status == "completed" }
            var viewModel: HomeViewModel? = null
            scenario.onActivity { viewModel = ViewModelProvider(it)[HomeViewModel::class.java] }
            val hardmode = viewModel!!.hardmodeManager.apply { enableHardMode(); addActiveDay(1); setRollbackFailure(1) }
            var finished = false
            runBlocking {
                HomeRollbackCoroutine().rollbackToDayOne(
                    ApplicationProvider.getApplicationContext(), mutableIntStateOf(1), mutableIntStateOf(1), viewModel!!,
                    mutableStateOf(true), mutableStateOf(null), mutableStateOf(emptyList()),
                ) { finished = true }
            }
            assertTrue(finished)
            assertEquals("todo", days.findDayItem(1, "read")!!.status)
            assertNull(days.findDayItem(1, "read")!!.completionDate)
            assertEquals(emptyList<Int>(), hardmode.activeDaysFlow.value)
            assertNull(hardmode.failureStateFlow.value)
        }
    }

    @Test
    fun completingATaskAwardsItsXpToTheHabitsAttributesAndQueuesItsToast() {
        val (scenario, days) = start()
        scenario.use {
            val mastery = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getMasteryLevelManagerProvider(singletons).get() as MasteryLevelManager
            // The habit catalogue gives reading its attributes.
            DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getHabitTaskManagerProvider(singletons).get()
            val before = mastery.totalXp
            button(read, "Done").performClick()
            compose.waitUntil(5_000) { mastery.totalXp > before }
            // The whole target was open: 25 XP for each of the habit's attributes, shown on the card.
            val gained = mastery.totalXp - before
            assertEquals(0, gained % 25)
            compose.waitUntil(5_000) { compose.onAllNodesWithText("+$gained XP").fetchSemanticsNodes().isNotEmpty() }
            // The page's toast overlay shows the level-progress toast and the habit's rating toast.
            val attribute = (DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getScoreSystemManagerProvider(singletons).get() as ScoreSystemManager).attributesFor("read").first()
            val name = attribute.name.lowercase().replaceFirstChar { it.uppercase() }
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("toast-card") and hasText("Level progress")).fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("toast-card") and hasText(name)).fetchSemanticsNodes().isNotEmpty() }
            tapToastAway()
            // Skipping earns nothing.
            button(gym, "Skip").performClick()
            compose.waitUntil(5_000) { days.findDayItem(1, "gym")?.status == "skipped" }
            compose.waitForIdle()
            assertEquals(before + gained, mastery.totalXp)
        }
    }

    @Test
    fun theCounterLogsBaseUnitsUntilTheTargetCompletesTheTask() {
        val (scenario, days) = start()
        scenario.use {
            // The habit catalogue the dashboard builds: reading counts in steps of 5 pages.
            DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getHabitTaskManagerProvider(singletons).get()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("+5 pages").fetchSemanticsNodes().isNotEmpty() }
            button(read, "+5 pages").performClick()
            compose.waitUntil(5_000) { days.findDayItem(1, "read")?.currentQuantity == 5f }
            assertEquals("todo", days.findDayItem(1, "read")!!.status)
            button(read, "+5 pages").performClick()
            compose.waitUntil(5_000) { days.findDayItem(1, "read")?.status == "completed" }
            assertEquals(10f, days.findDayItem(1, "read")!!.currentQuantity)
        }
    }

    @Test
    fun countingAStepLogsTheBeginnerQuestsProgressAndEarnsTheStepsShareOfXp() {
        start().first.use {
            val mastery = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getMasteryLevelManagerProvider(singletons).get() as MasteryLevelManager
            val quest = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getBeginnerQuestManagerProvider(singletons).get() as BeginnerQuestManager
            DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getHabitTaskManagerProvider(singletons).get()
            val before = mastery.totalXp
            compose.waitUntil(5_000) { compose.onAllNodesWithText("+5 pages").fetchSemanticsNodes().isNotEmpty() }
            button(read, "+5 pages").performClick()
            // Logging a step is the quest's progress-log step.
            compose.waitUntil(5_000) { quest.preferences.beginnerQuestLoggedProgress }
            // 5 of 10 pages is half a task's 25 XP, rounded at random, for each attribute.
            compose.waitUntil(5_000) { mastery.totalXp > before }
            val gained = mastery.totalXp - before
            val attributes = (DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getScoreSystemManagerProvider(singletons).get() as ScoreSystemManager).attributesFor("read").count { it != Attribute.OVERALL }.coerceAtLeast(1)
            assertTrue(gained == 12 * attributes || gained == 13 * attributes)
            compose.waitUntil(5_000) { compose.onAllNodesWithText("+$gained XP").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aSnoozedTaskMovesToTheNextDay() {
        val (scenario, days) = start()
        scenario.use {
            compose.onNodeWithTag("home-task-list").performScrollToNode(hasTestTag("home-task-gym"))
            button(gym, "Snooze").performScrollTo().performClick()
            compose.waitUntil(5_000) { days.findDayItem(2, "gym") != null }
            // The write's callback is the snooze handler, which logs the move.
            compose.waitUntil(5_000) { ShadowLog.getLogsForTag("Rise [Home]").any { it.msg == "Snoozed task gym to day 2" } }
            assertNull(days.findDayItem(1, "gym"))
            assertEquals("todo", days.findDayItem(2, "gym")!!.status)
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-task-gym").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun aDay0TaskSnoozedToDay1LeavesTheOtherTasksTappable() {
        val prep = DayItem(day = 0, key = "read", quantity = 1f, currentQuantity = 0f)
        val other = DayItem(day = 0, key = "gym", quantity = 1f, currentQuantity = 0f)
        val (scenario, days) = start(prep, other, read)
        scenario.use {
            val programDay = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getProgramDayManagerProvider(singletons).get() as ProgramDayManager
            runBlocking { programDay.activateDay0(ProgramMetaData()) }
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-task-read").fetchSemanticsNodes().isNotEmpty() }
            // A Day-0 task snoozed to Day 1, which holds the same habit, leaves Day 0, and
            // the page still takes taps.
            button(prep, "Snooze").performScrollTo().performClick()
            compose.waitUntil(5_000) { days.findDayItem(0, "read") == null }
            assertEquals(10f, days.findDayItem(1, "read")!!.quantity)
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-task-gym").fetchSemanticsNodes().isNotEmpty() }
            button(other, "Done").performClick()
            compose.waitUntil(5_000) { days.findDayItem(0, "gym")?.status == "completed" }
        }
    }

    @Test
    fun theDayHeaderCountsDownToDay1AndItsArrowsChangeTheShownDay() {
        start().first.use {
            // The header shows the program day and its total; the next-day arrow shows tomorrow's tasks.
            compose.onNode(hasTestTag("day-counter") and hasAnyAncestor(hasTestTag("home-page"))).assertExists()
            compose.onNode(hasText("66") and hasAnyAncestor(hasTestTag("day-counter"))).assertExists()
            compose.onNodeWithTag("day-arrow-next").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-task-walk").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("home-task-read").assertDoesNotExist()
            // While Day 0 runs, the header counts down to Day 1 and leads to Day 1's tasks.
            val programDay = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getProgramDayManagerProvider(singletons).get() as ProgramDayManager
            compose.runOnIdle { programDay.day0Active.value = true }
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Day 1 starts in", substring = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(LocalizedStrings.format("Check my tasks on the first day")).performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-task-read").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun finishingDay0ShowsTheDayReadyScreenWhoseContinueSetsTheDay1StartReminder() {
        val prep = DayItem(day = 0, key = "read", quantity = 1f, currentQuantity = 0f)
        start(prep, gym).first.use {
            val programDay = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getProgramDayManagerProvider(singletons).get() as ProgramDayManager
            runBlocking { programDay.activateDay0(ProgramMetaData()) }
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-task-read").fetchSemanticsNodes().isNotEmpty() }
            button(prep, "Done").performClick()
            // The screen's confetti draws every frame while the countdown ticks: the test clock is
            // advanced by hand, and the screen is read and tapped without waiting for idle.
            compose.mainClock.autoAdvance = false
            val ready = LocalizedStrings.format("You are now fully ready for Day 1")
            fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes()
            compose.waitUntil(5_000) { compose.mainClock.advanceTimeBy(100); shown(ready).isNotEmpty() }
            // Tomorrow's tasks are listed.
            assertTrue(shown(gym.key).isNotEmpty())
            compose.runOnUiThread { shown(LocalizedStrings.format("Continue"))[0].config[SemanticsActions.OnClick].action!!.invoke() }
            assertTrue((LocalNotificationScheduler.pendingNotifications + LocalNotificationScheduler.scheduledNotifications).any { it.id == "rise-day0-day1-start" })
            compose.waitUntil(5_000) { compose.mainClock.advanceTimeBy(100); shown(ready).isEmpty() }
            compose.mainClock.autoAdvance = true
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-task-gym").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theHomePagesRestartLambdaDrawsThePage() {
        start().first.use { scenario ->
            scenario.onActivity { activity ->
                val viewModel = ViewModelProvider(activity)[HomeViewModel::class.java]
                activity.setContent {
                    val scope = rememberCoroutineScope()
                    val page = remember {
                        ScreenContent(
                            HomeTab.HOME, mutableStateOf(HomeTab.HOME), Modifier, viewModel, ToastQueue(scope), mutableIntStateOf(1),
                            mutableStateOf(null), mutableStateOf(null), null, null, null, null, null, null, null, null, null, 0,
                        )
                    }
                    page.invoke(currentComposer, 0)
                }
            }
            compose.onNodeWithTag("home-task-read").assertExists()
            // The page drawn through it recomposes on its own filter.
            compose.onNodeWithTag("home-filter-skipped").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-task-read").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun theLateDayPopupSuggestsStartingTomorrowAndLeadsToSettings() {
        start().first.use {
            val popups = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getPopupManagerProvider(singletons).get() as NavigationViewModel
            compose.runOnIdle { popups.push(NavigationState.LATE_DAY) }
            compose.waitUntil(5_000) { compose.onAllNodesWithText(LocalizedStrings.format("Go to Settings")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(LocalizedStrings.format("Go to Settings")).performScrollTo().performClick()
            compose.waitUntil(5_000) { popups.uiState.value == NavigationState.IDLE }
            // The settings tab replaces the home page.
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-page").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun aSecondTapWhileTheLateDayPopupSlidesOutClosesOnlyThatPopup() {
        val popups = NavigationViewModel().apply { push(NavigationState.SHARE_FEEDBACK); push(NavigationState.LATE_DAY) }
        val scope = TestScope()
        var dismissed = 0
        val close = TomorrowStartSheetAction(scope, popups, {}, { dismissed++ }, mutableStateOf<Any?>(true), 1)
        close()
        close()
        scope.advanceUntilIdle()
        assertEquals(NavigationState.SHARE_FEEDBACK, popups.uiState.value)
        assertEquals(1, dismissed)
    }
}
