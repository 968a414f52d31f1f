/*
 * Runs the app's sign-in flows end to end against the back end that BackEndKit provides, and
 * checks both the manager's state and the rows written to app_users. Guest sign-in is driven
 * through the Compose login screen. The email flow uses the code the server recorded. The web flow
 * follows the authorize redirect by hand and passes its callback either to handleAuthRedirect or
 * to MainActivity as a new intent. Row writes finish after sign-in returns, so those checks poll
 * with kit.waitFor.
 */
package app.billing

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.auth.HomePageViewModel
import app.login.LoginScreen
import app.strings.StringFormatter
import build.designand.cyvaro.BackEndKit
import build.designand.cyvaro.MainActivity
import build.designand.cyvaro.startedApp
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in flows of the app's AuthenticationManager (as its DI component gives it)
 * against the back end's replacement the app's setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class SignInOnTheBackEndTest {
    @get:Rule
    val compose = createComposeRule()

    private val kit = BackEndKit()

    @After
    fun tearDown() {
        // StringFormatter.context is shared state set by the first test, so it is cleared after
        // each test, along with stopping the back end.
        kit.stop()
        StringFormatter.context = null
    }

    /**
     * Returns the first app_users row with this id, or null while none has been written yet.
     */
    private fun appUserRow(id: String?) = kit.rows("app_users", "id", id).firstOrNull()

    @Test
    fun getStartedSignsAGuestInCreatesTheAppUserAndLeavesTheIntro() {
        StringFormatter.context = kit.app
        val viewModel = kit.binding<HomePageViewModel>(9, 1)
        // Starting from INTRO gives the loop below a change to watch for after the click.
        viewModel.subscriptionManager.setStatus(SubscriptionStatus.INTRO)
        // The compose clock is stepped by hand, so recomposition advances only inside the wait
        // loop.
        compose.mainClock.autoAdvance = false
        compose.setContent { LoginScreen(viewModel) }

        compose.onNodeWithText("Get started").performClick()
        var tries = 0
        // Each round moves the compose clock one 16 ms frame and sleeps 10 ms for the network
        // call, for at most 500 rounds.
        while (viewModel.subscriptionManager.getSubscriptionStatus() == SubscriptionStatus.INTRO && tries++ < 500) {
            compose.mainClock.advanceTimeBy(16)
            Thread.sleep(10)
        }
        assertEquals(SubscriptionStatus.ONBOARDING, viewModel.subscriptionManager.getSubscriptionStatus())
        assertEquals(AuthState.SIGNED_IN, kit.auth.authStatus.value)
        val userId = kit.auth.session?.user?.id
        assertEquals("Guest", kit.auth.getLoginProviderName())
        // The app_users row is written after sign-in completes, so it is polled instead of read
        // once.
        assertTrue(kit.waitFor { appUserRow(userId) != null })
    }

    @Test
    fun theEmailCodeSignsInAndAWrongCodeIsRefused() = runBlocking {
        var sent = false
        // The address is given in mixed case, and the server records the code under the lower-case
        // form, as the lookup below shows.
        kit.auth.sendEmailOtp("Reader@Example.com", onSuccess = { sent = true }, onError = {})
        assertTrue(sent)
        val code = kit.server.auth.codeSentTo("reader@example.com")
        assertNotNull(code)

        var refused: String? = null
        // A wrong code must be refused without creating a session, and the right code must still
        // work afterwards.
        kit.auth.verifyEmailOtp("Reader@Example.com", "000000", kit.app, onSuccess = {}, onError = { refused = it })
        assertNotNull(refused)
        assertNull(kit.auth.session)

        var signedIn = false
        kit.auth.verifyEmailOtp("Reader@Example.com", code!!, kit.app, onSuccess = { signedIn = true }, onError = { refused = it })
        assertTrue(signedIn)
        assertEquals(AuthState.SIGNED_IN, kit.auth.authStatus.value)
        assertEquals("reader@example.com", kit.auth.session?.user?.email)
        assertEquals("Email", kit.auth.getLoginProviderName())
        val userId = kit.auth.session?.user?.id
        // The row's email comes back as a JSON value, so the compared string keeps its quotes.
        assertTrue(kit.waitFor { appUserRow(userId)?.get("email")?.toString() == "\"reader@example.com\"" })
    }

    /** Google's web flow up to the app's login-callback link the authorize page hands back. */
    private suspend fun webSignInCallback(): String {
        var failure: String? = null
        // No account picker is on this device, so the native sign-in fails and the browser opens.
        withTimeoutOrNull(20_000) { kit.auth.signInWithGoogle(kit.app, "code-7", onSuccess = {}, onError = { failure = it }) }
        val opened = shadowOf(kit.app).nextStartedActivity
        // JUnit takes the message first, so this asserts that an intent was opened and shows the
        // native failure text if none was.
        assertNotNull(failure, opened)
        // The browser's part: the authorize page hands back to the app's login-callback link.
        val connection = URL(opened.data.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 and its Location header, which carries the app's
        // callback, can be read directly.
        connection.instanceFollowRedirects = false
        val callback = connection.getHeaderField("Location")
        assertEquals(302, connection.responseCode)
        assertTrue(callback, callback.startsWith("build.designand.cyvaro://login-callback#"))
        return callback
    }

    @Test
    fun googleFallsBackToTheWebFlowWhoseRedirectSignsIn() = runBlocking {
        val callback = webSignInCallback()
        var done = false
        // The redirect is handled asynchronously and ends in the callback, so done is polled.
        kit.auth.handleAuthRedirect(Uri.parse(callback), kit.app) { done = true }
        assertTrue(kit.waitFor { done })
        assertEquals("Google", kit.auth.getLoginProviderName())
        val userId = kit.auth.session?.user?.id
        assertTrue(kit.waitFor { appUserRow(userId)?.get("email") != null })
    }

    /** The redirect, opened in the app on its sign-in screen, moves on as the e-mail code's sign-in does: a new user to the onboarding. */
    @Test
    fun theWebSignInsRedirectInTheAppMovesANewUserOnToTheOnboarding() {
        startedApp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val status = kit.component.subscriptionViewModel()
        assertTrue(kit.waitFor { status.getSubscriptionStatus() == SubscriptionStatus.INTRO })
        // The callback link reaches the running activity as a VIEW intent through newIntent, as a
        // browser would deliver it.
        activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(runBlocking { webSignInCallback() })))
        assertTrue(kit.waitFor { status.getSubscriptionStatus() == SubscriptionStatus.ONBOARDING })
    }

    @Test
    fun aResolvedSessionIsRefreshedAndFindsItsAppUserRow() = runBlocking {
        // onSuccess is null. The session and the row are checked directly afterwards.
        kit.auth.signInAnonymously(onError = {}, onSuccess = null)
        val userId = kit.auth.session?.user?.id
        val firstRefreshToken = kit.auth.session?.refreshToken
        assertTrue(kit.waitFor { appUserRow(userId) != null })
        assertEquals(userId, kit.auth.appUser.value?.id)

        kit.auth.waitForSessionStatus(10_000)
        // The stored session was refreshed (a new refresh token) and the row now found is the user.
        assertTrue(firstRefreshToken != kit.auth.session?.refreshToken)
        assertEquals(userId, kit.auth.appUser.value?.id)
        assertEquals(AuthState.SIGNED_IN, kit.auth.authStatus.value)
        // The row's time_zone must hold the device's default zone id, stored as a JSON string.
        assertEquals("\"${TimeZone.getDefault().id}\"", appUserRow(userId)?.get("time_zone")?.toString())
    }
}
