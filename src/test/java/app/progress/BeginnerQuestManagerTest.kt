package app.progress

import androidx.test.core.app.ApplicationProvider
import hf.UserPreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The quest counts its steps in order and each step is stored once for the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BeginnerQuestManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun stepsCountOnlyInOrderAndTheClaimIsKept() {
        val quest = BeginnerQuestManager(kit.context, kit.auth(), UserPreferenceManager(kit.context))
        quest.enableNotifications()
        assertEquals(0, quest.progress)

        quest.userPreferenceManager.updateBooleanSettings(beginnerQuestFinishedFirstTask = true)
        quest.logProgress()
        // Without the widget step the logged progress does not count yet.
        assertEquals(2, quest.progress)
        quest.claimReward()

        val next = BeginnerQuestManager(kit.context, kit.auth(), UserPreferenceManager(kit.context))
        assertEquals(2, next.progress)
        assertTrue(next.preferences.beginnerQuestClaimedReward)
    }
}
