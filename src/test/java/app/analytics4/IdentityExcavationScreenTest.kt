package app.analytics4

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.identity.IdentityExcavation
import app.strings.StringFormatter
import app.tabs.VisibilityState
import build.designand.cyvaro.BackEndKit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Identity excavation: on the first day only question 1 is answerable and question 2 is
 * previewed; an answer is kept when its field loses focus, counts in the progress header at once and
 * is stored for the signed-in user on the back end.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityExcavationScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private val kit = BackEndKit()

    @After
    fun tearDown() {
        kit.stop()
        StringFormatter.context = null
    }

    @Test
    fun theFirstDayOpensOneQuestionAndKeepsItsAnswerOnFocusLoss() {
        StringFormatter.context = kit.app
        val userId = runBlocking { kit.signInGuest() }
        val prefs = kit.app.getSharedPreferences("identity_excavation_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("identity_excavation_intro_seen", true).commit()
        compose.setContent {
            IdentityScreens.IdentityExcavationScreen(VisibilityState(), kit.auth, false) {}
        }
        compose.waitForIdle()
        compose.onNodeWithText(IdentityExcavation.QUESTIONS[0]).assertExists()
        compose.onNodeWithText(IdentityExcavation.QUESTIONS[1]).assertExists()
        compose.onNodeWithText("Unlocks tomorrow").assertExists()
        compose.onNodeWithText(IdentityExcavation.QUESTIONS[2]).assertDoesNotExist()
        compose.onNodeWithText("0 of 7 answered", substring = true).assertExists()

        compose.onNode(hasSetTextAction()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Comfort ")
        // A tap outside the field clears focus, which saves the answer.
        compose.onNodeWithText("Day 1", substring = true).performClick()
        compose.waitForIdle()

        assertEquals("Comfort ", prefs.getString("identity_excavation_answer_0", null))
        // The header counts the answer at once.
        compose.onNodeWithText("1 of 7 answered", substring = true).assertExists()
        // The next visit reads the answer back and counts it.
        assertEquals(1, IdentityExcavation(kit.app).answeredCount())
        // The back end gets the trimmed answer, one row for this user and question.
        assertTrue(kit.waitFor { kit.rows("identity_excavation_answers", "user_id", userId).isNotEmpty() })
        val row = kit.rows("identity_excavation_answers", "user_id", userId).single()
        assertEquals("0", row["question_index"]!!.jsonPrimitive.content)
        assertEquals("Comfort", row["answer"]!!.jsonPrimitive.content)
    }
}
