package app.cyvaro.ui

import androidx.compose.ui.graphics.Color

/**
 * The five pillars with their colours. Declaration order is relied on: pillar icons branch on
 * the ordinal (Wisdom, Discipline, Strength, Confidence, Focus).
 */
enum class ColorTokens(val color: Color) {
    Wisdom(Color(0xFF658B4E)),
    Discipline(Color(0xFF595F9C)),
    Strength(Color(0xFFA75847)),
    Confidence(Color(0xFFD9A441)),
    Focus(Color(0xFF3F7B83));

    companion object {
        /** Sample swatch shown in the token previews. */
        val swatchColor = Palette.accent
    }
}
