package build.designand.cyvaro

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.billing.SubscriptionStatus
import app.progress.ShareProcessor
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.runBlocking

/**
 * What MainActivity does with the intent that opens it: a share handed over by
 * ShareReceiverActivity, a limited offer push (through FCM), a web checkout claim link,
 * a behavioural nudge tapped, an entry from a widget, and the daily
 * widget refresh it schedules (the worker's run is left out: after other tests in the same JVM,
 * Glance's updateAll does not finish).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityIntentsTest {

    private lateinit var app: MainApp
    private val activities = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun startProviders() {
        app = startedApp()
    }

    /** Ends the test's MainActivities: a live one's composition would recompose and draw during the next test's set-up. */
    @After
    fun closeActivities() = activities.forEach { it.close() }

    private fun started(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { activities += it }

    @Test
    fun sharedText_isHandedToMainActivity_whichDrainsIt_intoTheProcessor() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "ran 5 km")
        val trampoline = Robolectric.buildActivity(ShareReceiverActivity::class.java, send).create().get()

        val pending = app.getSharedPreferences("share_pending_prefs", Context.MODE_PRIVATE)
        assertEquals("ran 5 km", pending.getString("shared_text", null))
        assertTrue(pending.getBoolean("has_pending_share", false))
        assertTrue(trampoline.isFinishing)
        val next = shadowOf(trampoline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, next.flags)

        val activity = started(next).get()
        // Drained at once, so a recreate does not process the share again.
        assertFalse(pending.getBoolean("has_pending_share", false))
        // Handed to the app's one ShareProcessor (what it does then is ShareProcessorTest's).
        assertNotEquals(ShareProcessor.ShareState.Idle, activity.shareProcessor.state.value)
    }

    @Test
    fun limitedOfferPush_setsTheOfferFlag_otherOpensClearIt() {
        val prefs = app.getSharedPreferences("rise_prefs", Context.MODE_PRIVATE)
        fun <T> delivered(get: () -> T?): T {
            repeat(200) { ShadowLooper.idleMainLooper(); get()?.let { return it }; Thread.sleep(20) }
            throw AssertionError("the push was not delivered")
        }
        // The marketing push (high priority) reaches FCM's receiver while the app is in the
        // background; FCM's service shows it, and its tap opens MainActivity with the push's data.
        shadowOf(app.getSystemService(ActivityManager::class.java)!!).setProcesses(listOf(ActivityManager.RunningAppProcessInfo()
            .apply { pid = Process.myPid(); processName = app.packageName; importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "85% off").putExtra("type", "marketing").putExtra("offer_id", "limited-85off"))
        val fcm = delivered { shadowOf(app).nextStartedService?.takeIf { it.`package` == app.packageName } }
        Robolectric.buildService(FirebaseMessagingService::class.java, fcm).create().startCommand(0, 1)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = delivered { notifications.allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == "85% off" } }
        val offered = started(shadowOf(shown.contentIntent).savedIntent).get()
        assertTrue(prefs.getBoolean("limitedOffer85OffActive", false))
        // The paywall then fetches the offer's products.
        assertEquals("monthly.12.99.limited.85off", offered.featureFlagManager.getMonthlyProductId())

        val other = Intent(app, MainActivity::class.java).putExtra("type", "marketing").putExtra("offer_id", "other")
        started(other)
        assertFalse(prefs.contains("limitedOffer85OffActive"))
    }

    @Test
    fun claimLink_storesTheCheckoutIds_foreignHostsAndSubscribersAreIgnored() {
        val prefs = app.getSharedPreferences("rise_prefs", Context.MODE_PRIVATE)
        val foreign = Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/app/claim-subscription/cus_0/pre_0"))
        started(foreign)
        assertFalse(prefs.contains("web2appStripeCustomerId"))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-checkout.example/app/claim-subscription/cus_1/pre_2"))
        started(link)
        assertEquals("cus_1", prefs.getString("web2appStripeCustomerId", null))
        assertEquals("pre_2", prefs.getString("web2appPreTransactionId", null))
        assertTrue(prefs.getBoolean("cameFromWeb2App", false))

        // A user who is already subscribed has nothing to claim: the link is ignored.
        prefs.edit().clear().commit()
        (app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl)
            .subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
        started(Intent(link))
        assertFalse(prefs.contains("web2appStripeCustomerId"))
    }

    /** A signed-in user's claim link runs the claim to the checkout's server (the replacement), which finds no purchase. */
    @Test
    fun claimLink_claimsThePurchase_whichTheBackEndDoesNotFind() {
        val kit = BackEndKit()
        try {
            runBlocking { kit.signInGuest() }
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-checkout.example/app/claim-subscription/cus_1/pre_2"))
            started(link)
            assertTrue(kit.waitFor { ShadowLog.getLogsForTag("Web2AppProgramInit").any { "status 404" in it.msg && "No purchase found" in it.msg } })
        } finally {
            kit.stop()
        }
    }

    @Test
    fun behaviouralNudgeOpen_startsTheFirstTaskConversionWindow() {
        val plain = started().get()
        assertNull(plain.behavioralNotificationManager.firstTaskNudge.core.metadata)

        val tap = Intent(app, MainActivity::class.java)
            .putExtra("notification_source", "notification").putExtra("request_id", "req-7")
            .putExtra("triggerType", "behavioral_nudge").putExtra("copyVariant", "b")
        val activity = started(tap).get()
        assertEquals(
            mapOf("path" to "unknown", "copyVariant" to "b", "notificationId" to "req-7", "userId" to ""),
            activity.behavioralNotificationManager.firstTaskNudge.core.metadata,
        )
    }

    @Test
    fun widgetEntry_countsTowardsTheBeginnerQuest() {
        val fromWidget = Intent(app, MainActivity::class.java).putExtra("source", "widget")
        val activity = started(fromWidget).get()
        assertTrue(activity.beginnerQuestManager.userPreferenceManager.preferencesFlow.value.beginnerQuestSeenWidgetOnboarding)
    }

    @Test
    fun start_schedulesTheDailyWidgetRefresh() {
        started()
        val daily = WorkManager.getInstance(app).getWorkInfosForUniqueWork("DailyWidgetUpdate").get()
        assertEquals(1, daily.size)
        assertEquals(WorkInfo.State.ENQUEUED, daily[0].state)
    }

}
