/*
 * Provides two composable content lambdas for a life map screen: a localized "Got it" button label
 * and a centered heading of icon, title and subtitle. As vals on an object, each lambda is created
 * once and shared by every caller. A caller passes each one into a slot of the matching receiver
 * type: a RowScope for the label and an AnimatedVisibilityScope for the heading.
 */
package app.empathy.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import i18n.localized
import androidx.compose.ui.Alignment
import app.theme.ThemeColors
import androidx.compose.foundation.layout.Arrangement
import libbridge.ColorBridge

object LifeMapContent {

    /** Label of the "Got it" text button. */
    val gotItLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = localized("Got it"),
            color = ThemeColors.buttonText,
            fontSize = 14.sp,
            fontFamily = FontFamilies.loadInstrumentSans(600, 2)
        )
    }

    /** Heading of the life map, shown inside an AnimatedVisibility. */
    val header: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Icon, title and subtitle stack from the top and are centered horizontally; the
            // spacers leave 12dp under the icon and 8dp under the title.
            LifeMapHeaderIcon()
            Spacer(Modifier.height(12.dp))
            Text(
                text = localized("Your Life Map"),
                color = ColorBridge.getWhite(),
                fontSize = 22.sp,
                fontFamily = FontFamilies.loadInstrumentSans(700, 2),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(8.dp))
            // The subtitle uses the body font at weight 400 and the secondary text colour, which
            // sets it apart from the bold white title above.
            Text(
                text = localized("Based on your answers"),
                color = ThemeColors.secondaryText,
                fontSize = 14.sp,
                fontFamily = FontFamilies.loadBodyFont(400, 2),
                textAlign = TextAlign.Center
            )
        }
    }
}
