/*
 * Checks end to end that completing one task on the home tab produces a program backup in cloud
 * storage. Before launch it signs in a guest, stores one schedule and eleven day items, and sets a
 * subscribed status. After the Done tap it repeatedly downloads the user's backup.json until the
 * file decodes as a ProgramDataRecord. It then checks the item count, the read task's status and
 * the schedule keys.
 */
package build.designand.cyvaro

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.billing.SubscriptionStatus
import app.progress.DayItemManager
import app.progress.ProgramDataRecord
import app.progress.ScheduleViewModel
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Backup: a task done on the home tab backs the program up to the cloud
 * (DayItemActions.changeStatus, DailyResetWait, DataSyncManager.upsertProgramData): the user's
 * backup.json in the program-data-backup bucket holds the program's schedules and day items.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramBackupTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Lazy, so the kit is first built at the day item manager lookup, after startedApp has run.
     */
    private val kit by lazy { BackEndKit() }

    /**
     * Accessing the kit here also creates it if the test never touched it.
     */
    @After
    fun stop() = kit.stop()

    @Test
    fun aTaskDoneOnTheHomeTabBacksTheProgramUpToTheCloud() {
        startedApp("hasSeenLateDayPopup")
        // The backup leaves out a program of ten day items or fewer, or without schedules.
        val items = listOf("read", "gym", "walk", "run", "swim", "yoga", "cook", "clean", "write", "draw", "sing")
            .map { DayItem(day = 1, key = it, quantity = 1f, currentQuantity = 0f) }
        val days = SingletonCImpl.getDayItemManagerProvider(kit.component).get() as DayItemManager
        val schedules = SingletonCImpl.getScheduleManagerProvider(kit.component).get() as ScheduleViewModel
        // The guest's id names the backup's folder. The schedule and items are written in the same
        // blocking call, so they exist before the activity starts.
        val userId = runBlocking {
            val id = kit.signInGuest()
            schedules.addSchedule(Schedule(key = "read"))
            days.insertDayItems(ArrayList(items))
            id
        }
        kit.component.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
        ActivityScenario.launch(MainActivity::class.java).use {
            // If the manager does not yet hold all 11 items, refresh is called and the check
            // returns false. Each poll therefore retries after a reload until the count matches.
            compose.waitUntil(5_000) { days.getDayItems().size == items.size || run { days.refresh(); false } }
            compose.waitUntil(10_000) {
                // Restricts Done to the home-task-read node, so a Done button in another task's
                // row does not match.
                compose.onAllNodes(hasText("Done") and hasAnyAncestor(hasTestTag("home-task-read"))).fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNode(hasText("Done") and hasAnyAncestor(hasTestTag("home-task-read"))).performClick()
            var backup: ProgramDataRecord? = null
            compose.waitUntil(15_000) {
                // A failed download, such as a file not yet written, becomes null through
                // runCatching and the wait polls again. Decoding runs outside it, so a malformed
                // file throws.
                backup = runCatching {
                    runBlocking { kit.supabase.storage.from("program-data-backup").downloadAuthenticated("$userId/backup.json") }
                }.getOrNull()?.let { Json.decodeFromString(ProgramDataRecord.serializer(), it.decodeToString()) }
                backup != null
            }
            // All 11 items must be in the backup, not only the completed one.
            assertEquals(items.size, backup!!.data.dayItems.size)
            assertEquals("completed", backup!!.data.dayItems.first { it.key == "read" }.status)
            // Exactly the one schedule added before launch, keyed read.
            assertEquals(listOf("read"), backup!!.data.schedules.map { it.key })
        }
    }
}
