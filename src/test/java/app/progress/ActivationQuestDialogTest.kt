/*
 * Renders the activation quest dialog over a saved quest state and uses Compose test tags to check
 * two things: the claim control appears once, and it passes the right day to the claim callback.
 * The kit supplies the context and in-memory database that both managers are built from. The state
 * is saved before setContent, so it is already in the manager when the dialog first composes.
 */
package app.progress

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assertCountEquals
import androidx.test.core.app.ApplicationProvider
import app.analytics3.MasteryLevelManager
import app.streak.ActivationQuestDialog
import build.designand.cyvaro.data.model.gift.GiftRepository
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The activation quest's dialog offers a claim only for a done, unclaimed day, and claims that day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivationQuestDialogTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theOnlyClaimOnTheTimelineIsForTheDayDoneButNotClaimed() {
        val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())
        val quest = ActivationQuestManager(kit.context, GiftRepository(kit.db.giftDao()))
        val today = LocalDate.now().toEpochDay()
        // Days 1 and 2 are completed but only day 1 is claimed, so day 2 is the single day that is
        // done and still unclaimed.
        quest.saveState(ActivationQuestState(
            isEnrolled = true, enrolledAtEpochDay = today - 2, expiresAtEpochDay = today + 5,
            completedDays = listOf(1, 2), claimedRewards = listOf(1), lastCompletionEpochDay = today - 1,
        ))
        // Records every day passed to onClaimReward, so the final check covers both which day was
        // claimed and how many claims there were.
        val claimed = mutableListOf<Int>()
        compose.setContent {
            ActivationQuestDialog(
                quest, MasteryLevelManager(kit.context, kit.auth(), kit.supabase),
                onDismiss = {}, onClaimReward = { claimed += it }, pendingClaimDay = null,
            )
        }
        compose.onAllNodesWithTag("activation-quest-claim").assertCountEquals(1)
        // Scrolls the claim control into view first, so the click lands on it even when the
        // timeline is taller than the test window.
        compose.onNodeWithTag("activation-quest-claim").performScrollTo().performClick()
        // There is exactly one claim, for day 2, because day 1 is already listed in
        // claimedRewards.
        assertEquals(listOf(2), claimed)
    }
}
