/*
 * Tests the path from web survey JSON into the app. parseOnboardingAnswers returns null for text
 * that isn't JSON. applyOnboardingAnswers copies the parsed answers into a UserState.
 * configureHabitTasks returns a list of habit keys and leaves that same list as the manager's
 * selected task keys.
 */
package app.sync3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.featureflags.ImageStylePreferences
import app.featureflags.UnitFormatter
import build.designand.cyvaro.data.model.userState.UserState
import hf.HabitTaskManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Web2AppProgramInitTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theWebSurveySeedsTheUserStateAndTheHabitsItAnswered() {
        assertNull(Web2AppProgramInit.parseOnboardingAnswers("not json"))
        val answers = Web2AppProgramInit.parseOnboardingAnswers(
            """{"onboarding_answers":{"age":30,"gender":"m","genericGender":"f","cardio":"2.5","sleep":7,"meditate":10}}"""
        )!!
        val state = UserState()
        Web2AppProgramInit.applyOnboardingAnswers(answers, state)
        assertEquals("30", state.age)
        // The expected value is genericGender's "f", not gender's "m".
        assertEquals("f", state.gender)
        // The cardio answer arrives as the string "2.5" and is expected back as the float run
        // value 2.5f.
        assertEquals(2.5f, state.run)
        assertEquals(7f, state.sleep)

        val habits = HabitTaskManager(UnitFormatter(context), ImageStylePreferences(context))
        val configured = Web2AppProgramInit.configureHabitTasks(answers, habits)
        // The expected list includes keys the survey JSON never mentions, such as water, gym, read
        // and screentime, and it is checked in this exact order.
        assertEquals(listOf("sleep", "water", "run", "gym", "read", "screentime", "meditate"), configured)
        assertEquals(configured, habits.selectedTaskKeys)
    }
}
