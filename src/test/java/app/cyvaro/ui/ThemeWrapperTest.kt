/*
 * Checks which SemanticColorsV6 palette each layer of composition reads: the light one outside any
 * wrapper, the dark one inside ThemeWrapper with dark set, and the light one again inside a nested
 * AppTheme with darkTheme false.
 */
package app.cyvaro.ui

import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The V6 theme: ThemeWrapper gives its content the palette of the mode it is asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemeWrapperTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun wrapperProvidesThePaletteOfItsModeAndOutsideReadsLight() {
        var outside: SemanticColorsV6? = null
        var dark: SemanticColorsV6? = null
        var light: SemanticColorsV6? = null
        compose.mainClock.autoAdvance = false
        compose.setContent {
            outside = AppTheme.lightColors.current
            AppTheme.ThemeWrapper(dark = true, style = ThemeStyle.Semi) {
                dark = AppTheme.colors
                AppTheme(darkTheme = false) { light = AppTheme.lightColors.current }
            }
        }
        compose.waitForIdle()
        // assertSame checks identity, so each layer must hand out the shared palette object
        // itself.
        assertSame(SemanticPalettes.lightSemanticColors, outside)
        assertSame(SemanticPalettes.darkSemanticColors, dark)
        assertSame(SemanticPalettes.lightSemanticColors, light)
    }
}
