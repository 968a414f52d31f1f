/*
 * Lays an optional dimmed, tap-catching layer over a screen and centres a popup on it.
 */
package app.ui.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [content] with, while [isOverlayVisible], a dimmed layer over it that takes the taps
 * ([onOverlayClick]) and [overlay] centred on that layer.
 */
@Composable
fun OverlayLayout(
    isOverlayVisible: Boolean,
    onOverlayClick: () -> Unit,
    overlay: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        // The content is drawn first, so the Box stacks the dim layer above it.
        content()
        if (isOverlayVisible) {
            // The full-size clickable layer takes every tap, so nothing underneath can be reached
            // while it is shown. Its null indication means a tap shows no ripple.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable(remember { MutableInteractionSource() }, null, onClick = onOverlayClick),
                contentAlignment = Alignment.Center,
            ) { overlay() }
        }
    }
}
