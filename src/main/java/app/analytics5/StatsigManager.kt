package app.analytics5

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.IStatsigCallback
import com.statsig.androidsdk.InitializationDetails
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigUser
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Wrapper over the Statsig SDK: start-up with timed retries, user identification, gates and
 * experiments with their defaults, and event logging. Until the SDK is initialized every getter
 * gives its default and events are dropped, as the SDK does when it can't reach its server.
 */
object StatsigManager {
    private const val TAG = "StatsigManager"
    private const val SDK_KEY = "YOUR_STATSIG_CLIENT_KEY"
    private const val ATTEMPT_TIMEOUT_MS = 5_000L
    private const val AWAIT_TIMEOUT_MS = 20_000L

    /** Delay before the attempt with that number; attempt 0 starts at once. */
    @JvmField
    val retryDelays: List<Long> = listOf(0L, 1_000L, 3_000L)

    /** True once start-up is over, whether the SDK came up or every attempt failed. */
    @JvmField
    @Volatile
    var initialized = false

    /** True while the SDK is initialized and answers gates and experiments. */
    @JvmField
    @Volatile
    var enabled = false

    val isEnabled: Boolean get() = enabled
    val active: Boolean get() = enabled

    private val readyState = MutableStateFlow(false)
    val isReady: StateFlow<Boolean> = readyState.asStateFlow()
    val statusFlow: StateFlow<Boolean> = isReady

    /** Completed when start-up is over; [awaitInitialized] waits on it. */
    @JvmField
    val startupDone: CompletableDeferred<Unit> = CompletableDeferred<Unit>().also { done ->
        done.invokeOnCompletion { readyState.value = true }
    }

    /** Bumped each time gate values may have changed (start-up; identify, through refreshFeatureGates). */
    internal val refreshCount = MutableStateFlow(0)
    val refreshState: StateFlow<Int> = refreshCount.asStateFlow()

    @Volatile
    var userId: String? = null

    /** True once the identified user's values have arrived. */
    val variantReady = MutableStateFlow(false)

    private val started = AtomicBoolean(false)

    /**
     * True while the SDK can be called: start-up is over and the SDK came up. After three failed
     * attempts [initialized] is true but this stays false, so callers never reach the SDK.
     */
    val isInitialized: Boolean
        @JvmName("isInitializedValue") get() = sdkReady()

    fun isInitialized(): Boolean = sdkReady()

    fun isUserIdentified(): Boolean = userId != null

    /**
     * One start-up attempt. [InitRetryRunnable] gives up on an attempt after 5 s and starts the
     * next (three in all); [onReady] gets null on success or the reason of the failure.
     */
    @JvmStatic
    fun initialize(application: Application, attemptCount: AtomicInteger, onReady: (String?) -> Any?) {
        if (attemptCount.get() == 0 && !started.compareAndSet(false, true)) {
            Log.d(TAG, "initialize: already started")
            return
        }
        val attemptNumber = attemptCount.get()
        val timedOut = AtomicBoolean(false)
        val handler = Handler(Looper.getMainLooper())
        val timeout = InitRetryRunnable(timedOut, attemptCount, attemptNumber, handler, onReady, application)
        handler.postDelayed(timeout, ATTEMPT_TIMEOUT_MS)
        val callback = object : IStatsigCallback {
            override fun onStatsigInitialize(initDetails: InitializationDetails) {
                // An attempt that already timed out leaves the outcome to the retry.
                if (timedOut.getAndSet(true)) return
                handler.removeCallbacks(timeout)
                enabled = initDetails.success && Statsig.isInitialized()
                initialized = true
                refreshCount.value++
                startupDone.complete(Unit)
                Log.d(TAG, "Attempt ${attemptNumber + 1} finished, success=${initDetails.success}")
                onReady(if (initDetails.success) null else (initDetails.failureDetails?.reason?.name ?: "initialization_failed"))
            }

            override fun onStatsigUpdateUser() {}
        }
        try {
            Statsig.initializeAsync(application, SDK_KEY, StatsigUser(userId), callback)
        } catch (e: Exception) {
            // The timeout above retries this attempt.
            SentryLogcatAdapter.e(TAG, "Attempt ${attemptNumber + 1} threw", e)
        }
    }

