/*
 * Runs v6 program generation on the bundled survey flow. V6AutoConfig.configure and
 * V6Progression.buildProgram turn answer maps into a difficulty, a task count and ordered task
 * keys. reorderByValues is also checked on its own.
 */
package build.designand.cyvaro.data.program.v6

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.program.Difficulty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class V6ProgramGenerationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The bundled survey flow turns a set of answers into the program's tasks, ordered by values. */
    @Test
    fun surveyAnswersBecomeAProgram() {
        val flow = SurveyFlowData_v6.get(context)
        // The smoking answer adds the single extra key smoke.
        val badHabitTasks = SurveyFlowData_v6.getExtraTaskKeysForBadHabit(context, "Smoking or vaping")
        // The responses mix types: comma-joined domains, numbers as strings, a list of values and
        // an Int age.
        val program = V6AutoConfig.configure(
            surveyDef = flow,
            selectedTaskKeys = badHabitTasks,
            responses = mapOf(
                "primaryDomainOrdered" to "Health & fitness,Career & productivity",
                "readinessBaseline" to "I have the basics down",
                "confidenceRuler" to "8",
                "schedulePredictability" to "Mostly predictable",
                "sleepGoal" to "I want to wake up earlier",
                "wakeUpTime" to "6:00 AM",
                "coreValues" to listOf("Discipline", "Health"),
                "progressionPreference" to "Push me a little",
                "age" to 30,
            ),
        )
        assertEquals(listOf("smoke"), badHabitTasks)
        // "Push me a little" with these answers gives MEDIUM.
        assertEquals(Difficulty.MEDIUM, program.difficulty)
        assertEquals(7, program.taskCount)
        // smoke was passed as a selected key but does not appear among the seven task keys.
        assertEquals(listOf("run", "gym", "pushup", "cardio", "sleep", "water", "screentime"), program.taskKeys)
    }

    /** A struggling, chaotic, don't-push answer set gets the smallest program and no sleep task. */
    @Test
    fun theGentlestAnswersGiveThreeTasksWithoutProgression() {
        val flow = SurveyFlowData_v6.get(context)
        val answers = mapOf(
            "primaryDomain" to "Education & learning",
            "readinessBaseline" to "I usually struggle to stay consistent",
            "confidenceRuler" to "9",
            "schedulePredictability" to "Very chaotic",
            "sleepGoal" to "My sleep is fine, other things matter more",
            "progressionPreference" to "Don't push me, keep it steady",
        )
        // No extra task keys are passed, so only the answers shape the program.
        val program = V6Progression.buildProgram(answers, flow, emptyList())
        assertEquals(Difficulty.NO_PROGRESSION, program.difficulty)
        assertEquals(3, program.taskCount)
        assertEquals(listOf("water", "screentime", "study"), program.taskKeys)
        // Answering "other things" jumps past the wake-up page.
        assertEquals("badHabits", flow.page("sleepGoal")!!.options.last().nextPageId)
    }

    @Test
    fun valuesMoveTheirTasksAheadInTheOrderGiven() {
        val tasks = listOf("water", "read", "meditate", "run")
        // Tasks tied to Health and Peace move ahead in that order. water, tied to neither, goes to
        // the end.
        assertEquals(listOf("run", "read", "meditate", "water"), V6AutoConfig.reorderByValues(tasks, "Health, Peace"))
        // A value that none of these tasks belong to leaves the order unchanged.
        assertEquals(tasks, V6AutoConfig.reorderByValues(tasks, "Creativity"))
    }
}
