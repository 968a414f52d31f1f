/*
 * Draws the ringing-alarm screen: a full-screen centred column with the time, a localized wake-up
 * line and a full-width dismiss button. Its only action is onDismiss, which runs when the button
 * is tapped. content is the entry for callers that already hold a Composer and changed flags: it
 * hands them to runComposable with Content as the body.
 */
package app.alarm

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.theme.ThemeColors
import app.ui8.runComposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.strings.LocalizedStrings

/**
 * The ringing smart alarm, shown by AlarmActivity: the time it rang and one dismiss action.
 */
object AlarmScreen {

    /** For compiled callers that pass the Composer and their changed flags by hand. */
    fun content(onDismiss: () -> Unit, composer: Composer, changed: Int) =
        runComposable(composer, changed) { Content(onDismiss) }

    /**
     * Nothing here changes after the first composition except through recomposition, since the
     * time is remembered and the other inputs are constants or onDismiss.
     */
    @Composable
    fun Content(onDismiss: () -> Unit) {
        // The time the screen first showed, not a ticking clock.
        val time = remember { SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date()) }
        // background comes before padding, so the colour fills the whole screen and only the
        // content is inset, 24dp at the sides and 48dp at top and bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.background)
                .padding(horizontal = 24.dp, vertical = 48.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The "h:mm a" pattern has no leading zero on the hour, so under an English locale
            // this shows text like "7:05 AM".
            Text(
                text = time,
                color = ThemeColors.textPrimary,
                fontSize = 64.sp,
                fontFamily = FontFamilies.loadSohne(700, 2, false)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = LocalizedStrings.format("Wake up"),
                color = ThemeColors.textPrimary,
                fontSize = 24.sp,
                fontFamily = FontFamilies.loadSohne(500, 2, false)
            )
            // The 64dp gap sets the action apart from the two text lines above it.
            Spacer(Modifier.height(64.dp))
            // clip runs before background and clickable, so both the fill and the tap feedback
            // stay inside the rounded corners. clickable runs before padding, so the whole
            // 18dp-padded band takes the tap, not just the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.highlight)
                    .clickable(onClick = onDismiss)
                    .padding(vertical = 18.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = LocalizedStrings.format("Dismiss"),
                    color = ThemeColors.onAccent,
                    fontSize = 18.sp,
                    fontFamily = FontFamilies.loadSohne(700, 2, false)
                )
            }
        }
    }
}
