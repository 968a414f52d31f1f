/*
 * Builds a ToolRewardManager with a real MasteryLevelManager, a DayItemManager over the kit's
 * database and a HabitTaskManager. It then checks the deep-breathe reward: a zero first argument
 * earns nothing, and repeating a session id earns once. The one counted session adds 25 to both
 * FOCUS and CONFIDENCE and one to the stored "focus" count.
 */
package app.reward

import androidx.test.core.app.ApplicationProvider
import app.analytics3.MasteryLevelManager
import app.dimens.Attribute
import app.featureflags.ImageStylePreferences
import app.featureflags.UnitFormatter
import app.progress.DayItemManager
import app.progress.ProgressTestKit
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import hf.HabitTaskManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToolRewardManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun aBreathingSessionEarnsItsXpOnceAndOnlyWhenItLasted() {
        val auth = kit.auth()
        val mastery = MasteryLevelManager(kit.context, auth, kit.supabase)
        val rewards = ToolRewardManager(
            kit.context, mastery, DayItemManager(DayItemRepository(kit.db.dayItemDao())),
            HabitTaskManager(UnitFormatter(kit.context), ImageStylePreferences(kit.context)), auth,
        )

        rewards.rewardDeepBreathe(0, "box", "s1")
        // With 0 as the first argument no XP is given at all.
        assertEquals(0, mastery.totalXp)
        rewards.rewardDeepBreathe(3, "box", "s1")
        // The same session id "s1" again adds nothing: the ratings below show a single award.
        rewards.rewardDeepBreathe(3, "box", "s1")
        assertEquals(25, mastery.getMasteryRating(Attribute.FOCUS))
        assertEquals(25, mastery.getMasteryRating(Attribute.CONFIDENCE))
        assertEquals(1, rewards.getStoredCount("focus"))
    }
}
