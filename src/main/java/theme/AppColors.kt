package theme

import app.cyvaro.ui.Palette

/**
 * The tokens the money-back guarantee sheet (app/ui8/ProgramEndDialog.kt) reads under this name: a
 * dark sheet with a white heading and light grey body text. app.theme.AppColors holds the light
 * pages' values of the same names.
 */
object AppColors {
    val cardBackground = Palette.darkSurface
    val shadowSurface = Palette.darkBackground
    val secondaryText = app.theme.AppColors.DarkSecondaryText
    val border = app.theme.AppColors.border
}
