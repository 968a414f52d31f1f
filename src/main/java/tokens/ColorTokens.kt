package tokens

import androidx.compose.ui.graphics.Color
import app.theme.EpicColor
import app.theme.RareColor

/** Colours of the activation quest's reward previews: rarity tints and the wallpaper swatches. */
object ColorTokens {
    val purple = EpicColor
    val rare = RareColor
    val epic = EpicColor
    val surfaceEnd = Color(0xFF101010)
    val cosmic = Color(0xFF3A58B8)
    val cosmicDeep = Color(0xFF0E1238)
    val animeAccent = Color(0xFFE0679A)
    val frameAccent = Color(0xFFE7AD27)
    val textMuted = Color(0xFF8A8A8A)
}
