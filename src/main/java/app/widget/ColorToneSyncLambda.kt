package app.widget

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.Locale

/** Writes the tone into the widget's color_tone state, lowercased as ColorToneWidget writes it. */
class ColorToneSyncLambda(private val colorTone: ColorTone) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(state: MutablePreferences) {
        state[stringPreferencesKey("color_tone")] = colorTone.name.lowercase(Locale.ROOT)
    }
}
