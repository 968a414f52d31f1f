/*
 * Drives MainActivity under Robolectric through Compose test tags: each test launches the
 * activity, opens the journey tab and waits for nodes before acting, since the list fills
 * asynchronously. The first test follows a gift from its row to the claim screen and back, then
 * checks the claim both in the GiftClaimManager taken from the same singleton component and on the
 * row. The second test seeds a user whose start date makes today day 30 and checks that row is on
 * screen.
 */
package build.designand.cyvaro

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.accounts.GiftClaimManager
import build.designand.cyvaro.data.model.user.User
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The journey tab lists the program's days with their gifts; the gift of a day reached
 * opens the gift claim route, and claiming it records the claim and goes back to the journey.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JourneyGiftClaimTest {
    /**
     * The rule launches nothing itself; ActivityScenario.launch starts the activity whose
     * composition it then queries.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theFirstDaysGiftIsClaimedFromTheJourneyTab() {
        val singletons = subscribedApp()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("nav-tab-journey").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("journey-gift-1").fetchSemanticsNodes().isNotEmpty() }
            // Day 5's gift is not reached on day 1: it stays locked.
            compose.onNodeWithTag("journey-gift-5").assertTextContains("Unlocks on day 5")
            compose.onNodeWithTag("journey-gift-1").performClick()
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("gift-claim-button").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("gift-claim-button").performClick()
            // Waiting for journey-list shows the claim route has gone back to the journey, not
            // just that the button was tapped.
            compose.waitUntil(5_000) { compose.onAllNodesWithTag("journey-list").fetchSemanticsNodes().isNotEmpty() }
            val gifts = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getGiftClaimManagerProvider(singletons).get() as GiftClaimManager
            assertTrue(runBlocking { gifts.isGiftClaimed("gift-dark-mode") })
            // The row's label can update after the list reappears; runCatching turns the throwing
            // assertion into a condition polled until it passes.
            compose.waitUntil(5_000) { runCatching { compose.onNodeWithTag("journey-gift-1").assertTextContains("Claimed") }.isSuccess }
        }
    }

    /** The journey list opens on the program's current day (DayScrollContinuation). */
    @Test
    fun theJourneyOpensOnTheCurrentDay() {
        val singletons = subscribedApp()
        // Twenty-nine days back makes today day 30 when the start day counts as day 1, matching
        // the tag awaited below.
        runBlocking { singletons.userViewModel().insertUser(User(startDate = LocalDate.now().minusDays(29))) }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithTag("nav-tab-journey").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithTag("journey-day-30").fetchSemanticsNodes().isNotEmpty() }
            // Displayed rather than merely present: the list must have opened scrolled to this
            // row.
            compose.onNodeWithTag("journey-day-30").assertIsDisplayed()
        }
    }
}
