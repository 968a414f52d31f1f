package app.pillars

import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import app.layout.ComposeScopeOps
import app.progress.DayItemManager
import app.progress.ProgramDayManager
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.MainActivity
import build.designand.cyvaro.subscribedApp
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import hf.UserPreferenceManager
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The progress check as the tools page's graph opens it (the route the academy's "open
 * progress check" call to action names): the week's pillar scores, the question, and the adjust
 * page, whose "Make easier" lowers the task's later levels and "Keep" holds the suggestion back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class ProgressCheckTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theWeekIsScoredAndItsTasksAdjusted() {
        val singletons = subscribedApp(*emptyArray())
        // Three days into the program: water done each day (confidence, strength), run never
        // (strength, discipline); run's next day is at level 2.
        singletons.userViewModel().currentUser.value = User(startDate = LocalDate.now().minusDays(2))
        val programDays = SingletonCImpl.getProgramDayManagerProvider(singletons).get() as ProgramDayManager
        runBlocking { programDays.initializeCurrentDay(force = true) }
        val today = programDays.getCurrentDay()
        val days = SingletonCImpl.getDayItemManagerProvider(singletons).get() as DayItemManager
        val later = DayItem(day = today + 1, key = "run", level = 2)
        runBlocking {
            days.insertDayItems(ArrayList((today - 2..today).flatMap { listOf(DayItem(day = it, key = "water", status = "completed"), DayItem(day = it, key = "run")) } + later))
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var navController: NavHostController
            scenario.onActivity { activity ->
                activity.setContent {
                    navController = rememberNavController()
                    ComposeScopeOps.Box(navController, null, Modifier)
                }
            }
            compose.waitForIdle()
            // The manager's first load (started when it was made) may land after the inserts.
            days.refresh()
            scenario.onActivity { navController.navigate(ProgressCheck.ROUTE) }
            compose.waitUntil(5_000) { compose.onAllNodesWithText("6-Pillar Analysis").fetchSemanticsNodes().isNotEmpty() }
            // Strength: 3 of its 6 tasks done (once the day items have loaded).
            compose.waitUntil(10_000) { compose.onAllNodesWithText("50%").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Next").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Just right").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Just right").performClick()
            compose.onNodeWithText("Next").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Make easier").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Make easier").performClick()
            compose.waitUntil(5_000) { days.getDayItems().first { it.id == later.id }.level == 1 }
            compose.onNodeWithText("Keep").performClick()
            val preferences = SingletonCImpl.getUserPreferenceManagerProvider(singletons).get() as UserPreferenceManager
            assertTrue("water" in preferences.getPreferences().progressCheckRejectedTimestamps)
            compose.onNodeWithText("Done", substring = true).performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("tool-page-grid")).fetchSemanticsNodes().isNotEmpty() }
            assertEquals(ComposeScopeOps.TOOLS_ROUTE, navController.currentDestination?.route)
        }
    }
}
