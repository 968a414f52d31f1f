package app.cyvaro.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

object AppTheme {
    /**
     * Carries whichever palette ThemeWrapper provides; reads the light palette outside any
     * wrapper.
     */
    val lightColors =
        staticCompositionLocalOf<SemanticColorsV6> { SemanticPalettes.lightSemanticColors }
    /** The same local under the name some screens read it by. */
    val LocalColors get() = lightColors

    /** The palette in effect here: the one the nearest ThemeWrapper provides. */
    val colors: SemanticColorsV6
        @Composable @ReadOnlyComposable get() = lightColors.current
    val current: SemanticColorsV6
        @Composable @ReadOnlyComposable get() = lightColors.current

    /**
     * Reads false when no ThemeWrapper is above.
     */
    private val darkColors =
        staticCompositionLocalOf { false }

    /** Whether the nearest ThemeWrapper draws the dark palette. */
    val isDark: Boolean
        @Composable @ReadOnlyComposable get() = darkColors.current

    @Composable
    fun ThemeWrapper(dark: Boolean = isSystemInDarkTheme(),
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

    /** AppTheme(dark, style) { ... }: the same as ThemeWrapper. */
    @Composable
    operator fun invoke(darkTheme: Boolean = isSystemInDarkTheme(),
                        themeStyle: ThemeStyle = ThemeStyle.Brutalist,
                        content: @Composable () -> Unit) = ThemeWrapper(darkTheme, themeStyle, content)
}
