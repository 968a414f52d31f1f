package app.ui

import app.cyvaro.ui.Palette

/**
 * The colours of the v6 micro-win pages (app.empathy.ui.WinScreens): dark pages and cards under
 * white text, light secondary text.
 */
object ThemeColors {
    val surface = Palette.darkBackground
    val card = Palette.darkSurface
    val primary = Palette.accent
    val muted = Palette.subtle
    val textSecondary = Palette.hairline
    val textTertiary = Palette.subtle
}
