/*
 * Loads the selected image style and the list of available styles from a private SharedPreferences
 * file into state flows when it is constructed. getInstance shares one instance per process.
 * withStyleSuffix turns the selected style into an id suffix. Nothing here writes back to the
 * preferences, so the flows reflect the file only as it was at construction.
 */
package app.featureflags

import android.content.Context
import android.content.SharedPreferences

import app.analytics5.DefaultProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the currently selected image style and the list of available styles,
 * backed by SharedPreferences.
 */
class ImageStylePreferences(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key, or a stored null, falls back to "men-original".
     */
    val _selectedStyle = MutableStateFlow(
        prefs.getString(KEY_SELECTED_STYLE, DEFAULT_STYLE) ?: DEFAULT_STYLE,
    )
    val selectedStyle = _selectedStyle.asStateFlow()

    /**
     * The stored value is a Set, so the order of the resulting list is not fixed. If the key is
     * absent, the three built-in style names are used.
     */
    val _availableStyles = MutableStateFlow(
        prefs.getStringSet(KEY_AVAILABLE_STYLES, null)?.toList()
            ?: listOf("men-classic", "men-original", "women-original"),
    )

    val _currentStyle = MutableStateFlow(
        _selectedStyle.value,
    )
    val currentStyle = _currentStyle.asStateFlow()

    init {
        // Repeats the value the initializer already set, so currentStyle starts equal to
        // selectedStyle.
        _currentStyle.value = _selectedStyle.value
    }

    companion object {
        @Volatile
        var instance: ImageStylePreferences? = null

        /**
         * One shared instance per process, built from the application context on first use.
         */
        fun getInstance(context: Context): ImageStylePreferences =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two instances. @Volatile makes the stored instance visible to the
                // unsynchronized first check.
                instance ?: ImageStylePreferences(context.applicationContext).also { instance = it }
            }

        val styleSerializer = DefaultProvider(14)

        private const val PREFS_NAME = "customize_image_state"
        private const val KEY_SELECTED_STYLE = "selectedImageStyle"
        private const val KEY_AVAILABLE_STYLES = "availableStyles"
        private const val DEFAULT_STYLE = "men-original"

        /**
         * For example, id "card" gives "card_women" for "women-original", and "card_men" for
         * either men style or any unrecognised style.
         */
        fun withStyleSuffix(preferences: ImageStylePreferences, id: String): String {
            return when (preferences._selectedStyle.value as String) {
                "men-original" -> "${id}_men"
                "men-classic" -> "${id}_men"
                "women-original" -> "${id}_women"
                else -> "${id}_men" // Default fallback
            }
        }
    }
}
