/*
 * Drives the screen blocker view model against Robolectric's package manager, overlay setting and
 * usage-stats app-op, then reads the service intents it sends from the shadow application. Models
 * come from the Hilt singleton component through SingletonBindingFactory and are kept in a
 * ViewModelStore that is cleared after each test. Blocking state persists in preferences. A second
 * model built partway through a test therefore shows what a restart restores: the chosen packages,
 * a running break, and no focus time counted when a session is restored during its break.
 */
package app.alarm

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Process
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.SingletonBindingFactory
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.service.ToolScreenBlockerService
import androidx.lifecycle.ViewModelStore
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.SettingsInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The screen blocker picks installed apps, blocks them through its service, and breaks. */
@RunWith(RobolectricTestRunner::class)
class ScreenBlockerViewModelTest {
    /**
     * The cast makes the test depend on Robolectric's application being MainApp, which supplies
     * generatedComponent.
     */
    private val app = ApplicationProvider.getApplicationContext<MainApp>()

    // The models' focus timers run until their scopes end: cleared after the test, as a screen's store does.
    private val store = ViewModelStore()

    /**
     * Clearing the store ends every model put into it, so their running timers stop before the
     * next test.
     */
    @After
    fun tearDown() = store.clear()

    private fun model(): ScreenBlockerViewModel {
        // The reward manager's Supabase client needs the settings the manifest's startup provider makes.
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        // The binding factory takes the generated component implementation, so the singleton
        // component is cast to it.
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        // The key includes the model's hash code, so each model gets its own entry and no later
        // model replaces an earlier one.
        return (SingletonBindingFactory(component, 34, 1).get() as ScreenBlockerViewModel).also { store.put("m" + it.hashCode(), it) }
    }

    @Test
    fun chosenAppsAreBlockedUntilABreak() {
        // The package is given a launcher activity, an icon and a MAIN/LAUNCHER filter, so a
        // launcher-intent query finds it as an app.
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.instagram.android"
            applicationInfo = ApplicationInfo().apply { packageName = "com.instagram.android" }
        })
        val launcher = ComponentName("com.instagram.android", "com.instagram.Main")
        pm.addActivityIfNotPresent(launcher)
        pm.setApplicationIcon("com.instagram.android", ColorDrawable())
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // Overlay drawing and usage-stats access are both granted, so updatePermissionState sees
        // the permissions the blocker is started with.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)

        val viewModel = model()
        viewModel.updatePermissionState()
        val apps = viewModel.getLaunchableApps()
        // The single installed package is expected to be classified as SOCIAL.
        assertEquals(listOf(AppCategory.SOCIAL), apps.map { it.category })
        viewModel.setSelectedApps(apps)
        viewModel.startBlocking()

        // nextStartedService pops the oldest intent started since the last call.
        val started = shadowOf(app).nextStartedService
        assertEquals(ToolScreenBlockerService::class.java.name, started.component?.className)
        assertEquals(arrayListOf("com.instagram.android"), started.getStringArrayListExtra("extra_blocked_packages"))
        assertTrue(viewModel.isBlocking.value)
        // A new model (the app restarted) picks the running session up from the preferences.
        assertEquals(listOf("com.instagram.android"), model().selectedApps.value.map { it.packageName })

        // A break is expected to put the model on break with an end time in the future, to stop
        // the blocker service, and to survive into a fresh model.
        BlockerActions(viewModel, androidx.compose.runtime.mutableStateOf<Any?>(true), 1).invoke()
        assertTrue(viewModel.isOnBreak.value)
        assertTrue(viewModel.breakEndTime.value!! > System.currentTimeMillis())
        assertEquals(ToolScreenBlockerService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        assertTrue(model().isOnBreak.value)
    }

    @Test
    fun clearingTheChoiceWhileBlockingHandsTheServiceTheEmptyList() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        val viewModel = model()
        viewModel.updatePermissionState()
        // No package is installed here; the selection is built by hand.
        viewModel.setSelectedApps(listOf(BlockedApp("com.instagram.android", "Instagram", ColorDrawable(), AppCategory.SOCIAL)))
        viewModel.startBlocking()
        assertEquals(arrayListOf("com.instagram.android"), shadowOf(app).nextStartedService.getStringArrayListExtra("extra_blocked_packages"))

        // Emptying the selection while blocking sends another start intent that carries an empty
        // list, rather than leaving the last list in place.
        viewModel.setSelectedApps(emptyList())
        assertEquals(arrayListOf<String>(), shadowOf(app).nextStartedService?.getStringArrayListExtra("extra_blocked_packages"))
    }

    @Test
    fun aSessionRestoredDuringItsBreakCountsNoFocusTime() {
        // The preferences are seeded as a blocking session mid-break: the break ends in ten
        // minutes and focus was last saved a minute ago.
        val prefs = PreferencesHelper(app)
        val now = System.currentTimeMillis()
        prefs.saveBoolean("ScreenBlockerIsBlocking", true)
        prefs.saveBoolean("ScreenBlockerIsOnBreak", true)
        prefs.saveLong("ScreenBlockerBreakEndTime", now + 600_000)
        prefs.saveLong("ScreenBlockerFocusLastSavedTime", now - 60_000)

        val viewModel = model()
        assertTrue(viewModel.isOnBreak.value)
        // The minute since the last save falls inside the break, so the restored focus time stays
        // 0.
        assertEquals(0, viewModel.focusTime.value)
    }
}
