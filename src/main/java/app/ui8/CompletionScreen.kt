/*
 * Draws one selectable plan option as a rounded card that fades and ignores taps when disabled.
 * The hint shows either as an accent badge above the title row when selected, or as muted text
 * below it otherwise. This file shares the CompletionScreenKt JVM class with the other files that
 * declare the same name.
 */
@file:JvmName("CompletionScreenKt")
@file:JvmMultifileClass

package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.Palette
import app.fonts.FontFamilies

/**
 * One plan of the paywall: title and subtitle on the left, the price [label] on the right, an
 * optional [hint] under them. A [selected] card gets the accent border and, with a hint, the hint
 * as a badge. A disabled card is faded and ignores taps.
 */
@Composable
fun planCard(
    title: String,
    enabled: Boolean,
    subtitle: String,
    label: String,
    hint: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // One shape feeds both background and border so the fill and outline corners match.
    val shape = RoundedCornerShape(14.dp)
    // Modifier order matters: alpha fades everything drawn after it, and clickable comes before
    // padding so the padded area is tappable too.
    Column(
        Modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.5f)
            .background(Palette.surface, shape)
            .border(if (selected) 2.dp else 1.dp, if (selected) Palette.accent else Palette.hairline, shape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The hint appears in at most one place, decided by selected, and an empty hint appears in
        // neither.
        if (selected && hint.isNotEmpty()) {
            Text(
                hint,
                Modifier.background(Palette.accent, CircleShape).padding(horizontal = 8.dp, vertical = 2.dp),
                color = Palette.onAccent,
                fontSize = 11.sp,
                fontFamily = FontFamilies.loadInstrumentSans(700),
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title column all width left after the price, so long titles wrap
            // instead of pushing the price out.
            Column(Modifier.weight(1f)) {
                Text(title, color = Palette.ink, fontSize = 17.sp, fontFamily = FontFamilies.loadSohne(700))
                Text(subtitle, color = Palette.muted, fontSize = 13.sp, fontFamily = FontFamilies.loadInstrumentSans(500))
            }
            Text(label, color = Palette.ink, fontSize = 17.sp, fontFamily = FontFamilies.loadSohne(700))
        }
        // This mirrors the badge check above with selected inverted.
        if (!selected && hint.isNotEmpty()) {
            Text(hint, color = Palette.subtle, fontSize = 12.sp, fontFamily = FontFamilies.loadInstrumentSans(500))
        }
    }
}
