package app.journal

import android.content.Context
import app.home3.HomeTab
import app.sync.FeatureId
import build.designand.cyvaro.data.PreferencesHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Shows each home tab's feature intro at most once, remembered through boolean flags in
 * preferences.
 */
class FeatureShownManager(context: Context) {

    private val prefs = PreferencesHelper(context)

    /**
     * Changing these key strings makes intros show again for users who already saw them.
     */
    private val journeyFeatureKey  = "journey_feature_shown"
    private val toolsFeatureKey    = "tools_feature_shown"
    private val myChangesFeatureKey = "my_changes_feature_shown"
    private val hardmodeFeatureKey = "hardmode_feature_shown"

    private val _featureState = MutableStateFlow<FeatureId?>(null)
    val featureStateFlow: StateFlow<FeatureId?> = _featureState.asStateFlow()

    private val _visibleState = MutableStateFlow(false)
    val visibleStateFlow: StateFlow<Boolean> = _visibleState.asStateFlow()

    fun onScreenChanged(tab: HomeTab) {
        when (tab) {
            HomeTab.JOURNEY        -> showFeatureOnce(FeatureId.JOURNEY,   journeyFeatureKey)
            // My Changes is where the user views their progress (its intro text says so).
            HomeTab.PROGRESS       -> showFeatureOnce(FeatureId.MY_CHANGES, myChangesFeatureKey)
            HomeTab.TOOL           -> showFeatureOnce(FeatureId.TOOLS,     toolsFeatureKey)
            // Hard Mode is a mode reached from its own destination, not a home tab; no tab shows
            // the HARDMODE intro.
            else -> {}
        }
    }

    /**
     * Only hides the intro; the shown flag was already saved in showFeatureOnce.
     */
    fun dismissFeature() {
        _visibleState.value = false
        _featureState.value = null
    }

    /**
     * The flag is saved as soon as the intro is shown, so it won't reappear even if never
     * dismissed.
     */
    private fun showFeatureOnce(feature: FeatureId, key: String) {
        if (prefs.getBoolean(key, false)) return
        _featureState.value = feature
        _visibleState.value = true
        prefs.saveBoolean(key, true)
    }
}
