/*
 * Checks the journal migration's completion flag across two calls of
 * migrateJournalsToLocalDatabase. A call that throws must leave the flag unset. Once the flag is
 * set, the next call returns true. The order matters, because the flag is written only after the
 * failed call has been checked.
 */
package app.journal

import androidx.test.core.app.ApplicationProvider
import app.progress.ProgressTestKit
import build.designand.cyvaro.data.PreferencesHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Cloud journals to the local table: a failed fetch leaves the migration pending; once done it is skipped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserJournalManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun aFailedFetchKeepsTheMigrationPendingAndADoneOneIsSkipped() = runBlocking {
        val journals = UserJournalManager(kit.context, kit.db.journeyDao())
        val prefs = PreferencesHelper(kit.context)
        // runCatching keeps the thrown exception as a Result, so the test can assert on it and
        // carry on.
        val failed = runCatching { journals.migrateJournalsToLocalDatabase(kit.auth()) }
        assertTrue(failed.isFailure)
        assertFalse(prefs.getBoolean("journals_migration_completed", false))

        prefs.saveBoolean("journals_migration_completed", true)
        assertTrue(journals.migrateJournalsToLocalDatabase(kit.auth()))
    }
}
