/*
 * Switches between a warning panel and a preview panel inside one inset-padded box, driven by a
 * shared MutableState that callers set to LayoutNodeFactory values. Reading state.value in invoke
 * subscribes this composable to that state, so a change made elsewhere recomposes it and runs the
 * enter and exit animations. The confirm and dismiss callbacks go only to the preview.
 */
package app.hardmode.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class TaskWarningContent(
    private val state: MutableState<LayoutNodeFactory>,
    private val padding: Float,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .windowInsetsPadding(WindowInsets.navigationBars)
        ) {
            // Both AnimatedVisibility children sit in the same Box, so during a switch the
            // outgoing and incoming panels overlap while they animate.
            AnimatedVisibility(
                visible = state.value == LayoutNodeFactory.WARNING,
                enter = fadeIn() + scaleIn(),
                exit = fadeOut() + scaleOut()
            ) {
                ModeWarningPanel()
            }

            // No exit is given here, so the library's default exit applies when the state leaves
            // PREVIEW. The enter transition fades in over 300 ms.
            AnimatedVisibility(
                visible = state.value == LayoutNodeFactory.PREVIEW,
                enter = fadeIn(tween(300))
            ) {
                ModeWarningPreview(
                    padding = padding,
                    onConfirm = onConfirm,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}
