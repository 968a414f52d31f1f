package app.login

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.auth.HomePageViewModel
import app.billing.AuthState
import app.billing.BillingTestKit
import app.billing.SubscriptionStatus
import app.progress.UserViewModel
import app.strings.StringFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A new user's first screen offers the sign-in choices; "Get started" runs the guest sign-in, and
 * the e-mail choice opens the one-time code form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() {
        StringFormatter.context = null
    }

    @Test
    fun newUserSeesTheChoicesAndAFailedGuestSignInShowsItsError() {
        val kit = BillingTestKit(ApplicationProvider.getApplicationContext())
        // As MainApp does: the screen's texts come from the string resources.
        StringFormatter.context = kit.context
        kit.subscriptions.setStatus(SubscriptionStatus.INTRO)
        val auth = kit.auth()
        val viewModel = HomePageViewModel(auth, kit.subscriptions, UserViewModel(kit.userRepository))
        compose.mainClock.autoAdvance = false
        compose.setContent { LoginScreen(viewModel) }
        compose.onNodeWithText("Continue with Google").assertExists()
        compose.onNodeWithText("Continue with Email").assertExists()

        compose.onNodeWithText("Get started").performClick()
        // No back end: the anonymous sign-in fails, the user stays at the intro and sees the error.
        var tries = 0
        while (auth.authStatus.value != AuthState.SIGNED_OUT && tries++ < 300) {
            compose.mainClock.advanceTimeBy(16)
            Thread.sleep(10)
        }
        compose.mainClock.advanceTimeBy(500)
        assertEquals(AuthState.SIGNED_OUT, auth.authStatus.value)
        assertEquals(SubscriptionStatus.INTRO, kit.subscriptions.getSubscriptionStatus())
        compose.onNodeWithText("Message").assertExists()
        compose.onNodeWithText("OK").performClick()
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText("Message").assertDoesNotExist()

        // The e-mail choice opens the form at the address step.
        compose.onNodeWithText("Continue with Email").performClick()
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText("Send verification code").assertExists()
    }
}
