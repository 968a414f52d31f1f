/*
 * Converts and formats distances and volumes for display, switching to miles or ounces when the
 * matching stored setting is on. Each setting is read once from preferences into a state flow. The
 * setters write storage before the flow, and the format and unit methods read only the flow's
 * current value.
 */
package app.featureflags

import android.content.Context
import build.designand.cyvaro.data.PreferencesHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UnitFormatter(context: Context) {
    private val preferences = PreferencesHelper(context)
    
    // Initialize state flows from stored preferences with false as default
    private val _isKmToMilesEnabled = MutableStateFlow(preferences.getBoolean(PreferencesHelper.KEY_KM_TO_MILES_ENABLED, false))
    val kmToMilesEnabledFlow: StateFlow<Boolean> = _isKmToMilesEnabled.asStateFlow()
    
    private val _isLitersToOuncesEnabled = MutableStateFlow(preferences.getBoolean(PreferencesHelper.KEY_LITERS_TO_OUNCES_ENABLED, false))
    val litersToOuncesEnabledFlow: StateFlow<Boolean> = _isLitersToOuncesEnabled.asStateFlow()

    /**
     * The setting is stored first and then published, so collectors (HabitTaskManager's unit
     * conversion) see a value that a new instance would also read.
     */
    fun setKmToMilesEnabled(enabled: Boolean) {
        preferences.saveBoolean(PreferencesHelper.KEY_KM_TO_MILES_ENABLED, enabled)
        _isKmToMilesEnabled.value = enabled
    }

    fun setLitersToOuncesEnabled(enabled: Boolean) {
        preferences.saveBoolean(PreferencesHelper.KEY_LITERS_TO_OUNCES_ENABLED, enabled)
        _isLitersToOuncesEnabled.value = enabled
    }
    
    fun formatDistance(distanceInKm: Float): String {
        return if (_isKmToMilesEnabled.value) {
            // Uses 0.621371 miles per km with one decimal: 10 km gives 6.21371, shown as 6.2.
            formatNumber(distanceInKm * 0.621371f, 1)
        } else {
            formatNumber(distanceInKm, 1)
        }
    }
    
    fun formatVolume(volumeInLiters: Float): String {
        return if (_isLitersToOuncesEnabled.value) {
            // Uses 33.814 ounces per liter as whole numbers: 0.5 L gives 16.907, shown as 17.
            formatNumber(volumeInLiters * 33.814f, 0)
        } else {
            formatNumber(volumeInLiters, 1)
        }
    }
    
    private fun formatNumber(value: Float, decimals: Int = 0): String {
        if (decimals == 0) {
            // With no decimals nothing can trail, so the rounded text is returned as is.
            return String.format("%.0f", value)
        }
        
        // Formats with the default locale, so the trimming below applies only when that locale
        // writes a dot: 3.0 becomes "3." and then "3".
        val formatted = String.format("%.${decimals}f", value)
        
        // Remove trailing zeros and decimal point if necessary
        return if (formatted.contains(".")) {
            var result = formatted.trimEnd('0')
            if (result.endsWith(".")) {
                result = result.dropLast(1)
            }
            result
        } else {
            formatted
        }
    }
    
    /**
     * The label reads the same flow value as formatDistance, so the number and its unit agree
     * between setter calls.
     */
    fun getDistanceUnit(): String {
        return if (_isKmToMilesEnabled.value) {
            "miles"
        } else {
            "km"
        }
    }
    
    fun getVolumeUnit(): String {
        return if (_isLitersToOuncesEnabled.value) {
            "oz"
        } else {
            "L"
        }
    }
}
