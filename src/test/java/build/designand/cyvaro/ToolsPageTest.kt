package build.designand.cyvaro

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import app.progress.CalorieTrackerManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.progress.ToolViewedManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import kotlinx.coroutines.runBlocking
import java.io.File
import android.net.Uri
import android.os.Looper
import java.time.Duration

/** The tools tab (main-screen page 4): from MainActivity its grid opens the tools' screens (the smart alarm, the breathing) and counts a tracked tool as viewed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ToolsPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** MainActivity (subscribed) on the tools tab. */
    private fun onToolsTab(block: (DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl, ActivityScenario<MainActivity>) -> Unit) {
        val singletons = subscribedApp(*emptyArray())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            compose.onNodeWithTag("nav-tab-tools").performClick()
            block(singletons, scenario)
        }
    }

    @Test
    fun theToolsTabOpensItsToolsFromItsGrid() = onToolsTab { singletons, scenario ->
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("tool-smart-alarm")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("tool-smart-alarm").performClick()
            // The alarm's settings screen: its on/off switch replaces the grid.
            compose.waitUntil(5_000) { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("tool-page-grid").assertDoesNotExist()

            // Back leaves the tool for the grid; the breathing tool opens on its exercises and
            // counts as viewed.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("tool-deep-breathe")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("tool-deep-breathe").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("breathing-box")).fetchSemanticsNodes().isNotEmpty() }
            val viewed = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getToolViewedManagerProvider(singletons).get() as ToolViewedManager
            compose.waitUntil(5_000) { "deep-breathe" in viewed.viewedToolIds.value }
    }

    /** The meditation opens on its timer (five minutes by default); Continue starts the session page, which loads that length's recording and transcript. */
    @Test
    @Config(qualifiers = "w360dp-h800dp") // the timer's panel needs a phone's height
    fun meditationOpensOnItsTimerAndLoadsTheChosenLength() = onToolsTab { _, _ ->
        // Robolectric's MediaPlayer decodes nothing: it is told the placeholder's length (five minutes of silence).
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://${app.packageName}/${R.raw.tool_5_min_meditation}")), ShadowMediaPlayer.MediaInfo(300_000, 0))
        compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("tool-meditation")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("tool-meditation").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Set a timer").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Continue").performClick()
        // The placeholder raw tool_5_min_meditation(_transcript): its one paragraph shows, and neither the page nor the player reports an error.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("5 minute meditation").fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        compose.onNodeWithText("Error", substring = true).assertDoesNotExist()
        // Played to its end, the session opens its completion dialog (whose Continue credits the minutes).
        compose.onNodeWithTag("transcript-play").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301))
        compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("tool-completion-meditate")).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The calorie tracker's more button opens the plan setup; its finished steps have the back end make the plan, and the setup closes. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aFinishedPlanSetupGeneratesThePlan() {
        val kit = BackEndKit()
        try {
            onToolsTab { singletons, scenario ->
                compose.onNodeWithTag("tool-page-grid").performScrollToNode(hasTestTag("tool-calorie-tracker"))
                compose.onNodeWithTag("tool-calorie-tracker").performClick()
                compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("calorie-tracker-more")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithTag("calorie-tracker-more").performClick()
                compose.waitUntil(5_000) { compose.onAllNodesWithText("About you").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithTag("unit-field-cm").performTextReplacement("180")
                compose.onNodeWithTag("unit-field-kg").performTextReplacement("80")
                compose.onNodeWithTag("unit-field-yrs").performTextReplacement("30")
                // The setup's white texts stand on a dark page.
                scenario.onActivity { val v = it.window.decorView; val page = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).apply { v.draw(Canvas(this)) }
                    assertTrue(android.graphics.Color.luminance(page.getPixel(v.width / 2, v.height / 2)) < 0.1f) }
                // Goal (its labels on one line beside their menus), timeframe (12 weeks), dietary preference, then the plan.
                compose.onNodeWithTag("plan-setup-next").performClick()
                assertTrue(compose.onNodeWithText("Activity level").getUnclippedBoundsInRoot().height < 30.dp)
                repeat(3) { compose.onNodeWithTag("plan-setup-next").performClick(); compose.waitForIdle() }
                val manager = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getCalorieTrackerManagerProvider(singletons).get() as CalorieTrackerManager
                // Mifflin-St Jeor 1780 kcal x 1.55 (moderately active), less 500 to lose fat.
                assertTrue(kit.waitFor { manager.syncState.value.profile != null })
                assertEquals(2259f, manager.syncState.value.profile?.calorieTarget)
                assertEquals(12, manager.syncState.value.macroTargets.size)
                compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("plan-setup-next")).fetchSemanticsNodes().isEmpty() }
            }
        } finally {
            kit.stop()
        }
    }

    /** The tracker's Scan Food takes the meal's photo with the camera and sends it; the back end finds no food, and the sheet says so over the kept photo. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun aScannedMealPhotoIsSentAndItsEmptyAnalysisShown() {
        val kit = BackEndKit()
        try {
            shadowOf(ApplicationProvider.getApplicationContext<MainApp>()).grantPermissions(Manifest.permission.CAMERA)
            onToolsTab { _, _ ->
                compose.onNodeWithTag("tool-page-grid").performScrollToNode(hasTestTag("tool-calorie-tracker"))
                compose.onNodeWithTag("tool-calorie-tracker").performClick()
                compose.waitUntil(5_000) { compose.onAllNodesWithText("Scan Food").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Scan Food").performClick()
                compose.waitUntil(5_000) { compose.onAllNodesWithText("Camera").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Camera").performClick()
                compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("camera-shutter")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithTag("camera-shutter").performClick()
                compose.waitUntil(5_000) { compose.onAllNodesWithText("Analyze Food").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Analyze Food").performClick()
                compose.waitUntil(10_000) { compose.onAllNodesWithText("No food was found in the photo.", substring = true).fetchSemanticsNodes().isNotEmpty() }
            }
        } finally {
            kit.stop()
        }
    }

    /** The calorie tracker, opened from the tools tab. */
    private fun onCalorieTracker(block: () -> Unit) = onToolsTab { _, _ ->
        compose.onNodeWithTag("tool-page-grid").performScrollToNode(hasTestTag("tool-calorie-tracker"))
        compose.onNodeWithTag("tool-calorie-tracker").performClick()
        block()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The Quick Add sheet's search (the back end's search-food-nutrition) lists [answer]; picked, it is logged for [meal]. */
    private fun quickAdd(query: String, answer: String, meal: String) {
        compose.waitUntil(5_000) { shown("Quick Add") }
        compose.onNodeWithText("Quick Add").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("food-search")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("food-search").performTextReplacement(query)
        compose.waitUntil(10_000) { shown(answer) }
        compose.onNodeWithText(answer).performClick()
        compose.onNode(hasText(meal) and hasClickAction()).performClick()
        compose.onNodeWithTag("quick-add-save").performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("quick-add-save")).fetchSemanticsNodes().isEmpty() }
    }

    /** Foods logged from the sheet's search are kept in the signed-in user's cache and shown again after the app is started again. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun loggedFoodsAreKeptForTheUserAndShownAfterARestart() = BackEndKit().run {
        try {
            val userId = runBlocking { signInGuest() }
            val logged = { compose.waitUntil(5_000) { listOf("Banana", "Lunch", "Apple", "Breakfast").all(::shown) } }
            onCalorieTracker {
                quickAdd("banana", "Banana · 105 cal", "Lunch")
                quickAdd("apple", "Apple · 95 cal", "Breakfast")
                logged()
            }
            val cache = File(app.filesDir, "nutrition_cache_$userId.json").readText()
            assertTrue("\"Banana\"" in cache && "\"Apple\"" in cache)
            // The process started again: a new DI component (new singletons) on the same files.
            ReflectionHelpers.setField(app.componentManager, "component", null)
            onCalorieTracker(logged)
        } finally {
            stop()
        }
    }
}
