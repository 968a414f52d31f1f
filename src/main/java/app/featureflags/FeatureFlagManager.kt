package app.featureflags

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import app.analytics5.StatsigManager
import app.analytics5.SubscriptionProductsConfig
import app.billing.AuthenticationManager
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.notificationGroup.clearFirstTaskNudgeState
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.days

/**
 * Holds the merged flag configuration as a string map, loads it from and saves it to the
 * "feature_flags" preferences, and chooses subscription product IDs. Constructing it replaces the
 * global instance.
 */
class FeatureFlagManager(
    private val context: Context,
    internal val authenticationManager: AuthenticationManager
) {
    companion object {
        private const val TAG = "Rise [FeatureFlagManager]"
        
        // Global instance for easy access from anywhere in the app
        @Volatile
        var instance: FeatureFlagManager? = null
            private set
            
        // Utility function to check if two configurations are logically equivalent
        // Handles different key order
        internal fun configsEqual(new: Map<String, String>, current: Map<String, String>): Boolean {
            // First check if they have the same number of entries
            if (new.size != current.size) {
                // Maps of different sizes can't match, so this check is what lets the loop below
                // only look up the new map's keys.
                Log.d(TAG, "Configs different - count mismatch: ${new.size} vs ${current.size}")
                return false
            }
            
            // Then check if all values match
            for ((key, value) in new) {
                val currentValue = current[key]
                // Values are non-null Strings, so a null lookup means the key is absent from the
                // current map.
                if (currentValue == null || value != currentValue) {
                    Log.d(TAG, "Configs different - key '$key': '$value' vs '${current[key]}'")
                    return false
                }
            }
            
            Log.d(TAG, "Configs are logically equal")
            return true
        }
    }
    
    private val preferences: android.content.SharedPreferences by lazy {
        context.getSharedPreferences("feature_flags", Context.MODE_PRIVATE)
    }
    internal val _configFlow = MutableStateFlow<Map<String, String>>(emptyMap())
    
    // Expose the unified realtime configuration flow
    val configFlow: StateFlow<Map<String, String>>
        get() = _configFlow
    
    // Real-time update management
    internal var lastConfig: Map<String, String>? = null
    private var realtimeJob: Job? = null
    private var userReconnectJob: Job? = null
    private var globalReconnectJob: Job? = null
    private var monitorJob: Job? = null

    // Subscription job for user-specific feature flags
    private var subscriptionJob: Job? = null
    
    // Separate mutexes for different operations to avoid contention
    private val realtimeMutex = Mutex()
    private val configMutex = Mutex() // For configuration processing
    private val globalSetupMutex = Mutex() // For SDK setup and sign-in operations

    // Local coroutine scope for initialization
    internal val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Log.e(TAG, "Coroutine error", throwable)
        }
    )

    // Backoff state for reconnections
    internal var retryCount = 0
    internal var userRetryCount = 0
    
    // SDK state tracking
    private var isStatsigInitialized: Boolean = false

    // Set once the global setup has completed
    @Volatile
    private var isGlobalSetupInitialized: Boolean = false

    
    // User tracking
    internal var userId: String? = null

    // Save only the raw configuration to local storage
    private fun saveConfigLocally() {
        try {
            // Serialises whatever _configFlow holds now, so callers must assign the new map before
            // calling this.
            val configJson = Json.encodeToString(
                MapSerializer(String.serializer(), String.serializer()),
                _configFlow.value
            )
            
            // edit{} with its default arguments applies asynchronously. Write failures are logged
            // and never reach the caller.
            preferences.edit {
                putString("feature_flag_configuration", configJson)
            }
            
            Log.d(TAG, "Configuration saved to local storage")
        } catch (e: Exception) {
            Log.e(TAG, "Error saving configuration to local storage", e)
        }
    }

    fun getOnboardingVariant(): ExperimentVariant {
        // Look up the variant stored in the configuration
        val variantKey = _configFlow.value["onboardingVariant"]
        if (variantKey != null) {
            // An unknown variant string resolves to DEFAULT, just as a missing key does.
            return ExperimentVariant.entries.find { it.kind == variantKey } ?: ExperimentVariant.DEFAULT
        }
        // Fall back to the default variant if no experiment variant is provided
        return ExperimentVariant.DEFAULT
    }

    /**
     * This member is shadowed by the local of the same name in init.
     */
    internal val defaultVariant = "default-v2"
    internal val platform = "android" // Platform identifier for Android

    private val _productsLoaded = MutableStateFlow(false)
    val productsLoaded: StateFlow<Boolean> = _productsLoaded.asStateFlow()

    // Product ID constants for 85% off limited offer
    private val limitedMonthlyProduct = "monthly.12.99.limited.85off"
    private val limitedYearlyProduct = "yearly.49.99.limited.85off"
    
    // Track limited offer state
    private val _isLimitedOffer85OffActive = MutableStateFlow(false)
    val isLimitedOffer85OffActive: StateFlow<Boolean> = _isLimitedOffer85OffActive.asStateFlow()
    
    // Fallback product IDs (in case config fails)
    private val defaultProducts = SubscriptionProductsConfig(
        monthly = "build.designand.rise.monthly.12.99",
        yearly = "build.designand.rise.yearly.49.99",
        yearlyDiscount = "yearly.discount.24.99",
        yearlyTrial3d = "build.designand.rise.yearly.7dft.49.99"
    )

    // --- GLOBAL FEATURE FLAGS ---
    private val _globalFeatureFlags = MutableStateFlow(GlobalFeatureFlags(false, false, true, false))
    val globalFeatureFlags: StateFlow<GlobalFeatureFlags> = _globalFeatureFlags.asStateFlow()
    
    /**
     * Applies offer-related feature flags and updates the centralized GlobalFeatureFlags state.
     */
    internal fun applyOfferFlags(flags: JsonObject) {
        // A key that is missing or unreadable becomes false, including isSeasonAvailable, whose
        // initial value is true.
        val updatedFlags = GlobalFeatureFlags(
            parseBoolean(flags["showLimitedDiscountAfterDismiss"]) ?: false,
            parseBoolean(flags["grantFreeAccessAfterDismiss"]) ?: false,
            parseBoolean(flags["isSeasonAvailable"]) ?: false,
            parseBoolean(flags["user_interview_weekly_limit_reached"]) ?: false
        )
        if (updatedFlags != _globalFeatureFlags.value) {
            _globalFeatureFlags.value = updatedFlags
        }
    }

    // Cache of product configurations from Statsig
    private var playProducts: SubscriptionProductsConfig? = null
    private var stripeProducts: SubscriptionProductsConfig? = null

    // Initialize with local configuration if available, otherwise default to V5_1
    init {
        // Set this instance as the global instance
        instance = this
        
        // Stored by saveConfigLocally as a JSON object of string to string.
        val configString = preferences.getString("feature_flag_configuration", null)
        
        // First launch: the default variant is written to disk, so later launches take the decode
        // branch.
        if (configString == null) {
            // No local configuration, default to V5_1
            Log.d(TAG, "No local configuration found, using V5_1 as default")
            val defaultVariant = ExperimentVariant.V5_1
            
            // Initialize with the onboarding experiment variant
            val initialConfig = mapOf("onboardingVariant" to "v5_1")
            _configFlow.value = initialConfig
            
            // Save the default configuration to local storage
            saveConfigLocally()
            
            Log.d(TAG, "Assigned default onboarding variant: $defaultVariant")
        } else {
            try {
                // Decode the stored configuration
                val config = Json { ignoreUnknownKeys = true }.decodeFromString(
                    MapSerializer(String.serializer(), String.serializer()),
                    configString
                )
                
                _configFlow.value = config
                
                Log.d(TAG, "Loaded configuration from local storage: $config")
            } catch (e: Exception) {
                Log.e(TAG, "Error loading configuration from local storage", e)
                // With an empty map, getOnboardingVariant falls back to DEFAULT.
                _configFlow.value = emptyMap()
            }
        }
        
        Log.d(TAG, "Initialized with local configuration: ${_configFlow.value}")
    }

    /**
     * Refreshes product configurations from Statsig.
     */
    fun refreshProductConfigs() {
        playProducts = StatsigManager.getSubscriptionProducts("play_store")
        stripeProducts = StatsigManager.getSubscriptionProducts("stripe")
        // Set to true even when Statsig returns no products. The getters then use defaultProducts.
        _productsLoaded.value = true
        
        Log.d(TAG, "Refreshed product configs from Statsig")
        Log.d(TAG, "Android products: $playProducts")
        Log.d(TAG, "Stripe products: $stripeProducts")

        // Cancel scheduled first-task nudge when experiment is disabled
        if (!StatsigManager.isFirstTaskNudgeEnabled()) {
            LocalNotificationScheduler.cancelByTriggerType(context, "behavioral_nudge")
            // Clear the triggered state
            val prefs = PreferencesHelper(context)
            // Nudge state is only cleared if the nudge had already fired. The scheduled
            // notification is cancelled either way.
            if (prefs.getBoolean(PreferencesHelper.KEY_FIRST_TASK_NUDGE_TRIGGERED)) {
                clearFirstTaskNudgeState(context)
            }
        }
    }
    
    /**
     * Get the monthly product ID from Statsig or fallback to default
     * Returns limited offer product during 85% off window
     */
    fun getMonthlyProductId(): String {
        // Check limited offer 85% off first (highest priority)
        if (_isLimitedOffer85OffActive.value) {
            return limitedMonthlyProduct
        }
        // The fallback applies to the whole config object, not per field.
        return (playProducts ?: defaultProducts).monthly
    }

    /**
     * Get the yearly product ID from Statsig or fallback to default
     * Returns limited offer product during 85% off window
     */
    fun getYearlyProductId(): String {
        // Check limited offer 85% off first (highest priority)
        if (_isLimitedOffer85OffActive.value) {
            return limitedYearlyProduct
        }
        return (playProducts ?: defaultProducts).yearly
    }
    
    /**
     * Get the yearly discount product ID from Statsig or fallback to default
     */
    fun getYearlyDiscountProductId(): String {
        // The limited offer doesn't affect this product, and the fallback works per field here.
        return playProducts?.yearlyDiscount ?: defaultProducts.yearlyDiscount
    }

    /**
     * Get the yearly 7-day trial product ID from Statsig or fallback to default
     * Returns limited offer product during 85% off window
     */
    fun getYearlyTrialProductId(): String {
        // Check limited offer 85% off first (highest priority)
        if (_isLimitedOffer85OffActive.value) {
            // The trial also maps to the limited yearly product while the offer is active.
            return limitedYearlyProduct
        }
        return (playProducts ?: defaultProducts).yearlyTrial3d
    }

    /** Forces activation of limited offer 85% off pricing. */
    fun notifyLimitedOfferActivated() {
        Log.d(TAG, "[LIMITED_OFFER_DEBUG] notifyLimitedOfferActivated() called, was: ${_isLimitedOffer85OffActive.value}")
        // Nothing shown here ever sets this back to false.
        _isLimitedOffer85OffActive.value = true
        Log.d(TAG, "[LIMITED_OFFER_DEBUG] isLimitedOffer85OffActive = ${_isLimitedOffer85OffActive.value}")
        Log.d(TAG, "[LIMITED_OFFER_DEBUG] monthly = ${getMonthlyProductId()}")
        Log.d(TAG, "[LIMITED_OFFER_DEBUG] yearly = ${getYearlyProductId()}")
        Log.d(TAG, "[LIMITED_OFFER_DEBUG] yearlyDiscount = ${getYearlyDiscountProductId()}")
        Log.d(TAG, "[LIMITED_OFFER_DEBUG] yearlyTrial3d = ${getYearlyTrialProductId()}")
    }

    /**
     * Calculate backoff delay using exponential backoff with jitter
     */
    internal fun computeBackoffDelay(retries: Int): Long {
        // The exponent is capped at 4. Retries 0 to 4 give 1, 2, 4, 8 and 16 s, and any later
        // retry stays at 16 s.
        val expDelay = (1L shl min(retries, 4)) * 1_000L  // 1 second base
        val maxDelay = min(expDelay, 30_000L)  // 30 seconds max
        // Adds up to 10% on top. For example, 16000 ms becomes 16000 to 17600 ms.
        val jitter = (Math.random() * (maxDelay * 0.1)).toLong()
        return maxDelay + jitter
    }

    /**
     * Handle realtime configuration update
     */
    private fun handleRealtimeUpdate(config: JsonObject) {
        // Use the feature-flag specific payload
        val configContainer = config["feature_flag_configurations"]
        
        // Check if configuration is null
        if (configContainer == null || configContainer is JsonNull) {
            Log.d(TAG, "Feature flag configuration is null in realtime update, keeping local configuration")
            return
        }
        
        val oldConfig = _configFlow.value
        
        // Convert JsonObject to Map<String, String>
        val newConfig = if (configContainer is JsonObject) {
            // jsonPrimitive throws if a value is an object or array. The update then escapes this
            // method before anything is emitted or saved.
            configContainer.mapValues { it.value.jsonPrimitive.content }
        } else {
            Log.d(TAG, "Could not parse configuration from realtime update")
            return
        }
        
        // Check if configurations are logically identical (ignores key order)
        val logicallyEqual = configsEqual(newConfig, oldConfig)
        val literallyEqual = (newConfig == oldConfig)
        
        Log.d(TAG, "Config comparison - logically different: ${!logicallyEqual}, literally different: ${!literallyEqual}")
        Log.d(TAG, "Current: ${oldConfig}")
        Log.d(TAG, "New: $newConfig")
        
        // Only ignore the update if both comparisons report equality
        if (logicallyEqual && literallyEqual) {
            Log.d(TAG, "Configuration identical to current, ignoring update")
            lastConfig = newConfig
            return
        }

        // Apply new configuration
        Log.d(TAG, "Configuration different, applying update immediately")
        // This must run before saveConfigLocally, which reads _configFlow.value.
        _configFlow.value = newConfig
        saveConfigLocally()
        lastConfig = newConfig
        Log.d(TAG, "Configuration updated from realtime: $newConfig")

    }

    /**
     * Schedule global reconnection attempts with backoff
     */
    internal fun scheduleGlobalReconnect(error: Exception?) {
        // Check if this is an authentication error
        if (error != null && isAuthError(error)) {
            // Auth failures refresh the token instead of retrying, and the backoff counter is left
            // unchanged.
            Log.w(TAG, "(Global flags) Authentication error detected, triggering token refresh")
            scope.launch { authenticationManager.refreshToken() }
            return
        }
        
        // Cancelling first keeps at most one global reconnect pending.
        globalReconnectJob?.cancel()
        // Wait with backoff before resubscribing
        globalReconnectJob = scope.launch {
            // Post-increment: the delay uses the count from before this attempt.
            // subscribeToGlobalFlags resets it to 0.
            delay(computeBackoffDelay(retryCount++))
            restoreSession()
        }
    }

    /**
     * Check if the error is an authentication error
     */
    private fun isAuthError(error: Exception): Boolean {
        // A null message becomes "", so it never counts as an auth error. Matching is by
        // case-insensitive substring.
        val errorMessage = error.message?.lowercase() ?: ""
        return errorMessage.contains("401") || 
               errorMessage.contains("unauthorized") ||
               errorMessage.contains("authentication") ||
               errorMessage.contains("jwt") ||
               errorMessage.contains("token expired") ||
               errorMessage.contains("invalid token")
    }

    
    /**
     * Schedule user reconnection attempts with backoff
     */
    internal fun scheduleUserReconnect(error: Exception?) {
        // Without a user ID, setupUserFlags has to run before any retry is possible.
        if (userId == null) {
            Log.d(TAG, "Cannot schedule user reconnect: no user ID")
            return
        }
        
        // Check if this is an authentication error
        if (error != null && isAuthError(error)) {
            Log.w(TAG, "Authentication error detected, triggering token refresh")
            scope.launch { authenticationManager.refreshToken() }
            return
        }
        
        // Cancel existing job
        userReconnectJob?.cancel()
        
        // Schedule new reconnection attempt
        userReconnectJob = scope.launch {
            delay(computeBackoffDelay(userRetryCount++))
            refreshFlags()
        }
    }
    
    /**
     * Clean up realtime subscriptions and reconnection jobs.
     */
    fun cleanup() {
        // Stop any in-flight launch jobs
        realtimeJob?.cancel()
        realtimeJob = null
        subscriptionJob?.cancel()
        subscriptionJob = null
        userReconnectJob?.cancel()
        userReconnectJob = null
        globalReconnectJob?.cancel()
        globalReconnectJob = null

        // Runs after cleanup returns and can't be cancelled, so lastConfig is cleared even if the
        // scope's jobs are being torn down.
        scope.launch(Dispatchers.IO + NonCancellable) {
            realtimeMutex.withLock { lastConfig = null }
        }

        // Reset transient state
        retryCount = 0
        userRetryCount = 0
        // Lets the next ensureGlobalSetup run the full setup again. The scope itself stays active.
        isGlobalSetupInitialized = false
        Log.d(TAG, "Cleaned up realtime subscriptions and reconnection jobs")
    }

    /**
     * Performs the one-time global setup, guarded by [globalSetupMutex].
     */
    suspend fun ensureGlobalSetup() {
        // Lock-free fast path using the @Volatile flag. The check inside the lock stops two
        // concurrent callers from both running setup.
        if (isGlobalSetupInitialized) {
            Log.d(TAG, "Global setup already initialized, skipping")
            return
        }
        globalSetupMutex.withLock {
            if (isGlobalSetupInitialized) {
                Log.d(TAG, "Global setup already initialized (double-check), skipping")
                return
            }
            Log.d(TAG, "Performing global setup...")
            withContext(Dispatchers.IO) {
                StatsigManager.initializeGlobal(context)
            }
            subscribeToGlobalFlags()
            // Set only after both steps finish. If either one throws, the next call tries again.
            isGlobalSetupInitialized = true
            Log.d(TAG, "Global setup complete")
        }
    }

    /**
     * Resolves the current user and subscribes to user-specific feature flags.
     */
    suspend fun setupUserFlags() {
        withContext(Dispatchers.IO) {
            // Must be assigned before subscribeToUserFlags, since user reconnects require a
            // non-null userId.
            userId = authenticationManager.getUserId()
        }
        subscribeToUserFlags()
    }

    /**
     * Loads the global flags row for this version and platform (FeatureFlagSyncCoroutine 6).
     */
    suspend fun loadGlobalFlags() {
        coroutineScope { FeatureFlagSyncCoroutine(this@FeatureFlagManager, 6)(this) }
    }

    /**
     * Loads this user's flag configuration from app_users (FeatureFlagSyncCoroutine 5).
     */
    suspend fun loadUserFlags() {
        coroutineScope { FeatureFlagSyncCoroutine(this@FeatureFlagManager, 5)(this) }
    }

    /**
     * A configuration loaded from the cloud is kept on disk as well.
     */
    internal fun onConfigLoaded() {
        saveConfigLocally()
    }

    /**
     * Reloads the global flags and subscribes to them again; global reconnects retry through it.
     */
    suspend fun restoreSession() {
        loadGlobalFlags()
        subscribeToGlobalFlags()
    }

    /**
     * Reloads the user's flags and subscribes to them again; user reconnects retry through it.
     */
    suspend fun refreshFlags() {
        loadUserFlags()
        subscribeToUserFlags()
    }

    /**
     * Ends free access granted for a re-engagement period: when the user's flags give
     * reEngagementDays and that many days have passed since the code was redeemed, a user still
     * on FREE_USAGE_ACTIVE is set to EXPIRED in app_users (the status sync then shows the paywall).
     */
    suspend fun checkReEngagementExpiration() {
        val days = _configFlow.value["reEngagementDays"]?.toIntOrNull() ?: return
        val user = authenticationManager.appUserFlow.value ?: return
        if (user.status != "FREE_USAGE_ACTIVE") return
        val redeemedAt = user.code_redeem_at ?: return
        if (Clock.System.now() < redeemedAt + days.days) return
        Log.d(TAG, "Re-engagement period of $days days is over, expiring free usage")
        authenticationManager.updateDatabaseStatus("EXPIRED")
    }

    /**
     * True while FeatureFlagSyncCoroutine writes the local configuration to app_users.
     */
    @Volatile
    internal var hasUser = false

    // A successful subscription resets the global backoff
    private suspend fun subscribeToGlobalFlags() = withContext(Dispatchers.IO) {
        realtimeMutex.withLock { retryCount = 0 }
    }

    // A successful subscription resets the user backoff
    private suspend fun subscribeToUserFlags() = withContext(Dispatchers.IO) {
        configMutex.withLock { userRetryCount = 0 }
    }

    /**
     * Parses a JSON value as a boolean, accepting common textual forms; returns null if it can't be read.
     */
    private fun parseBoolean(element: JsonElement?): Boolean? {
        if (element == null || element is JsonNull) return null
        try {
            if (element is JsonPrimitive && element.isString) {
                val normalized = element.content.trim().lowercase()
                // Quoted "1", "yes" or "y" count as true. Any other unrecognised string returns
                // null.
                if (normalized in setOf("true", "1", "yes", "y")) return true
                if (normalized in setOf("false", "0", "no", "n")) return false
            } else if (element is JsonPrimitive) {
                // A non-string primitive is true only for true. An unquoted 1 gives false, not
                // null.
                return element.content.toBoolean()
            }
        } catch (_: Exception) {
            // Unreadable values are treated as missing
        }
        return null
    }
}