    /** Starts the SDK if nothing has started it yet, then waits for start-up to end. */
    suspend fun initializeGlobal(context: Context) {
        if (!initialized && !started.get()) {
            val application = context.applicationContext as Application
            Handler(Looper.getMainLooper()).post {
                initialize(application, AtomicInteger(0)) { reason ->
                    if (reason != null) Log.w(TAG, "initializeGlobal: $reason")
                }
            }
        }
        awaitInitialized()
    }

    /** Waits until start-up is over, at most 20 s. */
    suspend fun awaitInitialized() {
        if (initialized) return
        withTimeoutOrNull(AWAIT_TIMEOUT_MS) { startupDone.await() }
    }

    /** Waits until the signed-in user's values have arrived, at most 20 s. */
    suspend fun awaitIdentified() {
        withTimeoutOrNull(AWAIT_TIMEOUT_MS) { variantReady.first { it } }
    }

    /**
     * Switches the SDK to the signed-in user; [onComplete] runs once that user's values are in
     * (at once when the SDK is not up).
     */
    fun identify(userId: String, attributes: Map<String, Any>, onComplete: () -> Unit) {
        this.userId = userId
        variantReady.value = false
        if (!Statsig.isInitialized()) {
            Log.d(TAG, "identify: SDK not initialized, keeping defaults for $userId")
            variantReady.value = true
            onComplete()
            return
        }
        val user = StatsigUser(userId).apply {
            email = attributes["email"] as? String
            appVersion = attributes["app_version"] as? String
            custom = attributes
        }
        try {
            Statsig.updateUserAsync(user, object : IStatsigCallback {
                override fun onStatsigUpdateUser() {
                    variantReady.value = true
                    onComplete()
                }
            })
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "identify: updateUserAsync threw", e)
            variantReady.value = true
            onComplete()
        }
    }

    /** Sends a custom event to Statsig; dropped while the SDK is not initialized. */
    @JvmStatic
    @JvmOverloads
    fun logEvent(eventName: String, value: String? = null, metadata: Map<String, String>? = null) {
        if (!Statsig.isInitialized()) {
            Log.d(TAG, "logEvent skipped, SDK not initialized: $eventName")
            return
        }
        try {
            when {
                value != null -> Statsig.logEvent(eventName, value, metadata)
                metadata != null -> Statsig.logEvent(eventName, metadata)
                else -> Statsig.logEvent(eventName)
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e(TAG, "logEvent failed: $eventName", e)
        }
    }

    fun logWelcomeBackMessageShown(userId: String, variant: String, daysSinceLastLogin: Int, trialDay: Int, daysLeft: Int) {
        logEvent(
            "welcome_back_message_shown",
            null,
            mapOf(
                "user_id" to userId,
                "variant" to variant,
                "days_since_last_login" to daysSinceLastLogin.toString(),
                "trial_day" to trialDay.toString(),
                "days_left" to daysLeft.toString(),
            ),
        )
    }

    private fun sdkReady(): Boolean = initialized && Statsig.isInitialized()

    /** Exposure is logged only for an identified user. */
    private fun gate(name: String): Boolean {
        if (!sdkReady()) return false
        return if (isUserIdentified()) Statsig.checkGate(name) else Statsig.checkGateWithExposureLoggingDisabled(name)
    }

    private fun experiment(name: String): DynamicConfig? {
        if (!sdkReady()) return null
        return if (isUserIdentified()) Statsig.getExperiment(name) else Statsig.getExperimentWithExposureLoggingDisabled(name)
    }

    private fun experimentString(name: String, param: String, default: String): String =
        experiment(name)?.getString(param, default) ?: default

    @JvmStatic
    fun isTimelineHomePageEnabled(): Boolean = gate("timeline_home_page")

    @JvmStatic
    fun isHomePageV2Enabled(): Boolean = gate("home_page_v2")

    fun isTrialGuidanceEnabled(): Boolean = gate("trial_guidance")

    @JvmStatic
    fun isCancellationSurveyEnabled(): Boolean = gate("cancellation_survey_enabled")

    fun isHabitAcademyEnabled(): Boolean = gate("habit_academy")

    fun isIdentityStoryEnabled(): Boolean = gate("identity_story")

    fun isSmartAlarmEnabled(): Boolean = gate("smart_alarm")

    fun isAdvancedTaskConfigurationsEnabled(): Boolean = gate("advanced_task_configurations")

    fun isTrialProgressNotificationsEnabled(): Boolean = gate("trial_progress_notifications")

    fun isUserInRemoveAdsGate(): Boolean = gate("remove_ads")

    fun isFirstTaskNudgeEnabled(): Boolean = experiment("first_task_nudge")?.getBoolean("enabled", false) ?: false

    fun getFirstTaskNudgeCopyVariant(): String = experimentString("first_task_nudge", "copy", "continuation")

    fun getOnboardingFlowVersion(): String = experimentString("onboarding_flow", "version", "v5_1")

    fun getSmartProgramGenerationVariant(): String = experimentString("smart_program_generation_android", "variant", "v5_1")

    @JvmStatic
    fun getScreenTimeTaskUsageLoopV2Variant(): String = experimentString("screen_time_task_usage_loop_v2", "variant", "control")

    fun getInteractiveMorningRitualPageVariant(): String = experimentString("interactive_morning_ritual_page", "variant", "control")

    fun getActivationQuestVariant(): String = experimentString("activation_quest", "variant", "control")

    fun isActivationQuestActive(): Boolean = getActivationQuestVariant() != "control"

    fun getChurnedReactivationOverlayTone(): String = experimentString("churned_reactivation_overlay", "tone", "control")

    fun getWelcomeBackVariantRaw(): String = experimentString("welcome_back_trial_restart", "variant", "control")

    fun getStreakLossRecoveryEnabled(): Boolean = experiment("streak_loss_recovery")?.getBoolean("enabled", false) ?: false

    fun getStreakLossRecoveryTone(): String = experimentString("streak_loss_recovery", "tone", "gentle")

    fun getNotificationDailyLimit(): Int = experiment("notification_daily_limit")?.getInt("limit", 5) ?: 5

    /** Tasks a day needs for a streak: the `streak_level_up` config's threshold, else 2. */
    fun getStrakLevelUpThresholdConfig(): Int {
        if (!sdkReady()) return 2
        return Statsig.getConfig("streak_level_up").getInt("threshold", 2)
    }

    fun getStreakThreshold(): Int = getStrakLevelUpThresholdConfig()

    val streakThreshold: Int
        @JvmName("streakThresholdValue") get() = getStrakLevelUpThresholdConfig()

    /**
     * The main-quest experiment group; the last group seen is kept in main_quest_prefs, so the
     * choice holds while the SDK is not up. Without either, "control".
     */
    fun getExperimentGroup(context: Context): String {
        val prefs = context.getSharedPreferences("main_quest_prefs", Context.MODE_PRIVATE)
        val group = experiment("main_quest")?.getGroupName()
        if (group != null) {
            prefs.edit().putString("experimentGroup", group).apply()
            return group
        }
        return prefs.getString("experimentGroup", null) ?: "control"
    }

    /** Product ids for one platform ("play_store", "stripe"), or null when not configured. */
    fun getSubscriptionProducts(platform: String): SubscriptionProductsConfig? {
        if (!sdkReady()) return null
        val products = Statsig.getConfig("subscription_products").getDictionary(platform, null) ?: return null
        val monthly = products["monthly"] as? String
        val yearly = products["yearly"] as? String
        val yearlyDiscount = products["yearly_discount"] as? String
        val yearlyTrial3d = products["yearly_trial_3d"] as? String
        if (monthly == null || yearly == null || yearlyDiscount == null || yearlyTrial3d == null) {
            Log.w(TAG, "subscription_products.$platform is incomplete: $products")
            return null
        }
        return SubscriptionProductsConfig(monthly, yearly, yearlyDiscount, yearlyTrial3d)
    }
}

/** The onboarding variant the program runs with. */
fun getResolvedOnboarding(): String = StatsigManager.getOnboardingFlowVersion()
