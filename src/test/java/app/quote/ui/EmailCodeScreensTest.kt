/*
 * Runs both sign-in screens in one composition: the e-mail screen while sentTo is null, the code
 * screen once the send callback sets it. BackEndKit supplies the auth manager and a server that
 * records each code it sends. The network calls finish outside the compose clock, so settle pairs
 * clock steps with real sleeps until a callback has run. The flow is: type a mixed-case address,
 * confirm a code was recorded for the lower-case form, enter a refused code, then the right one.
 */
package app.quote.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import build.designand.cyvaro.BackEndKit
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import subscription.PromptState

/**
 * The e-mail entry and one-time-code screens send a code to the typed address through the
 * app's AuthenticationManager and sign in with the code the back end's replacement sent; a wrong
 * code shows the back end's refusal on the code screen.
 */
@RunWith(RobolectricTestRunner::class)
class EmailCodeScreensTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * A fresh kit for each instance, stopped after each test in tearDown.
     */
    private val kit = BackEndKit()

    @After
    fun tearDown() = kit.stop()

    /**
     * Polls for at most 500 tries of one 16 ms frame plus 10 ms of real time, about 5 s of wall
     * time. After that it returns even if the condition never held, and the next assertion fails.
     */
    private fun settle(condition: () -> Boolean) {
        var tries = 0
        while (!condition() && tries++ < 500) {
            compose.mainClock.advanceTimeBy(16)
            Thread.sleep(10)
        }
        // One more frame so the screen shows what the callback changed.
        compose.mainClock.advanceTimeBy(32)
    }

    @Test
    fun theTypedAddressGetsACodeThatSignsIn() {
        val prompt = PromptState()
        // Compose state, so a change made in a callback switches the shown screen.
        var sentTo by mutableStateOf<String?>(null)
        var error by mutableStateOf<String?>(null)
        // A plain variable, since nothing on screen depends on it.
        var signedIn = false
        compose.mainClock.autoAdvance = false
        compose.setContent {
            val scope = rememberCoroutineScope()
            val email = sentTo
            if (email == null) {
                AuthScreens.emailEntryScreen(prompt, { typed ->
                    scope.launch { kit.auth.sendEmailOtp(typed, { sentTo = typed }, { error = it }) }
                }, error)
            } else {
                // The back action resets sentTo, which returns the composition to the e-mail
                // screen.
                AuthScreens.otpEntryScreen(prompt, email, { code ->
                    scope.launch { kit.auth.verifyEmailOtp(email, code, kit.app, { signedIn = true }, { error = it }) }
                }, error, { sentTo = null })
            }
        }

        compose.onNodeWithTag("auth-email-input").performTextInput("Reader@Example.com")
        compose.onNodeWithText("Send OTP").performClick()
        settle { sentTo != null }
        // Looked up under the lower-case address, so the typed address must be lower-cased before
        // the code is sent.
        val code = kit.server.auth.codeSentTo("reader@example.com")
        assertNotNull(code)

        // A code the test expects the back end to refuse.
        compose.onNodeWithTag("auth-otp-input").performTextInput("000000")
        compose.onNodeWithText("Verify OTP").performClick()
        settle { error != null }
        // The refusal is shown on the code screen with an "Error: " prefix.
        compose.onNodeWithText("Error: $error").assertExists()

        // The field is cleared first so the right code is not appended to the wrong one.
        compose.onNodeWithTag("auth-otp-input").performTextClearance()
        compose.onNodeWithTag("auth-otp-input").performTextInput(code!!)
        compose.onNodeWithText("Verify OTP").performClick()
        settle { signedIn }
        // The session's e-mail is the lower-cased address.
        assertEquals("reader@example.com", kit.auth.session?.user?.email)
    }
}
