/*
 * Serves as the app's launcher activity. On a fresh start it repairs its own component state,
 * schedules a daily widget refresh and starts session timing. It then reacts to whatever launched
 * it (a notification, a widget tap, an auth or checkout deep link, a pending share or a
 * limited-offer push) and passes the injected managers to the Navigation composable. onNewIntent
 * runs the same intent handlers for intents that reach the existing instance. onResume arms a
 * 15-minute nightly-check timer held in NightlyCheckScheduler, reports an unresolved reactivation
 * prompt, refreshes notifications, reminders and widgets, and may queue the welcome-back modal.
 * onPause cancels that timer and cleans up the feature-flag scopes.
 */
package build.designand.cyvaro

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.content.edit
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.glance.appwidget.updateAll
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.analytics3.SessionTimeManager
import app.analytics3.MasteryLevelManager
import app.analytics5.AnalyticsEvents
import app.analytics5.AnalyticsSession
import app.auth.HomePageViewModel
import app.billing.AuthenticationManager
import app.billing.ChurnedReactivationManager
import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel
import app.billing.trackReactivationClosed
import app.coroutine.CoroutineTask
import app.progress.AnalyticsEventCoroutine
import app.sync3.Web2AppProgramInit
import app.featureflags.FeatureFlagManager
import app.navigation.NavigationSignals
import app.progress.DayItemManager
import app.progress.BeginnerQuestManager
import app.progress.ProgramDayManager
import app.progress.ShareProcessor
import app.progress.StreaksManager
import app.progress.WelcomeBackManager
import app.journal.NavigationViewModel
import app.login.openSignedInUser
import hf.AchievementManager
import app.scheduling.NightlyCheckScheduler
import analytics.WidgetAnalytics
import app.widget.ColorToneWidget
import app.widget.ColorToneWidget2
import app.widget.JourneyWidgetUpdater
import app.widget.PhotoWidget
import app.widget.PhotoWidget2
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.share.ShareIntentData
import build.designand.cyvaro.data.model.userState.UserStateDao
import build.designand.cyvaro.notifications.EXTRA_NOTIFICATION_SOURCE
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.notificationGroup.FIRST_TASK_NUDGE_TRIGGER_TYPE
import build.designand.cyvaro.notifications.sessiontracking.BehavioralNotificationManager
import build.designand.cyvaro.notifications.verifyAndFixMissingNotifications
import build.designand.cyvaro.workers.WidgetRefreshWorker
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt fills the lateinit fields below during super.onCreate, so none may be read before that
 * call; reading one earlier throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class MainActivity : MainActivityBase() {
    
    @Inject
    lateinit var authenticationManager: AuthenticationManager
    
    /**
     * Queried for the subscription status in onResume (trial check and welcome-back) and in
     * handleDeepLink, where subscribed users' claim links are dropped.
     */
    @Inject
    lateinit var subscriptionManager: SubscriptionViewModel

    @Inject
    lateinit var beginnerQuestManager: BeginnerQuestManager

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var shareProcessor: ShareProcessor

    @Inject
    lateinit var userStateDao: UserStateDao

    @Inject
    lateinit var behavioralNotificationManager: BehavioralNotificationManager

    /**
     * Its prefs hold the last-shown time and resolved flag that onResume reads to report a closed
     * reactivation prompt.
     */
    @Inject
    lateinit var churnedReactivationManager: ChurnedReactivationManager

    @Inject
    lateinit var welcomeBackManager: WelcomeBackManager

    /**
     * Besides going to Navigation, its dayItems value is read in onResume for the welcome-back
     * check.
     */
    @Inject
    lateinit var appConfigProvider: DayItemManager

    @Inject
    lateinit var streaksManager: StreaksManager

    @Inject
    lateinit var navigationViewModel: NavigationViewModel

    @Inject
    lateinit var achievementManager: AchievementManager

    @Inject
    lateinit var masteryLevelManager: MasteryLevelManager

    @Inject
    lateinit var programDayManager: ProgramDayManager


    /**
     * Activates the 85% off limited offer when opened from the marketing notification.
     */
    private fun handleLimitedOfferNotification(intent: Intent?) {
        Log.d("MainActivity", "[LIMITED_OFFER_DEBUG] handleLimitedOfferNotification called")
        Log.d("MainActivity", "[LIMITED_OFFER_DEBUG] intent extras: ${intent?.extras?.keySet()?.associateWith { intent.extras?.get(it) }}")
        // Both extras must be present and match exactly; a plain launch or any other marketing
        // push returns without touching the flag, which onCreate has already removed.
        val type = intent?.getStringExtra("type")
        val offerId = intent?.getStringExtra("offer_id")
        Log.d("MainActivity", "[LIMITED_OFFER_DEBUG] type=$type, offer_id=$offerId")
        if (type == null) {
            Log.d("MainActivity", "[LIMITED_OFFER_DEBUG] \u274c type is null, returning")
            return
        }
        if (offerId == null) {
            Log.d("MainActivity", "[LIMITED_OFFER_DEBUG] \u274c offer_id is null, returning")
            return
        }
        if (type != "marketing" || offerId != "limited-85off") {
            Log.d("MainActivity", "[LIMITED_OFFER_DEBUG] \u274c type/offerId mismatch: type=$type, offerId=$offerId")
            return
        }
        Log.d("MainActivity", "[LIMITED_OFFER_DEBUG] \u2705 Activating limited offer")
        // Same preference file and key that onCreate clears, so the flag stays set only for a
        // launch that came from this notification.
        val prefs = getSharedPreferences("rise_prefs", MODE_PRIVATE)
        prefs.edit().putBoolean("limitedOffer85OffActive", true).apply()
        featureFlagManager.notifyLimitedOfferActivated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, which also performs the Hilt
        // injection the rest of this method relies on.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        
        // Let the window draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Self-heal: force-enable the MainActivity component if it was disabled
        try {
            // Any state other than explicitly enabled, including the default state, is rewritten
            // to ENABLED; DONT_KILL_APP keeps the running process alive while the change is
            // applied.
            val componentName = ComponentName(this, MainActivity::class.java)
            val currentSetting = packageManager.getComponentEnabledSetting(componentName)
            if (currentSetting != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                Log.d("MainActivity", "Healed MainActivity component state (was $currentSetting)")
            }
        } catch (e: Exception) {
            // Failing to read or change the component state is only logged, so startup continues.
            Log.e("MainActivity", "Failed to heal launcher component state: ${e.localizedMessage}", e)
        }

        // Make sure Firebase Analytics is initialized
        Firebase.analytics

        // Refresh the widgets once a day
        val config = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
        // Runs at most once per 24 hours and only with a connected network and a battery that is
        // not low, so these conditions can delay a run past the period.
        val widgetRefreshRequest = PeriodicWorkRequestBuilder<WidgetRefreshWorker>(24L, TimeUnit.HOURS)
            .setConstraints(config)
            .build()
        // KEEP leaves an existing DailyWidgetUpdate schedule in place, so creating the activity
        // again does not restart the 24-hour period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "DailyWidgetUpdate",
            ExistingPeriodicWorkPolicy.KEEP,
            widgetRefreshRequest
        )

        // Configure edge-to-edge
        enableEdgeToEdge()

        
        // Initialize Session Time Manager
        SessionTimeManager.appContext = applicationContext.applicationContext
        // appContext is assigned first because addObserver immediately replays lifecycle events up
        // to the current state to the new observer; adding the same object again on a later
        // onCreate is ignored by the registry.
        ProcessLifecycleOwner.get().lifecycle.addObserver(SessionTimeManager)
        Log.d("SessionTimeManager", "Initialized")

        // Clear limitedOffer85OffActive on app open (any way of opening the app resets the flag)
        getSharedPreferences("rise_prefs", MODE_PRIVATE).edit().remove("limitedOffer85OffActive").apply()

        // Handle notification intent
        if (savedInstanceState == null) {
            // This block runs only on a fresh creation, not when the activity is recreated with
            // saved state, so a rotation does not report opens or replay deep links a second time.
            handleNotificationIntent(intent)
            trackWidgetOpen(intent)
            // App-open tracking: app_open, and once app_first_open with the install attribution.
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(block = CoroutineTask(authenticationManager.currentUser.value?.id, applicationContext, null, 6) as suspend CoroutineScope.() -> Unit)
            // An auth callback returns early inside handleDeepLink, but the screen-blocker, share
            // and limited-offer steps below still run.
            handleDeepLink(intent)
            // Handle navigation to screen blocker from notifications
            if (intent?.getBooleanExtra("extra_navigate_to_screen_blocker", false) == true) {
                // Sets a shared signal because nothing is composed yet at this point; the same
                // extra is also passed as startDestination below.
                NavigationSignals.navigateToScreenBlocker.value = true
            }
            // Drain any pending share
            consumePendingShare()
            // Handle limited offer notification
            handleLimitedOfferNotification(intent)
        }
        

        
        // Composition starts only after the intent handlers. startDestination is the
        // screen-blocker extra, or null when the intent is null.
        setContent {
            Navigation(
                authenticationManager = authenticationManager,
                shareProcessor = shareProcessor,
                beginnerQuestManager = beginnerQuestManager,
                welcomeBackManager = welcomeBackManager,
                featureFlagManager = featureFlagManager,
                appConfigProvider = appConfigProvider,
                streaksManager = streaksManager,
                userStateDao = userStateDao,
                behavioralNotificationManager = behavioralNotificationManager,
                churnedReactivationManager = churnedReactivationManager,
                navigationViewModel = navigationViewModel,
                achievementManager = achievementManager,
                mainActivity = this,
                startDestination = intent?.getBooleanExtra("extra_navigate_to_screen_blocker", false),
                masteryLevelManager = masteryLevelManager,
                programDayManager = programDayManager,
            )
        }
    }
    
    /**
     * Acts only when the notification-source extra equals notification and a request_id is
     * present; otherwise it returns with no side effects. Tracking runs on the IO dispatcher in
     * lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    private fun handleNotificationIntent(intent: Intent?) {
        if (intent?.getStringExtra(EXTRA_NOTIFICATION_SOURCE) == "notification") {
            val requestId = intent.getStringExtra("request_id") ?: return
            val templateId = intent.getStringExtra("templateId")
            val triggerType = intent.getStringExtra("triggerType")
            val copyVariant = intent.getStringExtra("copyVariant")
            // Null for a signed-out user, and passed on as null to the tracker.
            val userId = authenticationManager.currentUser.value?.id

            // Track notification open in backend
            lifecycleScope.launch(Dispatchers.IO) {
                NotificationOpenTracker.markOpened(userId, requestId, templateId, triggerType, copyVariant)
            }
            
            // Track local behavioral notification opened
            if (triggerType == FIRST_TASK_NUDGE_TRIGGER_TYPE) {
                // The path and variant fall back to unknown when not stored. A missing user id
                // goes into the map as an empty string but reaches the tracker as null.
                val preferencesHelper = PreferencesHelper(this)
                val path = preferencesHelper.getString(PreferencesHelper.KEY_FIRST_TASK_NUDGE_PATH) ?: "unknown"
                val variant = copyVariant ?: "unknown"
                
                behavioralNotificationManager.firstTaskNudge.markOpened(
                    mapOf(
                        "path" to path,
                        "copyVariant" to variant,
                        "notificationId" to requestId,
                        "userId" to (userId ?: "")
                    )
                )
                
                // Track the behavioral nudge open as well
                lifecycleScope.launch(Dispatchers.IO) {
                    NotificationOpenTracker.trackBehavioralNudgeOpened(userId, requestId, path, variant)
                }
            }
        }
    }
    
    /**
     * Track widget interactions for analytics
     */
    private fun trackWidgetOpen(intent: Intent?) {
        // Only taps whose source extra is widget are tracked, and each one is sent twice: through
        // WidgetAnalytics and through AnalyticsEvents.
        val source = intent?.getStringExtra("source")
        if (source == "widget") {
            val userId = authenticationManager.currentUser.value?.id
            // Country comes from the device's default locale, not from the user's account.
            val countryCode = Locale.getDefault().country
            
            // Track widget open event
            // Event params, dedup window and dedup flag take their defaults (mask 2 | 32 | 64).
            WidgetAnalytics.track(
                WidgetAnalytics.INSTANCE,
                "widget_open",
                null,
                userId,
                countryCode,
                "Error sending widget open event",
                98
            )
            // user_id is left out entirely for a signed-out user rather than sent empty.
            val params = mutableMapOf<String, Any>("platform" to "android")
            if (userId != null) {
                params["user_id"] = userId
            }
            if (countryCode != null) {
                params["country_code"] = countryCode
            }
            AnalyticsEvents.logEvent("widget_open", params)
            
            // Record widget open for beginner quest progress
            if (!beginnerQuestManager.preferences.beginnerQuestClaimedReward) {
                beginnerQuestManager.userPreferenceManager.updateBooleanSettings(beginnerQuestSeenWidgetOnboarding = true)
                Log.d(
                    "BeginnerQuestManager",
                    "[BeginnerQuest] Widget entry detected! Progress: ${beginnerQuestManager.getProgress()}/4"
                )
            }
        }
    }
    
    /**
     * Each resume cancels any pending nightly check before posting a new one, so at most one
     * runnable is pending. The check fires only if no onPause comes within 15 minutes of the
     * latest resume.
     */
    override fun onResume() {
        super.onResume()
        
        // Stop any pending nightly check
        NightlyCheckScheduler.runnable?.let { runnable ->
            NightlyCheckScheduler.handler?.removeCallbacks(runnable)
        }
        NightlyCheckScheduler.handler = null
        NightlyCheckScheduler.runnable = null
        
        // Schedule the nightly check in 15 minutes while the app is in the foreground
        val handler = Handler(Looper.getMainLooper())
        NightlyCheckScheduler.handler = handler
        val runnable = Runnable { NightlyCheckScheduler.runCheck() }
        NightlyCheckScheduler.runnable = runnable
        // 900000 ms is 15 × 60 × 1000, that is 15 minutes.
        handler.postDelayed(runnable, 900000L)
        
        // Check for churned user reactivation (close analytics event)
        val reactivationPrefs = churnedReactivationManager.prefs
        // A prompt is unresolved when last_shown_at_millis is non-zero and last_session_resolved
        // is false. The resolved flag defaults to true, so a device that never showed the prompt
        // reports nothing.
        val lastShownAt = reactivationPrefs.getLong("last_shown_at_millis", 0L)
        val lastSessionResolved = reactivationPrefs.getBoolean("last_session_resolved", true)
        if (lastShownAt != 0L && !lastSessionResolved) {
            // Elapsed seconds example: shown 90,500 ms ago gives 90. A clock set backwards would
            // give a negative value, which is clamped to 0.
            val secondsSinceShown = ((System.currentTimeMillis() - lastShownAt) / 1000L).toInt().coerceAtLeast(0)
            val sessionId = AnalyticsSession.currentSessionId()
            // Marked resolved before the event is sent, so a later resume does not report the same
            // close twice even if sending fails.
            reactivationPrefs.edit().remove("last_shown_at_millis").putBoolean("last_session_resolved", true).apply()
            // This uses a new IO scope rather than lifecycleScope, so destroying the activity does
            // not cancel the send.
            CoroutineScope(Dispatchers.IO).launch {
                ChurnedReactivationManager.trackReactivationClosed(sessionId, secondsSinceShown)
            }
        }
        
        // Check for reEngagementDays-based expiration (trial expires during re-engagement period)
        featureFlagManager.scope.launch {
            // Runs in featureFlagManager's own scope rather than the activity's.
            featureFlagManager.checkReEngagementExpiration()
        }
            
        // Refresh the local notification queues
        LocalNotificationScheduler.refreshNotificationQueues(applicationContext)
        Log.d("MainActivity", "Refreshed notification queues on resume")
            
        // Failsafe: Verify and fix missing notifications
        verifyAndFixMissingNotifications(applicationContext)
        Log.d("MainActivity", "Verified and fixed missing notifications on resume")

        // Schedule missing reminders and behavioral notifications
        val preferencesHelper = PreferencesHelper(applicationContext)
        // Each flag is true when the stored value is null or empty, and either one being true
        // takes the backfill branch with both flags passed through.
        val hasNoResetReason = preferencesHelper.getString(PreferencesHelper.KEY_USER_RESET_REASON, null).isNullOrEmpty()
        val hasNoIdentity = preferencesHelper.getString(PreferencesHelper.KEY_USER_IDENTITY_PERSONALITY, null).isNullOrEmpty()
        // Trial status is read once here, before the IO work starts, and the same value is passed
        // to whichever branch runs.
        val isTrialActive = subscriptionManager.getSubscriptionStatus() == SubscriptionStatus.FREE_TRIAL_ACTIVE
        
        if (hasNoResetReason || hasNoIdentity) {
             lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // Receives the activity as context and runs in lifecycleScope on IO, so it is
                    // cancelled if the activity is destroyed mid-run.
                    resumeReminderBackfill(
                        this@MainActivity, hasNoResetReason, preferencesHelper,
                        hasNoIdentity, isTrialActive
                    )
                } catch (e: Exception) {
                    Log.e("MainActivity", "Failed to reschedule reset/verification reminders: ${e.message}")
                }
             }
        } else {
            lifecycleScope.launch(Dispatchers.IO) {
                // Nothing to backfill: only the reminder sequence is scheduled.
                resumeReminderBackfill(this@MainActivity, false, preferencesHelper, false, isTrialActive)
            }
        }

        // Refresh the home screen widgets
        lifecycleScope.launch {
            // refreshWidgets is a suspend function, so it needs this coroutine; it catches and
            // logs its own errors.
            refreshWidgets(this@MainActivity)
        }

        // A free-trial user back after the variant's days away gets the welcome-back modal
        // (Navigation shows it once it tops the popup stack).
        welcomeBackManager.maybeShowWelcomeBack(
            subscriptionManager, authenticationManager, programDayManager, navigationViewModel,
            masteryLevelManager, streaksManager, achievementManager, appConfigProvider.dayItems.value,
        )
    }
    
    /**
     * Only intents with a data URI are handled. The login callback is checked first and returns,
     * so it is never also treated as a checkout link.
     */
    private fun handleDeepLink(intent: Intent?) {
        intent?.data?.let { uri ->
            Log.d("MainActivity", "Deep link received: $uri")
            Log.d("MainActivity", "Host: ${uri.host}, Path: ${uri.path}")

            // Handle auth callbacks
            val uriString = uri.toString()
            if (uriString.startsWith("build.designand.cyvaro://login-callback")) {
                Log.d("MainActivity", "Received auth redirect: $uri")
                lifecycleScope.launch {
                    // The lambda passed here routes the user through openSignedInUser, using the
                    // HomePageViewModel scoped to this activity.
                    authenticationManager.handleAuthRedirect(uri, this@MainActivity) {
                        Log.d("MainActivity", "Auth redirect handled: session imported")
                        // The web sign-in moves on as the sign-in screen's own sign-ins do.
                        openSignedInUser(ViewModelProvider(this@MainActivity)[HomePageViewModel::class.java])
                    }
                }
                return // Important: return here to avoid processing as Web2App deep link
            }

            // Check if this is a Web2App deep link from web checkout
            // Pattern: .../app/claim-subscription/<stripeCustomerId>/<preTransactionId>
            if (uri.host == "www.app-checkout.example" || uri.host == "www.legacy-checkout.example") {
                val path = uri.path
                // Needs one of the two hosts and a path starting with /app/claim-subscription;
                // subscribed users stop here before anything is stored.
                if (path != null && path.startsWith("/app/claim-subscription")) {
                    // Do not process if user is already subscribed
                    val currentStatus = subscriptionManager.getSubscriptionStatus()
                    if (currentStatus == SubscriptionStatus.SUBSCRIBED) {
                        Log.d("MainActivity", "User already subscribed, ignoring claim-subscription deep link")
                        return
                    }
                    
                    Log.d("MainActivity", "Detected Web2App claim-subscription deep link")
                    
                    // Extract path segments
                    val segments = uri.pathSegments
                    // For /app/claim-subscription/A/B the segments are [app, claim-subscription,
                    // A, B], giving customer id A and pre-transaction id B; with fewer than four
                    // segments nothing is stored.
                    if (segments.size >= 4 && segments[0] == "app" && segments[1] == "claim-subscription") {
                        val stripeCustomerId = segments[2]
                        val preTransactionId = segments[3]
                        
                        Log.d("MainActivity", "Stripe ID: $stripeCustomerId, PreTransaction ID: $preTransactionId")
                        
                        // Store in SharedPreferences
                        getSharedPreferences("rise_prefs", MODE_PRIVATE).edit {
                            // The core-ktx edit block applies the three values together,
                            // asynchronously, before the sign-in check, so they are saved whether
                            // or not a user is signed in.
                            putString("web2appStripeCustomerId", stripeCustomerId)
                            putString("web2appPreTransactionId", preTransactionId)
                            putBoolean("cameFromWeb2App", true)
                        }
                        
                        Log.d("MainActivity", "Saved Web2App flow data to preferences")
                        // The claim (AnalyticsEventCoroutine kind 4) for the signed-in user; the Web2App
                        // auth page that runs it after its sign-in (Web2AppAuthController) is nowhere.
                        authenticationManager.appUser.value?.id?.let { userId ->
                            Web2AppProgramInit.claimServerUrl = getString(R.string.claim_server_url)
                            // The claim runs only when appUser has an id, and only after
                            // claimServerUrl is set. runCatching discards both its result and any
                            // exception it throws.
                            lifecycleScope.launch(Dispatchers.IO) {
                                runCatching { (AnalyticsEventCoroutine(userId, preTransactionId, null, 4) as suspend CoroutineScope.() -> Any?)(this) }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Runs the same handlers as a fresh onCreate for intents that reach this existing instance.
     * App-open tracking and the limited-offer flag reset happen only in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleNotificationIntent(intent)
        trackWidgetOpen(intent)
        handleDeepLink(intent)
        // Handle navigation to screen blocker
        if (intent.getBooleanExtra("extra_navigate_to_screen_blocker", false)) {
            // Set a state flag that can be observed by navigation setup
            NavigationSignals.navigateToScreenBlocker.value = true
        }
        // Drain any pending share
        consumePendingShare()
        // Handle limited offer notification
        handleLimitedOfferNotification(intent)
    }
    
    /**
     * Undoes the nightly-check timer armed in onResume, so it cannot fire while the activity is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        // Stop nightly check when app goes to background
        NightlyCheckScheduler.runnable?.let { runnable ->
            NightlyCheckScheduler.handler?.removeCallbacks(runnable)
        }
        NightlyCheckScheduler.handler = null
        NightlyCheckScheduler.runnable = null
        
        // Clean up the feature flag coroutine scopes
        try {
            // Any exception is logged so it cannot abort onPause.
            featureFlagManager.cleanup()
        } catch (e: Exception) {
            Log.e("MainActivity", "Error during featureFlagManager cleanup: ${e.message}", e)
        }
    }

    /**
     * Reads and clears any pending share content, then hands it on for processing.
     */
    private fun consumePendingShare() {
        // The has_pending_share flag gates everything, so a launch without a share reads no other
        // keys.
        val prefs = getSharedPreferences("share_pending_prefs", Context.MODE_PRIVATE)
        if (!prefs.getBoolean("has_pending_share", false)) return

        val sharedText = prefs.getString("shared_text", null)
        val imagePath  = prefs.getString("shared_image_path", null)
        val source     = prefs.getString("source_package", null)

        // Clear immediately so recreate() / process death doesn't re-trigger
        prefs.edit().clear().apply()

        // The log shows at most the first 80 characters of the shared text.
        Log.d(
            "MainActivity",
            "Pending share found \u2014 text=${sharedText?.take(80)}, imagePath=$imagePath, source=$source"
        )

        // The whole file is already cleared, so a share with neither text nor image is dropped
        // here and never retried.
        if (sharedText == null && imagePath == null) return

        // The stored image path becomes a file URI, and one share may carry both text and an
        // image.
        val sharedUri = if (imagePath != null) Uri.fromFile(File(imagePath)) else null
        val shareData = ShareIntentData(sharedText = sharedText, sharedImageUri = sharedUri, sourcePackageId = source)
        // processShare runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch {
            shareProcessor.processShare(shareData)
        }
    }

    companion object {
         @JvmStatic
         suspend fun refreshWidgets(context: MainActivity) {
             try {
                 PhotoWidget2().updateAll(context)
                 ColorToneWidget2().updateAll(context)
                 JourneyWidgetUpdater().updateAll(context)
                 ColorToneWidget().updateAll(context)
                 PhotoWidget().updateAll(context)
                 Log.d("WidgetUpdater", "Widgets refreshed successfully.")
             } catch (e: Exception) {
                 Log.e("WidgetUpdater", "Failed to refresh widgets: ${e.message}", e)
             }
         }
    }
}
