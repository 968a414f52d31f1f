package app.dispatch

import analytics.TaskAnalytics
import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.analytics5.StatsigManager
import app.events.FacebookEvents
import app.schedule.LambdaDispatch
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.notifications.FCMTopicManager
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.workers.NotificationRefreshWorker
import build.designand.cyvaro.workers.WidgetRefreshWorker
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The program's start-up work, run by MainApp.onCreate on a background thread with id 18: the Meta
 * SDK and its events logger, task analytics, the stored notification requests, Statsig, the
 * periodic widget and notification refresh work and the FCM language topic. R8 had merged library
 * lambdas (CameraX, Media3, Room, LiveData, the Meta and TikTok SDKs) into this class under the
 * other ids; those run from their own libraries.
 */
public class DispatchRunnable2(val target: Any?, val id: Int, val arg: Any?) : Runnable {

    override fun run() {
        when (id) {
            18 -> {
                val target = target as Context
                val arg = arg as MainApp
                // This must come first, because the calls below read the SDK's application
                // context and app id.
                FacebookSdk.sdkInitialize(target)
                FacebookEvents.logger = AppEventsLogger.newLogger(arg)
                Log.d("FacebookEvents", "FacebookEvents initialized")
                AppEventsLogger.activateApp(arg)
                FacebookSdk.setAutoLogAppEventsEnabled(true)
                TaskAnalytics.context = arg.applicationContext
                LocalNotificationScheduler.restoreNotificationRequestsFromLocal(target)
                val statsigReady = StatsigManager.initialized
                val onReady = LambdaDispatch(22)
                // If Statsig is already initialized, onReady runs at once on this thread.
                // Otherwise it is handed to initialize and runs later.
                if (StatsigManager.initialized) {
                    onReady.invoke(null)
                } else {
                    arg.applicationContext
                    StatsigManager.initialize(arg, AtomicInteger(0), onReady)
                }
                val constraintsBuilder = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(true).build()
                val unit = TimeUnit.HOURS
                // Widget refresh repeats every 1 hour. The notification refresh below repeats
                // every 6 hours.
                val periodicBuilder = PeriodicWorkRequest.Builder(WidgetRefreshWorker::class.java, 1L, unit)
                periodicBuilder.setConstraints(constraintsBuilder)
                WorkManager.getInstance(arg).enqueueUniquePeriodicWork("WidgetRefreshWork", ExistingPeriodicWorkPolicy.UPDATE, periodicBuilder.build())
                val constraintsBuilder2 = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                val periodicBuilder2 = PeriodicWorkRequest.Builder(NotificationRefreshWorker::class.java, 6L, unit)
                periodicBuilder2.setConstraints(constraintsBuilder2)
                WorkManager.getInstance(arg).enqueueUniquePeriodicWork("NotificationRefreshWork", ExistingPeriodicWorkPolicy.UPDATE, periodicBuilder2.build())
                FCMTopicManager.syncLanguageTopic(arg)
            }
        }
    }
}
