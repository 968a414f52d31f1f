/*
 * Keeps the developer panel's shared state and hooks in one process-wide object. Each flag is a
 * MutableStateFlow exposed through a read-only StateFlow, and nullable function fields let other
 * features plug in callbacks that dev actions invoke. Construction decides panel visibility, from
 * the dev-build check or otherwise the Statsig show_dev_panel gate, and restores the grid view
 * setting from saved preferences. Onboarding page requests are emitted as events and passed to the
 * page handler, or saved in dev_panel_prefs until consumePendingOnboardingPage takes them. The
 * single instance comes from the companion's factory.
 */
package app.devpanel

import android.content.Context
import android.content.SharedPreferences
import app.auth.ResetFormAction
import app.debug.CounterStateUpdater
import app.onboarding.OnboardingPage
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.playerprogress.MasteryTier
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Singleton manager for development panel
 * Handles all cross-feature communication and state for dev tools
 */
class DevPanelManager(context: Context) {

    // Onboarding flag
    @JvmField
    val onboardingFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Read-only view. The backing flag is public, so writes happen either directly or through
     * clearOnboardingFlag.
     */
    val onboardingFlagState: StateFlow<Boolean> = this.onboardingFlag.asStateFlow()
    // Dev panel visibility flag
    private val devPanelVisibleFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val devPanelVisibleState: StateFlow<Boolean> = this.devPanelVisibleFlag.asStateFlow()
    // Grid view feature flag
    private val gridViewFlag: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val gridViewState: StateFlow<Boolean> = this.gridViewFlag.asStateFlow()
    @JvmField
    val developerModeFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val developerModeState: StateFlow<Boolean> = this.developerModeFlag.asStateFlow()
    // Onboarding navigation state
    @JvmField
    val onboardingNavFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val onboardingNavState: StateFlow<Boolean> = this.onboardingNavFlag.asStateFlow()
    /**
     * Starts at ACTUAL; the backing flow is public, so any caller may set the mode.
     */
    val durationModeFlag: MutableStateFlow<SubscriptionMode> = MutableStateFlow(SubscriptionMode.ACTUAL)
    val durationModeState: StateFlow<SubscriptionMode> = this.durationModeFlag.asStateFlow()
    @JvmField
    val debugOverlayFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val debugOverlayState: StateFlow<Boolean> = this.debugOverlayFlag.asStateFlow()
    /**
     * Set only through setPageSelectedHandler. While it is null, page requests are saved to
     * preferences instead of delivered.
     */
    var pageSelectedHandler: ((OnboardingPage) -> Unit)? = null
        private set
    // Onboarding page selection events
    private val pageEvents: MutableSharedFlow<OnboardingPage> = MutableSharedFlow(extraBufferCapacity = 1)
    val pageEventsFlow: SharedFlow<OnboardingPage> = this.pageEvents.asSharedFlow()
    @JvmField
    var pageRouter: CounterStateUpdater? = null
    private val preferences: PreferencesHelper = PreferencesHelper(context)
    /**
     * A separate private preferences file that, in this code, holds only the pending onboarding
     * page key.
     */
    private val sharedPrefs: SharedPreferences = context.getSharedPreferences("dev_panel_prefs", Context.MODE_PRIVATE)
    @JvmField
    var paywallRouter: ResetFormAction? = null
    // Associated helpers
    @JvmField
    var notificationScheduler: (() -> Unit)? = null
    @JvmField
    var trialGuard: (() -> Unit)? = null
    @JvmField
    var masteryTierHandler: ((MasteryTier, MasteryTier) -> Unit)? = null
    @JvmField
    var xpHandler: (() -> Unit)? = null
    @JvmField
    var dayItemStore: (() -> Unit)? = null
    var onPrimaryCallback: (() -> Unit)? = null
    @JvmField
    var onSecondaryCallback: (() -> Unit)? = null

