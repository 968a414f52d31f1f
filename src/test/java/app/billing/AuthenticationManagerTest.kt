/*
 * Runs AuthenticationManager from BillingTestKit with no reachable back end. Each network-bound
 * call must fail through its error callback and leave local state as it was. Several tests build a
 * second manager from the same kit to act as an app restart, so whatever the first instance
 * persists is what the second reads when it is built. A cached app user alone is expected to bring
 * the restarted manager to SIGNED_IN.
 */
package app.billing

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.AppUser
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthenticationManagerTest {
    /**
     * Every kit.auth() call below is used as a freshly built manager over the same context and
     * storage.
     */
    private val kit = BillingTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun guestSignInWithoutTheBackEndReportsTheErrorAndStaysSignedOut() = runBlocking {
        val auth = kit.auth()
        var error: String? = null
        var signedIn = false
        // Both callbacks are passed, but only onError may fire. loginMethod is still expected to
        // read anonymous after the failed attempt.
        auth.signInAnonymously(onError = { error = it }, onSuccess = { signedIn = true })
        assertNotNull(error)
        assertFalse(signedIn)
        assertEquals(AuthState.SIGNED_OUT, auth.authStatus.value)
        assertEquals("anonymous", auth.loginMethod)
    }

    @Test
    fun emailCodeCannotBeSentOrVerifiedWithoutTheBackEnd() = runBlocking {
        val auth = kit.auth()
        var sendError: String? = null
        auth.sendEmailOtp("someone@example.com", onSuccess = {}, onError = { sendError = it })
        assertNotNull(sendError)
        var verifyError: String? = null
        var ok = false
        // Verification is attempted even though sending failed, so it has to fail on its own and
        // leave no session behind.
        auth.verifyEmailOtp("someone@example.com", "123456", kit.context, onSuccess = { ok = true }, onError = { verifyError = it })
        assertFalse(ok)
        assertNotNull(verifyError)
        assertNull(auth.session)
    }

    @Test
    fun webGoogleSignInOpensTheBrowserWithTheAppsCallback() {
        // The fallback of signInWithGoogle when the Credential Manager has no account to offer.
        val auth = kit.auth()
        var error: String? = null
        // The second argument is the redeemed code, and the test expects it to be kept in usedCode
        // once the browser intent is sent.
        auth.startWebGoogleSignIn(kit.context, "code-1") { error = it }
        // Robolectric records started activities instead of launching them, so the browser intent
        // is read back from the application's shadow.
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertNull(error)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        val url = opened.data.toString()
        assertTrue(url, url.startsWith("http://127.0.0.1:9/auth/v1/authorize"))
        // The redirect parameter is URL-encoded in the opened link, so it is decoded before the
        // app's callback scheme is searched for.
        assertTrue(url, Uri.decode(url).contains("redirect_to=build.designand.cyvaro://login-callback"))
        assertEquals("code-1", auth.usedCode)
        assertEquals("google", auth.loginMethod)
    }

    @Test
    fun aCachedUserKeepsTheSessionWhenTheBackEndIsUnreachable() = runBlocking {
        val first = kit.auth()
        // With nothing cached, the status wait has to settle on signed out within the limit of 500
        // passed to waitForSessionStatus.
        first.waitForSessionStatus(500)
        assertEquals(AuthState.SIGNED_OUT, first.authStatus.value)

        // persistAppUser writes the user where a newly built manager loads it, so restarted
        // already holds user-1 before any session check.
        first.persistAppUser(AppUser(id = "user-1", status = "SUBSCRIPTION_ACTIVE"))
        val restarted = kit.auth()
        assertEquals("user-1", restarted.appUser.value?.id)
        restarted.waitForSessionStatus(500)
        // There is no session and no server, yet the cached user alone is expected to lift the
        // status to signed in.
        assertEquals(AuthState.SIGNED_IN, restarted.authStatus.value)
        // The cached status is the server's word, read back as it was stored.
        assertEquals(SubscriptionStatus.SUBSCRIBED, SubscriptionViewModel.statusFromUser(restarted.appUser.value))
    }

    @Test
    fun aCachedUserWithAStoredSessionLeavesLoadingWhenTheRefreshFailsOffline() = runBlocking {
        kit.auth().persistAppUser(AppUser(id = "user-6", status = "SUBSCRIPTION_ACTIVE"))
        val restarted = kit.auth()
        // A session is imported with autoRefresh off so there is something to refresh. The refresh
        // then fails offline, and the status must still leave loading and settle on signed in.
        restarted.supabase.auth.importSession(UserSession("access", "refresh", expiresIn = 3600, tokenType = "bearer"), autoRefresh = false)
        restarted.waitForSessionStatus(500)
        assertEquals(AuthState.SIGNED_IN, restarted.authStatus.value)
        assertEquals("user-6", restarted.appUser.value?.id)
    }

    @Test
    fun deletingAnAccountFailsWhenTheRowCannotBeDeleted() {
        val auth = kit.auth()
        auth.persistAppUser(AppUser(id = "user-2"))
        val cached = kit.auth()
        var result: Boolean? = null
        // deleteAccount answers through a callback, so waitFor idles the main looper until it
        // fires. false means the row delete failed.
        cached.deleteAccount(kit.context, kit.subscriptions) { result = it }
        kit.waitFor(1_000) { result != null }
        assertEquals(false, result)
    }

    @Test
    fun webPurchaseRecoveryAndStatusWritesChangeNothingLocallyWhenTheServerFails() = runBlocking {
        val auth = kit.auth()
        // Both a blank address and a padded mixed-case one return false here, and neither may set
        // the cameFromWeb2App flag.
        assertFalse(auth.recoverWeb2AppByEmail("   "))
        assertFalse(auth.recoverWeb2AppByEmail("Buyer@Example.com "))
        val prefs = kit.context.getSharedPreferences("rise_prefs", android.content.Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("cameFromWeb2App", false))

        // The status is set directly on the in-memory user, so the check below can show that the
        // failed write did not replace EXPIRED.
        auth.appUser.value = AppUser(id = "user-3", status = "EXPIRED")
        auth.updateDatabaseStatus("SUBSCRIPTION_ACTIVE")
        assertEquals("EXPIRED", auth.appUser.value?.status)
    }

    @Test
    fun withNoSessionFetchingTheUserSignsOutAndForgetsTheCachedUser() = runBlocking {
        val auth = kit.auth()
        auth.persistAppUser(AppUser(id = "user-4"))
        // A null session makes fetchAppUser sign out and erase the stored user, so a newly built
        // manager also starts with none.
        auth.fetchAppUser(null)
        assertEquals(AuthState.SIGNED_OUT, auth.authStatus.value)
        assertNull(auth.appUser.value)
        assertNull(kit.auth().appUser.value)
    }

    @Test
    fun aRedeemedCodeReachesTheLocalUserOnlyOnceTheServerTakesIt() = runBlocking {
        val auth = kit.auth()
        // With no app user loaded, updating the code and email creates none.
        auth.updateUsedCodeAndEmail("FRIEND-1", "friend@example.com")
        assertNull(auth.appUser.value)

        auth.appUser.value = AppUser(id = "user-5", email = "old@example.com")
        // With a local user present, the failed server write leaves used_code unset and keeps the
        // old email.
        auth.updateUsedCodeAndEmail("FRIEND-1", "friend@example.com")
        assertNull(auth.appUser.value?.used_code)
        assertEquals("old@example.com", auth.appUser.value?.email)
    }
}
