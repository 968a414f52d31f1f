package app.dialog

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The onboarding's pages with a dialog over them: [content] always fills the screen, and while
 * [visible] the [pages] dialog sits centred over it on a dimmed layer that takes every touch and
 * the back gesture, so the pages below can't be used until it closes. [onComplete] runs each time
 * the dialog closes.
 */
@Composable
fun OnboardingPageHost(
    visible: Boolean,
    onComplete: () -> Unit,
    pages: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val wasVisible = remember { booleanArrayOf(false) }
    LaunchedEffect(visible) {
        if (wasVisible[0] && !visible) onComplete()
        wasVisible[0] = visible
    }
    Box(modifier = Modifier.fillMaxSize()) {
        content()
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            BackHandler(enabled = visible) {}
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.6f))
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
                contentAlignment = Alignment.Center,
            ) {
                pages()
            }
        }
    }
}
