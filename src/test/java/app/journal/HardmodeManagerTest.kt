/*
 * Steps one HardmodeManager through the failure checks, then builds a second one on the same
 * preferences and database to see that the enabled state and the checked fail count persist.
 */
package app.journal

import androidx.test.core.app.ApplicationProvider
import app.progress.DayItemManager
import app.progress.ProgressTestKit
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Hard mode warns first, then counts an unfinished penalty, then a repeated failure once; its state outlives the process. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HardmodeManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())
    private val days = kit.programDays()

    /**
     * Each call builds a fresh manager over the kit's shared context, database and program days,
     * standing in for a process restart.
     */
    private fun manager() =
        HardmodeManager(kit.context, PreferencesHelper(kit.context), days, DayItemManager(DayItemRepository(kit.db.dayItemDao())))

    @Test
    fun aWarningComesFirstThenTheUnfinishedPenaltyThenOneRepeatedFailure() {
        val hardmode = manager()
        hardmode.enableHardMode()
        hardmode.addDailyReps(3)

        // With no failure counted yet, the check gives the first warning, which carries no number.
        hardmode.checkFailureStatus(4, emptyList())
        assertEquals(HardmodeFailure(HardmodeFailureType.FIRST_WARNING, null), hardmode.failureStateFlow.value)
        hardmode.incrementFailCount()
        hardmode.checkFailureStatus(4, emptyList())
        // After one counted failure, the penalty carries 3, the value passed to addDailyReps.
        assertEquals(HardmodeFailure(HardmodeFailureType.UNFINISHED_PAST_PENALTY, 3), hardmode.failureStateFlow.value)

        listOf("pushup", "situp", "squat").forEach { hardmode.recordReps(3, it, 10) }
        hardmode.checkFailureStatus(4, emptyList())
        assertEquals(HardmodeFailureType.REPEATED_FAILURE, hardmode.failureStateFlow.value?.type)
        // Marking the count as checked keeps the restarted manager's check below from reporting a
        // failure again.
        hardmode.markFailCountChecked()

        val restarted = manager()
        assertTrue(restarted.hardModeEnabledFlow.value)
        restarted.checkFailureStatus(4, emptyList())
        assertNull(restarted.failureStateFlow.value)
    }
}
