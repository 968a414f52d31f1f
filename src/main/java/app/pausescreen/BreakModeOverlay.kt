package app.pausescreen

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.R

/**
 * A static local: providing a new value recomposes the whole subtree below it. With no provider,
 * reads return null.
 */
val defaultStyle = staticCompositionLocalOf<Any?> { null }

/**
 * Pause mode overlay component that dims a page and shows a centered pause icon over it
 * when the program is paused
 *
 * @param isActive Whether break mode is currently active
 * @param cornerRadius Corner radius for the overlay
 * @param content The page content that should be obscured
 */
@Composable
fun BreakModeOverlay(
    isActive: Boolean,
    cornerRadius: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Logs on every recomposition, not only when isActive changes.
    Log.d("Rise [BreakModeOverlay]", "BreakModeOverlay called - isActive: $isActive, cornerRadius: $cornerRadius")

    // Children stack in order, so the overlay, emitted after the content, draws above it and
    // receives taps first.
    Box {
        // Render the page content
        content()
        // Pause icon - ALWAYS show it when isActive = true
        if (isActive) {
            Log.d("Rise [BreakModeOverlay]", "BreakModeOverlay - SHOWING OVERLAY (isActive=true)")
            // matchParentSize fits the scrim to the content without changing the Box's own
            // measurement. Clipping with cornerRadius keeps the dimming inside rounded page
            // corners.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(Color.Black.copy(alpha = 0.7f))
                    // Intercepts taps so they don't reach the page content
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.pause_icon),
                    contentDescription = "Paused",
                    modifier = Modifier.size(32.dp)
                )
            }
        }
    }
}
