/*
 * Builds a DataSyncManager from the same repositories and view models the app uses, all on one
 * in-memory database. With no signed-in user, it checks three things: fetching returns null,
 * restoring reports an error through its callback, and uploading leaves no sync timestamp behind.
 */
package app.progress

import androidx.test.core.app.ApplicationProvider

import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import build.designand.cyvaro.data.model.gift.GiftRepository
import build.designand.cyvaro.data.model.journey.JourneyRepository
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import build.designand.cyvaro.data.model.schedule.ScheduleRepository
import build.designand.cyvaro.data.model.userState.UserStateRepository
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataSyncManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun withoutAUserNothingIsFetchedRestoredOrMarkedUploaded() = runBlocking {
        val db = kit.db
        // Each collaborator gets its own DAO from the shared kit database, so they all work on one
        // store.
        val sync = DataSyncManager(
            kit.context, kit.auth(), UserViewModel(kit.userRepository),
            UserStateViewModel(UserStateRepository(db.userStateDao())),
            ScheduleViewModel(ScheduleRepository(db.scheduleDao())),
            DayItemManager(DayItemRepository(db.dayItemDao())),
            JourneyViewModel(JourneyRepository(db.journeyDao())),
            GiftViewModel(GiftRepository(db.giftDao())),
            ProgramSnapshotManager(kit.context, Json),
            ProgramMetaDataRepository(db.programMetaDataDao()),
            Json,
        )

        assertNull(sync.getProgramData())
        // Captures the message passed to onError; it stays null if restore never reports one.
        var error: String? = null
        sync.restoreProgramData(onError = { error = it })
        assertEquals("No program data to restore.", error)
        sync.upsertProgramData(0L)
        // No lastCloudSyncTimestamp key in DataSyncPrefs means upsertProgramData did not mark an
        // upload.
        assertFalse(kit.context.getSharedPreferences("DataSyncPrefs", 0).contains("lastCloudSyncTimestamp"))
    }
}
