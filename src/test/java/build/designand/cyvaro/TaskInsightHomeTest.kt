package build.designand.cyvaro

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.startup.AppInitializer
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatus
import app.progress.DayItemManager
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.russhwolf.settings.SettingsInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 51 from the home tab: a task's info button opens its insight (the gym task takes the
 * running block by its alias), whose "Anchor to a habit" opens the habit stacking sheet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TaskInsightHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aTasksInfoButtonOpensItsInsightAndItsHabitStack() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").build())
        }
        PreferencesHelper(app).saveBoolean("hasSeenLateDayPopup", true)
        val singletons = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        singletons.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
        val days = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(singletons).get() as DayItemManager
        runBlocking { days.insertDayItems(arrayListOf(DayItem(day = 1, key = "gym", quantity = 1f, currentQuantity = 0f))) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(5_000) { days.getDayItems().size == 1 || run { days.refresh(); false } }
            compose.waitForIdle()
            compose.onNode(hasContentDescription("Task insights") and hasAnyAncestor(hasTestTag("home-task-gym"))).performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Running Rewires Your Brain").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Anchor to a habit").performScrollTo().performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Stack your habits").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
