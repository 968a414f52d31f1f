/*
 * Maps the stored darkModeSetting (1 light, 2 dark, anything else follow the system) onto
 * AppCompat's process-wide default night mode. It also exposes whether dark mode is in effect as a
 * StateFlow. Both reads take the preference flow's current value once, so later preference changes
 * are not picked up here.
 */
package app.featureflags

import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel

import build.designand.cyvaro.data.preferences.UserPreferenceData

import hf.UserPreferenceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DarkModeViewModel(
    val context: Context,
    val preferences: UserPreferenceManager,
) : ViewModel() {

    /**
     * Declared above init because property initializers and init run in source order, and init
     * writes to this flow.
     */
    val _isDarkMode = MutableStateFlow(isDarkModeEnabled())
    val isDarkMode = _isDarkMode.asStateFlow()

    init {
        val currentPrefs = preferences.preferencesFlow.value
        applyDefaultNightMode(currentPrefs.darkModeSetting)

        // Update state after applying the mode
        _isDarkMode.value = isDarkModeEnabled()
    }

    companion object {
        fun applyDefaultNightMode(mode: Int) {
            val nightMode = when (mode) {
                1 -> AppCompatDelegate.MODE_NIGHT_NO // Light mode
                2 -> AppCompatDelegate.MODE_NIGHT_YES // Dark mode
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM // Default system theme
            }
            // This setting is global to the process and applies to every AppCompat activity, which
            // may be recreated to pick it up.
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }

    fun isDarkModeEnabled(): Boolean {
        val prefs = preferences.preferencesFlow.value
        return when (prefs.darkModeSetting) {
            1 -> false
            2 -> true
            else -> {
                // For the system setting, the night bits of the current configuration's uiMode
                // decide the result: UI_MODE_NIGHT_YES gives true, and NO or UNDEFINED give false.
                val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                nightModeFlags == Configuration.UI_MODE_NIGHT_YES
            }
        }
    }

    fun getDarkModeFlow() = isDarkMode
}
