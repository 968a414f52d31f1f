/*
 * Checks the v6 diagnosis rules. It maps the bundled readiness answers and free text to
 * V6ReadinessTier and maps confidence numbers to SpectrumPosition. It also checks how
 * V6AutoConfig.applyConfidenceAdjustment rewrites the tasks held by one HabitTaskManager. That
 * manager is shared across the second test's calls, so each assertion sees the result of the calls
 * before it.
 */
package build.designand.cyvaro.data.program.v6

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.featureflags.ImageStylePreferences
import app.featureflags.UnitFormatter
import build.designand.cyvaro.data.program.Difficulty
import hf.HabitTaskManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiagnosisRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The bundled readiness answers map to their tiers; the first matching word wins. */
    @Test
    fun readinessAnswersGiveTiersAndConfidenceGivesTheSpectrum() {
        // Each option text on the bundled readinessBaseline page is passed through from. The !!
        // fails the test if that page is missing.
        val readiness = SurveyFlowData_v6.get(context).page("readinessBaseline")!!.options.map { V6ReadinessTier.from(it.text) }
        assertEquals(V6ReadinessTier.STARTER, readiness.first())
        assertEquals(V6ReadinessTier.BUILDER, readiness[1])
        // Text that is not one of the bundled options still maps to a tier.
        assertEquals(V6ReadinessTier.STARTER, V6ReadinessTier.from("I struggle even with the basics"))
        assertEquals(8, V6ReadinessTier.ADVANCED.baseTaskCount)

        // Confidence 3 gives MINIMAL and 8 gives AMBITIOUS, while 11, above 8, gives STANDARD.
        assertEquals(SpectrumPosition.MINIMAL, SpectrumPosition.from(3))
        assertEquals(SpectrumPosition.AMBITIOUS, SpectrumPosition.from(8))
        assertEquals(SpectrumPosition.STANDARD, SpectrumPosition.from(11))
        assertEquals(Difficulty.MEDIUM, SpectrumPosition.MAXIMUM.getBaseDifficulty())
    }

    /** "Push harder" steps every task up one difficulty and restarts the program's tasks at its lowest frequency. */
    @Test
    fun theProgramFeelAnswerMovesTheDifficultyOneStep() {
        val manager = HabitTaskManager(UnitFormatter(context), ImageStylePreferences(context))
        val program = V6ProgramParams(listOf("run"), Difficulty.EASY, 1)
        // copy takes a snapshot, so later changes to the manager's task cannot affect before.
        val before = manager.getHabitTask("run")!!.copy()
        V6AutoConfig.applyConfidenceAdjustment("manageable", manager, program)
        // "manageable" leaves the run task exactly as it was.
        assertEquals(before, manager.getHabitTask("run"))

        V6AutoConfig.applyConfidenceAdjustment("push harder", manager, program)
        val run = manager.getHabitTask("run")!!
        assertEquals(Difficulty.MEDIUM, run.progressionDifficulty)
        // The initial frequency restarts at the minimum of the MEDIUM bounds, or of frequencyRange
        // when there are no MEDIUM bounds.
        assertEquals((run.frequencyBoundsByDifficulty[Difficulty.MEDIUM] ?: run.frequencyRange).min, run.initialFrequency)

        V6AutoConfig.applyConfidenceAdjustment("too much", manager, program.copy(difficulty = Difficulty.EASY))
        // read is not among the program's task keys, but "too much" on an EASY program still sets
        // it to NO_PROGRESSION.
        assertEquals(Difficulty.NO_PROGRESSION, manager.getHabitTask("read")!!.progressionDifficulty)
    }
}
