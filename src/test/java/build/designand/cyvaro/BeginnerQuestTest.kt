package build.designand.cyvaro

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.progress.BeginnerQuestManager
import app.strings.LocalizedStrings
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The home page's quest banner opens the beginner quest card; its widget step opens the
 * widget onboarding popup (which marks the step), and with all four steps done the card's claim
 * takes the reward and the banner goes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BeginnerQuestTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theWidgetStepOpensTheOnboardingAndTheClaimTakesTheReward() {
        val component = subscribedApp()
        val quest = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getBeginnerQuestManagerProvider(component).get() as BeginnerQuestManager
        // The first task and the notifications step are done; the progress log and widget steps wait.
        quest.userPreferenceManager.setBeginnerQuestFinishedFirstTask(true)
        quest.enableNotifications()
        quest.logProgress()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("home-beginner-quest").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("home-beginner-quest").performClick()
            compose.onNodeWithTag("beginner-quest-claim").assertIsNotEnabled()
            compose.onNodeWithTag("beginner-quest-step-2").performClick()
            val title = LocalizedStrings.format("How to add the widget")
            compose.waitUntil(10_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() }
            compose.waitUntil(5_000) { quest.preferences.beginnerQuestSeenWidgetOnboarding }
            compose.onNodeWithText(LocalizedStrings.format("Got it")).performScrollTo().performClick()
            compose.waitForIdle()
            compose.onNodeWithTag("home-beginner-quest").performClick()
            compose.onNodeWithTag("beginner-quest-claim").performClick()
            compose.waitUntil(5_000) { quest.preferences.beginnerQuestClaimedReward }
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("home-beginner-quest").fetchSemanticsNodes().isEmpty() }
            assertTrue(quest.progress == 4)
        }
    }
}
