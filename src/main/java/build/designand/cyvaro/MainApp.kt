package build.designand.cyvaro

import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import app.analytics3.AnalyticsManager
import app.analytics5.TikTokInitCallback
import app.devpanel.DevPanelManager
import app.dispatch.DispatchRunnable2
import app.featureflags.DarkModeViewModel
import app.startup.StartupInitializer
import app.strings.StringFormatter
import app.time.RiseTimeZone
import build.designand.cyvaro.notifications.NOTI_CHANNEL_ID
import build.designand.cyvaro.notifications.NOTI_CHANNEL_ID_LEGACY
import com.tiktok.TikTokBusinessSdk
import dagger.hilt.android.HiltAndroidApp
import io.sentry.android.core.performance.AppStartMetrics
import java.util.UUID
import javax.inject.Inject

@HiltAndroidApp
class MainApp : MainAppBase() {

    @Inject
    lateinit var darkModeManager: DarkModeViewModel

    override fun onCreate() {
        // Record the Application.onCreate start time for Sentry's app start metrics
        val onCreateUptimeMs = SystemClock.uptimeMillis()
        val _sentrySpanAppStart = AppStartMetrics.getInstance()
        val appOnCreateSpan = _sentrySpanAppStart.applicationOnCreateTimeSpan
        // The start time is set only while the field is still zero, so a value recorded earlier is
        // kept.
        if (appOnCreateSpan.hasNotStarted()) {
            appOnCreateSpan.setStartedAt(onCreateUptimeMs)
            _sentrySpanAppStart.registerLifecycleCallbacks(this)
        }

        // Hilt injects the @Inject fields during super.onCreate(), so darkModeManager must not be
        // read before this call.
        super.onCreate()

        StartupInitializer.initialize(this)

        // Wrap the default uncaught-exception handler so WebSocket network errors are
        // suppressed. All other crashes still propagate to the original handler.
        val originalHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            SuppressingExceptionHandler(
                delegate = originalHandler,
            )
        )

        // Apply the saved dark mode setting and publish the current dark mode state
        DarkModeViewModel.applyDefaultNightMode(
            darkModeManager.preferences.preferencesFlow.value.darkModeSetting
        )
        // Runs after applyDarkModeSetting so the published state reflects the setting just
        // applied.
        darkModeManager._isDarkMode.value = darkModeManager.isDarkModeEnabled()

        RiseTimeZone.get(this)

        // Give StringFormatter the application context
        StringFormatter.context = applicationContext

        DevPanelManager.init(this)

        // Get or create device ID - do this once at startup
        val sharedPrefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // The ID is generated once and reused on every later launch. apply() writes to disk later,
        // but the new value is used right away.
        val deviceId = sharedPrefs.getString("device_id", null) ?: run {
            val newDeviceId = UUID.randomUUID().toString()
            sharedPrefs.edit().putString("device_id", newDeviceId).apply()
            newDeviceId
        }

        // Create the AnalyticsManager singleton with the device ID
        if (AnalyticsManager.instance == null) {
            // Double-checked lock: only the first caller creates the instance, and later calls
            // keep the first device ID.
            synchronized(AnalyticsManager) {
                if (AnalyticsManager.instance == null) {
                    AnalyticsManager.instance = AnalyticsManager(deviceId)
                }
            }
        }

        // Initialize TikTok Events SDK
        val ttConfig = TikTokBusinessSdk.TTConfig(this, "YOUR_TIKTOK_ACCESS_TOKEN")
            .setAppId("build.designand.cyvaro") // App package name
            .setTTAppId("YOUR_TIKTOK_APP_ID") // TikTok App ID

        TikTokBusinessSdk.initializeSdk(ttConfig, TikTokInitCallback())
        TikTokBusinessSdk.startTrack()

        // Log TikTok SDK initialization
        Log.d("TikTokEvents", "[TikTok Event] TikTokEvents initialization started")

        // Notification Channel Setup with Custom Sound

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

        // Delete the old channel; the new one is created under a new id
        notificationManager.deleteNotificationChannel(NOTI_CHANNEL_ID_LEGACY)

        // Refers to the raw resource by name, so the file under res/raw must keep this name.
        val soundUri =
            Uri.parse("android.resource://$packageName/raw/life_reset_signature_noti")

        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        // A channel's sound cannot be changed after it is created, so the new sound needs this new
        // id and the old channel is deleted.
        android.app.NotificationChannel(
            NOTI_CHANNEL_ID,
            "High priority notifications",
            android.app.NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            setSound(soundUri, audioAttributes)
            notificationManager.createNotificationChannel(this)
        }

        // Run the remaining startup work on a background thread
        Thread(DispatchRunnable2(applicationContext, 18, this)).start()

        AppStartMetrics.onApplicationPostCreate(this)
    }
}
