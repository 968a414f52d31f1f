package build.designand.cyvaro

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.russhwolf.settings.SettingsInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 2 (launch UI): MainActivity is injected from the app's component and sets its root content;
 * job 4: it re-enables itself.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun startsInjected_andSetsTheRootContent() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        // On a device Firebase's init provider does this from the google-services values.
        // Firebase keeps its apps in a static map, which outlives one test in the same sandbox.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").build())
        }
        val component = ComponentName(app, MainActivity::class.java)
        app.packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The fields come from the singleton component: the same objects any other injection gets.
        val singletons = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        assertSame(singletons.beginnerQuestManager(), activity.beginnerQuestManager)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(component))

        // The root is the app's Compose content (the navigation, LOADING's start-up view first); the
        // early start-up that resolves the status is InitializeAppEarlyTest's.
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
    }
}
