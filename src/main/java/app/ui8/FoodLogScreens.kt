@file:JvmName("FoodLogScreens")
@file:JvmMultifileClass

package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.Palette
import app.fonts.FontFamilies

/**
 * The round close button floating over a sheet: a white disc of [width] by [height] with an
 * [elevation] shadow. A null [enabled] counts as enabled; disabled, it is faded and ignores taps.
 */
@Composable
fun CloseButton(
    enabled: Boolean?,
    width: Float,
    height: Float,
    elevation: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val active = enabled != false
    Box(
        modifier
            .size(width.dp, height.dp)
            .shadow(elevation.dp, CircleShape)
            .background(Palette.surface, CircleShape)
            .alpha(if (active) 1f else 0.4f)
            .clickable(enabled = active, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(Icons.Filled.Close, contentDescription = "Close", tint = Palette.ink)
    }
}

/**
 * The breathing session's progress: the name of the current phase, faded in by [labelAlpha],
 * over a thin bar of the phase's progress and a thicker one of the whole session's. Both
 * progress values run from 0 to 1.
 */
fun UnitProgressBar(
    phaseProgress: Float,
    totalProgress: Float,
    labelAlpha: Float,
    changed: Int,
    phaseLabel: String,
    composer: Composer,
) = runComposable(composer, changed) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            phaseLabel,
            Modifier.alpha(labelAlpha.coerceIn(0f, 1f)),
            color = Palette.ink,
            fontSize = 18.sp,
            fontFamily = FontFamilies.loadSohne(700),
        )
        ProgressLine(phaseProgress, 3)
        ProgressLine(totalProgress, 6)
    }
}

@Composable
private fun ProgressLine(progress: Float, thickness: Int) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(thickness.dp)
            .clip(RoundedCornerShape(thickness.dp))
            .background(Palette.hairline),
    ) {
        Box(Modifier.fillMaxHeight().fillMaxWidth(progress.coerceIn(0f, 1f)).background(Palette.accent))
    }
}

/** A sheet's close control (ManageSubscriptionSheet): slides the sheet away, then [onDismiss]. */
@Composable
fun UnitProgressBar(helper: app.sheet.SheetHelper, onDismiss: () -> Unit) {
    CloseButton(null, 32f, 32f, 0f, { helper.hide(onDismiss) })
}
