package palette

import app.theme.packed.AppColors as Packed

/**
 * The tokens the survey intro (shared/SurveyIntroScreen.kt, intro/IntroContents.kt) reads under this
 * name, as packed colour longs: app.theme's, but for its dark page a light grey subtitle.
 */
object AppColors {
    @JvmField val background: Long = Packed.background
    @JvmField val gradientStart: Long = Packed.gradientStart
    @JvmField val gradientEnd: Long = Packed.gradientEnd
    @JvmField val secondaryText: Long = app.theme.AppColors.DarkSecondaryText.value.toLong()
}
