package app.ui.streak

import androidx.compose.ui.graphics.Color
import app.cyvaro.ui.Palette
import app.theme.LegendaryAccent
import app.theme.ThemeColors

/** Colours of the streak levels (regular fire, golden, legendary). */
object StreakColors {
    val primary = Palette.accent
    @get:JvmName("getGoldenUpper") val Golden = ThemeColors.gradientAccent
    val goldenLetterColor = ThemeColors.gradientDeep
    val legendary = LegendaryAccent
    @get:JvmName("getLegendaryUpper") val Legendary = LegendaryAccent
    val legendaryAccent = ThemeColors.gradientAccent
    val legendaryLetterColor = Color(0xFF8A2E27)
    /** A day kept by a streak freeze (its label, its card). */
    val frost = Color(0xFF8FD3FF)
}
