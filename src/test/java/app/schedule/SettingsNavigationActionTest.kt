/*
 * Checks SettingsNavigationAction through two constructors. Given the application context, which
 * is not an activity, the review action runs the next callback once and starts an ACTION_VIEW
 * intent for the store page of the app's package. Each of the three op codes tried also runs the
 * next callback exactly once.
 */
package app.schedule

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings "rate the app" action: the review card needs an activity, else the store page opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsNavigationActionTest {

    @Test
    fun reviewWithoutAnActivityRunsNextAndOpensTheStorePage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var nextRuns = 0
        SettingsNavigationAction({ nextRuns++ }, app as Context).invoke()

        assertEquals(1, nextRuns)
        // Robolectric records the intents started through the application context; this takes the
        // latest one.
        val started = shadowOf(app).nextStartedActivity
        assertNotNull(started)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=" + app.packageName, started.dataString)
    }

    @Test
    fun hapticCasesStillRunNext() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var nextRuns = 0
        for (op in listOf(0, 6, 17)) SettingsNavigationAction(app, { nextRuns++ }, op).invoke()
        // One call to next for each of the three ops.
        assertEquals(3, nextRuns)
    }
}
