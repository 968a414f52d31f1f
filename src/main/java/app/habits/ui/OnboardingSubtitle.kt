/*
 * Supplies a fixed, centered onboarding subtitle as an (AnimatedVisibilityScope) -> Unit content
 * object. Because it is an object, one shared instance serves every caller.
 */
package app.habits.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings
import io.sentry.config.dpToSp

object OnboardingSubtitle: (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // The sentence passes through LocalizedStrings.format before display, and the two paddings
        // give 40dp on each side plus 20dp below.
        Text(
            text = LocalizedStrings.format("We will use the answers to design a tailor-made life reset program for you."),
            modifier = Modifier.padding(horizontal = 40.dp).padding(bottom = 20.dp),
            color = ThemeColors.textSecondary,
            fontSize = dpToSp(16),
            fontFamily = FontFamilies.loadInstrumentSans(500, 2, false),
            textAlign = TextAlign.Center
        )
    }

}
