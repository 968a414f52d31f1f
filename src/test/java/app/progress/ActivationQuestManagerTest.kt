/*
 * Checks that ActivationQuestManager keeps its ActivationQuestState across instances and derives
 * the current day from it. It also checks the fixed reward table and that unparseable stored JSON
 * falls back to a fresh state. Each test builds new managers on the same kit context, so a later
 * manager reads what an earlier one saved to shared preferences.
 */
package app.progress

import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.gift.GiftRepository
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The activation quest's stored state, its day count, its rewards and the flag that hides it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivationQuestManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    private fun manager() = ActivationQuestManager(kit.context, GiftRepository(kit.db.giftDao()))

    @Test
    fun progressSurvivesARestartButTheQuestStaysHiddenWhileItsExperimentIsOff() {
        val today = LocalDate.now().toEpochDay()
        // The user enrolled four days ago; days 1, 2 and 4 are done, day 3 was missed, and day 5
        // is the day the test expects next.
        val state = ActivationQuestState(
            isEnrolled = true,
            enrolledAtEpochDay = today - 4,
            completedDays = listOf(1, 2, 4),
            claimedRewards = listOf(1, 2),
            missedDays = listOf(3),
            lastCompletionEpochDay = today,
        )
        manager().saveState(state)

        // A second instance stands in for an app restart; it must load a state equal to the saved
        // one.
        val restarted = manager()
        assertEquals(state, restarted.questStateFlow.value)
        assertEquals(5, restarted.questStateFlow.value.currentDay())
        // Statsig is down, so the activation_quest experiment reads "control".
        assertFalse(restarted.isEligible())
        assertFalse(restarted.isActiveToday())

        // questRewards is keyed by quest day. getValue throws for a missing key, so days 4, 5 and
        // 6 must all have entries.
        val reward = ActivationQuestManager.questRewards.getValue(restarted.questStateFlow.value.currentDay())
        assertEquals(300, reward.xp)
        assertEquals(CosmeticKind.WALLPAPER, reward.cosmeticKind)
        assertEquals(CosmeticKind.APP_ICON, ActivationQuestManager.questRewards.getValue(6).cosmeticKind)
        // Day 4 gives XP only, so its cosmeticKind is null.
        assertEquals(null, ActivationQuestManager.questRewards.getValue(4).cosmeticKind)
    }

    @Test
    fun anUnreadableStoredStateStartsTheQuestAfresh() {
        // Writes malformed JSON directly under the key the manager reads, skipping saveState.
        // commit writes synchronously, so the bad value is in place before the manager is built.
        kit.context.getSharedPreferences("activation_quest_prefs", 0).edit()
            .putString("activationQuestState", "{not json").commit()
        // The manager is expected to start from a default ActivationQuestState rather than throw.
        assertEquals(ActivationQuestState(), manager().questStateFlow.value)
    }
}
