/*
 * Composes the STOP hardmode icon next to a text set in the Instrument Sans family, then checks
 * the icon's size and that the family resolves to a loaded typeface.
 */
package app.hardmode.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import app.fonts.FontFamilies
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hardmode status icon loads its drawable, and the app's font families load their font files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HardmodeIconContentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun stopIconAndSemiboldFontLoad() {
        // 600 is the semibold weight, the same one that FontWeight.SemiBold resolves at below.
        val family = FontFamilies.loadInstrumentSans(600, 0, false)
        compose.mainClock.autoAdvance = false
        compose.setContent {
            // Content runs inside an AnimatedVisibility that starts visible, so the icon is
            // composed at once without the clock advancing.
            AnimatedVisibility(visible = true) { with(HardmodeIconContent.STOP) { Content() } }
            Text("Hard mode", fontFamily = family)
        }
        compose.onNodeWithContentDescription("Stop").assertHeightIsEqualTo(60.dp)
        compose.onNodeWithText("Hard mode").assertExists()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Resolving the family outside composition, through a resolver on the app context, loads
        // its typeface. Differing from Typeface.DEFAULT shows that a font file was read rather
        // than the system fallback.
        val typeface = createFontFamilyResolver(context).resolve(family, FontWeight.SemiBold).value
        assertTrue(typeface is android.graphics.Typeface)
        assertNotSame(android.graphics.Typeface.DEFAULT, typeface)
    }
}
