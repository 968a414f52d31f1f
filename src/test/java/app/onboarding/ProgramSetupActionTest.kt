package app.onboarding

import androidx.compose.runtime.mutableStateOf
import app.analytics.OnboardingCallback
import app.analytics.ProgramSetupAction
import build.designand.cyvaro.data.program.v6.SpectrumPosition
import build.designand.cyvaro.data.program.v6.V6Progression
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The survey answers handed to the view model's callback are kept there; the v6 program
 * setup reads them back, configures the program (task keys, start frequencies, sleep starting
 * quantity) and moves to the next page.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramSetupActionTest {

    @Test
    fun configuresTheProgramFromTheSurveyAnswers() {
        val flow = newOnboardingFlowViewModel()
        val answers = mapOf(
            "readinessBaseline" to "i_usually_struggle_to_stay_consistent",
            "sleepGoal" to "I want to wake up earlier",
            "wakeUpTime" to "6:00 AM",
        )
        OnboardingCallback(9, flow).invoke(answers)

        ProgramSetupAction(0, flow, mutableStateOf(listOf<String>()), false).invoke()

        val program = flow.selectedGoalFlow.value!!
        assertTrue(program.taskKeys.containsAll(listOf("sleep", "water")))
        assertEquals(program.taskKeys, flow.habitTaskManager.selectedTaskKeys)
        val state = flow.userStateFlow.value
        assertEquals("i_usually_struggle_to_stay_consistent", state.selfConfidence)
        assertEquals(V6Progression.sleepStartingQuantity(answers, SpectrumPosition.from(5)), state.sleep)
        assertEquals(OnboardingPage.USER_CASE_STUDY_PAGE, flow.currentPageFlow.value)
    }
}
