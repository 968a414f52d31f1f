/*
 * Draws the pledge list's pieces in the app theme. PledgeItem renders one promise as a bordered
 * row with a square tick box, and ActionButton hands its label, enabled flag and click straight to
 * QuickStartSection. The caller owns the checked state: a tap only reports through onClick, so the
 * row shows a new tick only once the caller passes a new value.
 */
package app.pledge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.QuickStartSection
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens

/**
 * One promise of the pledge list: a square tick box, solid ink with a check while [checked], and
 * the promise's text; a tap anywhere on the row runs [onClick].
 */
@Composable
fun PledgeItem(promise: PledgePromise, checked: Boolean, onClick: () -> Any?) {
    // Colors come from AppTheme.colors, so the item follows whichever palette the surrounding
    // theme provides.
    val p = AppTheme.colors
    // The row's border turns from hairline to ink when checked. Because clickable comes before
    // padding, the padded edge also takes taps.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .border(Dimens.strong, if (checked) p.fg else p.hairline, RectangleShape)
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(22.dp)
                .background(if (checked) p.fg else p.surface, RectangleShape)
                .border(Dimens.strong, p.fg, RectangleShape),
        ) {
            // The check is tinted with the background color so that it stands out on the ink fill.
            if (checked) Icon(Icons.Filled.Check, null, Modifier.size(14.dp), tint = p.bg)
        }
        // The weight lets long text wrap in the width left after the 22 dp box and the 12 dp gap.
        Text(promise.text, color = p.fg, fontSize = 14.sp, modifier = Modifier.weight(1f))
    }
}

/** The pledge list's closing button: ink, dimmed and inert unless [enabled]. */
@Composable
fun ActionButton(label: String, enabled: Boolean, onClick: () -> Unit) = QuickStartSection(label, enabled, onClick)
