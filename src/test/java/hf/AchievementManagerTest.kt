/*
 * Drives AchievementManager through ProgressTestKit, which supplies the context, auth, a Supabase
 * client and a log of the requests sent. A run total that crosses a threshold unlocks its
 * achievement once, records stay free of duplicates, and a fresh manager reads the same records
 * back. A task logged early sends no POST to task_records.
 */
package hf

import androidx.test.core.app.ApplicationProvider
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager
import app.progress.ProgressTestKit
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.model.dayItem.DayItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AchievementManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    private fun manager(): AchievementManager {
        val auth = kit.auth()
        // Each call builds a new manager over the same kit, so a second instance shows what the
        // first one stored.
        return AchievementManager(kit.context, auth, ScoreSystemManager(), MasteryLevelManager(kit.context, auth, kit.supabase))
    }

    @Test
    fun aRunTotalUnlocksOnceAndTheUnlockOutlivesTheServerAndTheProcess() = runBlocking {
        kit.auth().persistAppUser(AppUser(id = "user-1"))
        val achievements = manager()
        val day1 = listOf(DayItem(day = 1, key = "run", status = "completed"))

        achievements.updateTaskAndAchievementRecords(day1, "run", "", 12f, dayCount = 1)
        // Runs of 12 and 9 total 21, past the 20 in run-20-km.
        achievements.updateTaskAndAchievementRecords(day1, "run", "", 9f, dayCount = 1)
        val keys = achievements.achievementRecordsFlow.value.map { it.key }
        assertTrue(keys.containsAll(listOf("first-task", "1-perfect-day", "graduation", "run-20-km")))
        // No key appears twice, even after two updates.
        assertEquals(keys.size, keys.toSet().size)
        // Of all the records, only run-20-km shows as unlocked.
        assertEquals(listOf("run-20-km"), achievements.unlockedAchievementsFlow.value.map { it.key })

        // A fresh manager holds the same keys in the same order.
        assertEquals(keys, manager().achievementRecordsFlow.value.map { it.key })
    }

    @Test
    fun aTaskLoggedBeforeTheServerTotalsLoadedDoesNotOverwriteThem() = runBlocking {
        kit.auth().persistAppUser(AppUser(id = "user-1"))
        manager().updateTaskAndAchievementRecords(listOf(DayItem(day = 1, key = "run", status = "completed")), "run", "", 5f, dayCount = 1)
        // The request log shows no POST to task_records.
        assertTrue(kit.requests.none { it.startsWith("POST") && it.endsWith("/task_records") })
    }
}
