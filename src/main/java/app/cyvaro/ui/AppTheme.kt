package app.cyvaro.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import app.dialog2.AppHelpers

object AppTheme {
    /**
     * Carries whichever palette ThemeWrapper provides; reads the light palette outside any
     * wrapper.
     */
    val lightColors =
        staticCompositionLocalOf<SemanticColorsV6> { SemanticPalettes.lightSemanticColors }
    /**
     * Reads false when no ThemeWrapper is above.
     */
    private val darkColors =
        staticCompositionLocalOf { false }

    @Composable
    fun ThemeWrapper(dark: Boolean = AppHelpers.isNightMode(),
                     style: ThemeStyle = ThemeStyle.Brutalist,
                     content: @Composable () -> Unit) {
        val colors =
            when (dark) {
                true -> SemanticPalettes.darkSemanticColors
                false -> SemanticPalettes.lightSemanticColors
            }

        // Provided together so the palette and the dark flag always agree.
        CompositionLocalProvider(
            lightColors provides colors,
            darkColors provides dark,
            content = content,
        )
    }

}
