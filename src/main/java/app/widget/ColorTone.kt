package app.widget

import androidx.compose.ui.graphics.Color

/**
 * The colour tones a user can pick for the colour-tone widgets. The choice is stored as the
 * lowercased name (saveColorTone, the widget's color_tone state) and read back with fromKey.
 */
enum class ColorTone(val backgroundHex: String, val textColor: Color) {
    Red("#D93B30", Color.White),
    Black("#0D0D0D", Color.White),
    Orange("#F07A22", Color.White),
    Blue("#2F66E0", Color.White),
    Green("#2F8F57", Color.White),
    OffWhite("#F4F0E8", Color(0xFF0D0D0D));

    companion object {
        /** The tone named [key] in any case; Black when nothing or an unknown key was saved. */
        fun fromKey(key: String?): ColorTone =
            entries.firstOrNull { it.name.equals(key, ignoreCase = true) } ?: Black

        /** Like fromKey, but ignores case, blanks and underscores ("Off_White", "off white"). */
        fun parseColorToneFromString(value: String?): ColorTone {
            return fromKey(value?.replace("_", "")?.replace(" ", ""))
        }
    }
}