    init {
        // Enable dev panel in debug builds OR when the show_dev_panel gate is on
        var enabled: Boolean = false
        // Dev builds show the panel without asking Statsig; other builds read the gate.
        if (isDevBuild()) {
            enabled = true
        } else {
            try {
                enabled = Statsig.checkGate("show_dev_panel")
            } catch (e: Exception) {
                // A failed gate lookup leaves the panel hidden
            }
        }
        this.devPanelVisibleFlag.value = enabled
        // Initialize grid view state from persisted preferences
        this.gridViewFlag.value = this.preferences.getBoolean(FEATURE_GRID_VIEW, true)
    }

    fun clearOnboardingFlag() {
        onboardingFlag.value = false
    }

    /**
     * Reads the saved page and removes it before matching, so each saved page is returned at most
     * once. A saved value that matches no entry's kind is dropped and yields null.
     */
    fun consumePendingOnboardingPage(): OnboardingPage? {
        val key: String? = this.sharedPrefs.getString(KEY_PENDING_ONBOARDING_PAGE, null)
        if (key == null) return null
        // apply() updates memory at once and writes to disk asynchronously.
        this.sharedPrefs.edit().remove(KEY_PENDING_ONBOARDING_PAGE).apply()
        for (page: OnboardingPage in OnboardingPage.entries) {
            if (page.kind == key) {
                return page
            }
        }
        // Fallback: return null if page not found
        return null
    }

    /**
     * Updates the live flag and persists the value, so the next construction's init restores the
     * same choice.
     */
    fun setGridViewEnabled(enabled: Boolean) {
        gridViewFlag.value = enabled
        preferences.saveBoolean(FEATURE_GRID_VIEW, enabled)
    }

    fun navigateToOnboardingPage(page: OnboardingPage) {
        onboardingNavFlag.value = true
        // Emits without suspending. With one spare buffer slot, a second event arriving while a
        // slow collector has not read the first makes tryEmit return false, and that event is
        // lost. With no collectors, the event is not kept.
        this.pageEvents.tryEmit(page)
        val handler: ((OnboardingPage) -> Unit)? = this.pageSelectedHandler
        // The event goes out even when no handler is set; only the handler call falls back to
        // saving the page.
        if (handler != null) {
            handler.invoke(page)
        } else {
            // No handler yet: keep the page until it is consumed
            this.sharedPrefs.edit().putString(KEY_PENDING_ONBOARDING_PAGE, page.kind).apply()
        }
    }

    fun setPrimaryCallback(callback: () -> Unit) {
        this.onPrimaryCallback = callback
    }

    /**
     * Any call, including one with a null handler, also sets developerModeFlag to true.
     */
    fun setPageSelectedHandler(handler: ((OnboardingPage) -> Unit)?) {
        this.pageSelectedHandler = handler
        this.developerModeFlag.value = true
    }

    fun setSecondaryCallback(callback: () -> Unit) {
        this.onSecondaryCallback = callback
    }

    companion object {
        /**
         * Volatile so the factory's unlocked first read sees an instance fully built by another
         * thread.
         */
        @Volatile
        @JvmField
        var instance: DevPanelManager? = null

        @JvmField
        val factory: DevPanelManagerFactory = DevPanelManagerFactory()

        fun getInstance(context: Context): DevPanelManager = factory.getInstance(context)

        /** Creates the singleton at app start, so the gate is read once, early. */
        fun init(context: Context) {
            // The returned manager is discarded; the call only forces construction.
            getInstance(context)
        }

        private const val KEY_PENDING_ONBOARDING_PAGE = "dev_panel_pending_onboarding_page"
        // Feature flag for grid view
        private const val FEATURE_GRID_VIEW = "home_grid_view_enabled"

        @JvmStatic
        fun isDevBuild(): Boolean {
            // True when the first fixed string ends with .test or .internal (case-sensitive), or
            // the second ends with debug in any case.
            return "build.designand.cyvaro".endsWith(".test", ignoreCase = false)
                || "build.designand.cyvaro".endsWith(".internal", ignoreCase = false)
                || "release".endsWith("debug", ignoreCase = true)
        }
    }
}
