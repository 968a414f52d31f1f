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
 * The test app with settings and Firebase initialized (on a device the manifest's providers and
 * the google-services values do it) and each of [flags] saved true (e.g. "hasSeenLateDayPopup").
 */
internal fun startedApp(vararg flags: String): MainApp {
    val app = ApplicationProvider.getApplicationContext<MainApp>()
    AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
    // Firebase keeps its apps in a static map, which outlives one test in the same sandbox.
    if (FirebaseApp.getApps(app).isEmpty()) {
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test-key").build())
    }
    flags.forEach { PreferencesHelper(app).saveBoolean(it, true) }
    return app
}

/**
 * The test app before MainActivity starts, as the main-screen tests set it up: [startedApp] with
 * [flags] (by default the late-day popup seen; `*emptyArray()` for none), the user subscribed.
 * Returns its DI component.
 */
internal fun subscribedApp(vararg flags: String = arrayOf("hasSeenLateDayPopup")): SingletonCImpl {
    val singletons = startedApp(*flags).generatedComponent() as SingletonCImpl
    singletons.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
    return singletons
}
