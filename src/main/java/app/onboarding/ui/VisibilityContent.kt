/*
 * Shows a StatusLabel inside an animated-visibility block and passes item as its color.
 */
package app.onboarding.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun AnimatedVisibilityScope.VisibilityContent(kind: Int, label: String, item: LayoutNodeFactory) {
    // Kind 0 adds 10dp of top padding; every other kind uses the label's default modifier.
    when (kind) {
        0 -> StatusLabel(
            label = label,
            color = item,
            modifier = Modifier
                .padding(top = 10.dp)
        )
        else -> StatusLabel(
            label = label,
            color = item
        )
    }
}
