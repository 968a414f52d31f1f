/*
 * Checks two start-up effects under Robolectric: MainActivity records the first open only once,
 * and a paid Play install referrer is stored as the acquisition. Each test calls startApp first.
 * The referrer test fakes the Play Store's referrer service through the shadows, runs
 * CoroutineTask directly, then reads the "rise_attribution" preferences.
 */
package build.designand.cyvaro

import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.coroutine.CoroutineTask
import com.facebook.FacebookSdk
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * App-open tracking: MainActivity starts the app-open task, which records the first open
 * once. Install attribution: a paid Play install referrer is stored as the acquisition.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityOpenTrackingTest {
    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    /**
     * Polls at most 200 times at 50 ms each, about 10 s, and returns without failing if the SDK
     * never comes up.
     */
    private fun startApp() {
        startedApp()
        // The Meta SDK comes up on MainApp's own start thread.
        repeat(200) { if (!FacebookSdk.isInitialized()) Thread.sleep(50) }
    }

    /**
     * Returns the message texts ShadowLog captured for the tag, in the order they were logged.
     */
    private fun logged(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun mainActivityRecordsTheFirstOpenOnce() {
        startApp()
        val prefs = app.getSharedPreferences("rise_prefs", Context.MODE_PRIVATE)
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            // The flag is already set while the first activity is still open.
            assertTrue(prefs.getBoolean("hasTrackedFirstOpen", false))
        }
        // The next start is an app open, not a first open: TikTok's launch event went out once.
        Robolectric.buildActivity(MainActivity::class.java).setup().close()
        // There are two activity starts but exactly one matching log line, so the second start
        // sent no launch event.
        assertEquals(1, logged("TikTokEvents").count { it == "[TikTok Event] Sending LaunchApp event" })
    }

    @Test
    fun aPaidInstallReferrerBecomesTheAcquisitionSource() {
        startApp()
        // The Play Store's referrer service, as the device has it.
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; longVersionCode = 90_000_000L })
        // The package, service and bind-action filter together let a bind for that action resolve
        // to the store component, and the next call hands back the stub as its binder.
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindService(store, object : IGetInstallReferrerService.Stub() {
            override fun getInstallReferrer(request: Bundle) = Bundle().apply {
                // The campaign is URL-encoded: %20 decodes to a space, giving the "spring launch"
                // asserted below.
                putString("install_referrer", "utm_source=tiktok&utm_medium=CPC&utm_campaign=spring%20launch")
            }
        })

        runBlocking {
            // The task is run as a suspend block, with runBlocking's scope as its receiver.
            @Suppress("UNCHECKED_CAST")
            (CoroutineTask("user-7", app, null, 6) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        // Runs whatever was posted to the main thread before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle()

        val attribution = app.getSharedPreferences("rise_attribution", Context.MODE_PRIVATE)
        assertEquals("tiktok", attribution.getString("acquisition_source", null))
        assertEquals("CPC", attribution.getString("acquisition_medium", null))
        assertEquals("spring launch", attribution.getString("acquisition_campaign", null))
        assertTrue(attribution.getBoolean("install_referrer_checked", false))
    }
}
