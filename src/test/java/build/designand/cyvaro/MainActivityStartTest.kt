package build.designand.cyvaro

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatus
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.russhwolf.settings.SettingsInitializer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 2 (launch UI): MainActivity is injected from the app's component, starts and resolves the root
 * status; job 4: it re-enables itself. Pending until MainActivity builds (it waits for the widget
 * classes); it passed with them in place and the MainActivity injection of the component enabled.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun startsInjected_andLeavesTheStartUpView() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        // On a device Firebase's init provider does this from the google-services values.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").build())
        val component = ComponentName(app, MainActivity::class.java)
        app.packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // The fields come from the singleton component: the same objects any other injection gets.
        val singletons = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        assertSame(singletons.beginnerQuestManager(), activity.beginnerQuestManager)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(component))

        // The root shows the start-up view while LOADING; the early start-up then resolves the status.
        repeat(500) {
            if (activity.subscriptionManager.getSubscriptionStatus() == SubscriptionStatus.LOADING) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
        assertNotEquals(SubscriptionStatus.LOADING, activity.subscriptionManager.getSubscriptionStatus())
    }
}
