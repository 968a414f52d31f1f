package app.analytics4

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.identity.IdentityExcavation
import app.progress.ProgressTestKit
import app.strings.StringFormatter
import app.tabs.VisibilityState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 61 (identity excavation): on the first day only question 1 is answerable and question 2 is
 * previewed; an answer is kept when its field loses focus and counts in the progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdentityExcavationScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() {
        StringFormatter.context = null
    }

    @Test
    fun theFirstDayOpensOneQuestionAndKeepsItsAnswerOnFocusLoss() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        StringFormatter.context = context
        val prefs = context.getSharedPreferences("identity_excavation_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("identity_excavation_intro_seen", true).commit()
        val auth = ProgressTestKit(context).auth()
        compose.setContent {
            IdentityScreens.IdentityExcavationScreen(VisibilityState(), auth, false) {}
        }
        compose.waitForIdle()
        compose.onNodeWithText(IdentityExcavation.QUESTIONS[0]).assertExists()
        compose.onNodeWithText(IdentityExcavation.QUESTIONS[1]).assertExists()
        compose.onNodeWithText("Unlocks tomorrow").assertExists()
        compose.onNodeWithText(IdentityExcavation.QUESTIONS[2]).assertDoesNotExist()
        compose.onNodeWithText("0 of 7 answered", substring = true).assertExists()

        compose.onNode(hasSetTextAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Comfort")
        // A tap outside the field clears focus, which saves the answer.
        compose.onNodeWithText("Day 1", substring = true).performClick()
        compose.waitForIdle()

        assertEquals("Comfort", prefs.getString("identity_excavation_answer_0", null))
        // The next visit reads the answer back and counts it.
        assertEquals(1, IdentityExcavation(context).answeredCount())
    }
}
