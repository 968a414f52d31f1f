package build.designand.cyvaro

import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.billing.SubscriptionStatus
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
import build.designand.cyvaro.data.PreferencesHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.russhwolf.settings.SettingsInitializer

/**
 * The test app before MainActivity starts, as the main-screen tests set it up: settings and
 * Firebase initialized, the late-day popup seen, the user subscribed. Returns its DI component.
 */
internal fun subscribedApp(): SingletonCImpl {
    val app = ApplicationProvider.getApplicationContext<MainApp>()
    AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
    if (FirebaseApp.getApps(app).isEmpty()) {
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").build())
    }
    PreferencesHelper(app).saveBoolean("hasSeenLateDayPopup", true)
    val singletons = app.generatedComponent() as SingletonCImpl
    singletons.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
    return singletons
}
