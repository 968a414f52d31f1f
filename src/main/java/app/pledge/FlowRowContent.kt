/*
 * Adapts a plain composable block into receiver lambdas, so the same content can be passed where
 * FlowRowScope or AnimatedVisibilityScope content is expected.
 */
package app.pledge

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The FlowRowScope receiver goes unused, so the content gets no row-specific modifiers.
 */
@OptIn(ExperimentalLayoutApi::class)
fun flowRowContent(content: @Composable () -> Unit): @Composable FlowRowScope.() -> Unit = {
    content()
}

fun animatedOverlayContent(content: @Composable () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The padding sits inside the centered full-size box, so the content is inset 24dp from
        // the overlay edges.
        Box(Modifier.padding(24.dp)) {
            content()
        }
    }
}
