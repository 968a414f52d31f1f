/*
 * Runs the screen blocker through MainActivity. A fake launchable app is installed in
 * Robolectric's package manager, overlay and usage-stats permissions are granted, and the status
 * is set to subscribed. After the app is picked and blocking started, the test checks that the
 * started service intent carries that package. It then builds another ScreenBlockerViewModel from
 * the same singleton component to confirm the session and its app come back.
 */
package build.designand.cyvaro

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.alarm.ScreenBlockerViewModel
import app.billing.SubscriptionStatus
import build.designand.cyvaro.service.ToolScreenBlockerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings

/** From MainActivity: the tools grid opens the screen blocker, whose chosen app is blocked and the session saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class ScreenBlockerToolTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theToolsGridStartsABlockingSession() {
        val app = startedApp()
        val pm = shadowOf(app.packageManager)
        // Installs a package with application info and a name. The blocker's list tag checked
        // below is built from this package name.
        pm.installPackage(PackageInfo().apply {
            packageName = "com.instagram.android"
            applicationInfo = ApplicationInfo().apply { packageName = "com.instagram.android"; name = "Instagram" }
        })
        val launcher = ComponentName("com.instagram.android", "com.instagram.Main")
        // Registers the launcher activity's component for the package before an intent filter is
        // attached to it.
        pm.addActivityIfNotPresent(launcher)
        // An empty ColorDrawable gives icon lookups for the package a drawable to return.
        pm.setApplicationIcon("com.instagram.android", android.graphics.drawable.ColorDrawable())
        // A MAIN action with the LAUNCHER category, so queries for launcher activities return this
        // component.
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Grants the overlay permission through Robolectric's settings shadow.
        ShadowSettings.setCanDrawOverlays(true)
        // Sets the usage-stats op to MODE_ALLOWED for this app's uid and package, so checks of
        // that op pass.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // The cast to the generated component class exposes its members. The same instance is used
        // again to build the second view model.
        val singletons = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        singletons.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForIdle()
            compose.onNodeWithTag("nav-tab-tools").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("tool-page-grid")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("tool-page-grid").performScrollToNode(hasTestTag("tool-screen-blocker"))
            compose.onNodeWithTag("tool-screen-blocker").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("blocker-app-com.instagram.android")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("blocker-app-com.instagram.android").performClick()
            compose.onNodeWithTag("blocker-start").performClick()
            // The focus-time node appearing shows the UI has entered the running session.
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("blocker-focus-time")).fetchSemanticsNodes().isNotEmpty() }
        }
        // Read after the scenario has closed. The started-service queue belongs to the shadow
        // application, so the intent is still there.
        val started = shadowOf(app).nextStartedService
        assertEquals(ToolScreenBlockerService::class.java.name, started.component?.className)
        // The extra holds exactly the one package chosen on the screen.
        assertEquals(arrayListOf("com.instagram.android"), started.getStringArrayListExtra("extra_blocked_packages"))
        // A new model (the app restarted) finds the session and its app in the preferences.
        val restarted = SingletonBindingFactory(singletons, 34, 1).get() as ScreenBlockerViewModel
        // This instance was never told to start, so a true value here can only come from the saved
        // session.
        assertTrue(restarted.isBlocking.value)
        assertEquals(listOf("com.instagram.android"), restarted.selectedApps.value.map { it.packageName })
        // Stops the restored model's focus timer before the test ends.
        restarted.cancelFocusTimer()
    }
}
