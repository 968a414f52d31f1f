@file:JvmName("ScreensKt2")
@file:JvmMultifileClass

package app.ui8

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.PrimaryButton as RaisedButton
import app.cyvaro.ui.Palette
import app.fonts.FontFamilies
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The dark call-to-action: an ink button with cream text, without a shadow. */
@Composable
@JvmName("ActionButton")
fun InkActionButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    RaisedButton(text = label, onClick = onClick, modifier = modifier, backgroundColor = Palette.ink, textColor = Palette.cream)
}

/**
 * One question of the FAQ: the [question] row with a plus that turns into a minus, and the
 * [answer] under it while [expanded]. A tap on the row runs [onToggle]; [divider] draws a line
 * under the item.
 */
@Composable
fun FaqItem(question: String, answer: String, expanded: Boolean, onToggle: () -> Unit, divider: Boolean, modifier: Modifier) {
    Column(modifier.fillMaxWidth()) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(question, Modifier.weight(1f), color = Palette.ink, fontSize = 16.sp, fontFamily = FontFamilies.loadSohne(600))
            Text(if (expanded) "−" else "+", color = Palette.accent, fontSize = 20.sp, fontFamily = FontFamilies.loadSohne(600))
        }
        AnimatedVisibility(expanded) {
            Text(answer, Modifier.padding(bottom = 14.dp), color = Palette.muted, fontSize = 14.sp,
                fontFamily = FontFamilies.loadInstrumentSans(400))
        }
        if (divider) HorizontalDivider(color = Palette.hairline)
    }
}
