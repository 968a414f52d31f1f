/*
 * Exercises MasteryLevelManager built from ProgressTestKit's context, auth and Supabase client.
 * addXp returns the level-ups it caused and updates per-attribute and overall ratings, task counts
 * and total XP. The tests also cover reset, sync between two instances, and concurrent adds. The
 * second instance in the sync test starts at the first one's 40 XP, so separate managers read the
 * same cache.
 */
package app.analytics3

import androidx.test.core.app.ApplicationProvider
import app.dimens.Attribute
import app.progress.ProgressTestKit
import build.designand.cyvaro.data.playerprogress.AttributeMasteryData
import build.designand.cyvaro.data.playerprogress.MasterySubLevel
import build.designand.cyvaro.data.playerprogress.MasteryTier
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MasteryLevelManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    private fun manager() = MasteryLevelManager(kit.context, kit.auth(), kit.supabase)

    @Test
    fun xpRanksUpTheAttributeAndOverallButACounterMetricSparesOverall() {
        val mastery = manager()
        // The first 60 XP crosses no level. The second brings STRENGTH to 120 and ranks up
        // STRENGTH and then OVERALL, in that order.
        assertTrue(mastery.addXp("gym", listOf(Attribute.STRENGTH), 60, addsToOverall = true).isEmpty())
        val ups = mastery.addXp("gym", listOf(Attribute.STRENGTH), 60, addsToOverall = true)
        assertEquals(listOf(Attribute.STRENGTH, Attribute.OVERALL), ups.map { it.attribute })
        assertEquals(2, mastery.taskCount(Attribute.STRENGTH))

        // With addsToOverall false, DISCIPLINE gets 10 but overall stays at 120, while totalXp
        // counts all 130 and OVERALL's task count still rises to 3.
        mastery.addXp("smoking", listOf(Attribute.DISCIPLINE), 10, addsToOverall = false)
        assertEquals(120, mastery.overallXp())
        assertEquals(10, mastery.getMasteryRating(Attribute.DISCIPLINE))
        assertEquals(130, mastery.totalXp)
        assertEquals(3, mastery.taskCount(Attribute.OVERALL))

        // A reset leaves every rating as a new manager starts it.
        runBlocking { mastery.resetRatings() }
        // After a reset, strength holds 0 XP at bronze, sub-level V.
        assertEquals(AttributeMasteryData(0, MasteryTier.BRONZE.displayName, MasterySubLevel.V.numericValue), mastery.attributeXp["strength"])
    }

    @Test
    fun overallXpIsCountedAndRankedOnceAndALevelDropIsNoLevelUp() {
        val mastery = manager()
        // Naming OVERALL itself with addsToOverall true yields one OVERALL level-up and one task,
        // not two of each.
        val ups = mastery.addXp("activation_quest_d1", listOf(Attribute.OVERALL), 120, addsToOverall = true)
        assertEquals(listOf(Attribute.OVERALL), ups.map { it.attribute })
        assertEquals(1, mastery.taskCount(Attribute.OVERALL))

        mastery.addXp("gym", listOf(Attribute.STRENGTH), 120, addsToOverall = false)
        // The -60 drops STRENGTH from 120 to 60, and a level lost is not reported as a level-up.
        assertTrue(mastery.addXp("smoking", listOf(Attribute.STRENGTH), -60, addsToOverall = false).isEmpty())
    }

    @Test
    fun aNewerCacheWrittenByAnotherInstanceWinsTheNextSync() = runBlocking {
        val first = manager()
        first.addXp("read", listOf(Attribute.WISDOM), 40, addsToOverall = true)

        val second = manager()
        assertEquals(40, second.totalXp)
        second.addXp("read", listOf(Attribute.WISDOM), 70, addsToOverall = true)

        // The second instance saved 40 + 70 = 110 after the first saved 40, so forceSync adopts
        // the newer 110, whose WISDOM level definition requires 100 XP.
        first.forceSync()
        assertEquals(110, first.totalXp)
        assertEquals(100, first.levelDefinitionFor(Attribute.WISDOM).requiredXP)
    }

    /** Tasks completed at the same moment each count: addXpAndSync runs addXp on the Default pool. */
    @Test
    fun xpAddedFromSeveralThreadsAtOnceIsAllCounted() {
        val mastery = manager()
        // Four threads each add 1 XP a hundred times; any lost update would leave the totals below
        // 400.
        val threads = (1..4).map { Thread { repeat(100) { mastery.addXp("read", listOf(Attribute.WISDOM), 1, addsToOverall = true) } } }
        threads.forEach { it.start() }
        threads.forEach { it.join() }
        assertEquals(400, mastery.totalXp)
        assertEquals(400, mastery.getMasteryRating(Attribute.WISDOM))
        assertEquals(400, mastery.taskCount(Attribute.OVERALL))
    }
}
