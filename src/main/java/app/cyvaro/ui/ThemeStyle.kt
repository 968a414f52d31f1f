package app.cyvaro.ui

/**
 * The two looks of the V6 design system. Brutalist draws hard ink borders and square corners;
 * Semi draws soft hairlines and rounded corners. Components take it as a parameter and default
 * to Brutalist.
 */
enum class ThemeStyle {
    Brutalist,
    Semi,
}
