/*
 * Builds a screen from layers inside one full-size box, padded above the bottom system bar: a
 * backdrop over the top part, a full-screen tappable layer holding nestedBoxContent, and a shaped,
 * offset panel holding content. The two tap targets write opposite values into the shared
 * backgroundPadding flag, true for the panel and false for the layer behind it, so a reader of
 * that flag sees which one was tapped last. The panel's vertical position follows providedValues,
 * read on each composition.
 */
package app.breathing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.backdrop.TopBackdrop

internal class BoxWithConstraintsContent(
    private val backgroundColor: Color,
    private val heightFraction: Dp,
    private val backgroundPadding: MutableState<Boolean>,
    private val backoffMillis: Dp,
    private val contentPadding: Dp,
    private val borderShape: Shape,
    private val borderColor: Color,
    private val borderSize: Dp,
    private val contentColor: Color,
    private val compositionLocal: Color,
    private val nestedBoxContent: @Composable BoxScope.() -> Unit,
    private val providedValues: State<Dp>,
    private val content: @Composable () -> Unit
) {

    /**
     * This needs a BoxWithConstraintsScope receiver to be called, though the body reads none of
     * its constraints. Children draw in order, so the panel sits above the tappable layer.
     */
    @Composable
    fun BoxWithConstraintsScope.Content() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))
        ) {
            // The backdrop box is 40% of heightFraction tall and pinned to the top, so 800.dp
            // gives 320.dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(heightFraction * 0.4f)
                    .align(Alignment.TopCenter)
            ) {
                TopBackdrop(null, compositionLocal, 0, 0)
            }
            // Each clickable remembers its own interaction source, so the two press ripples keep
            // separate state.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.TopStart)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { backgroundPadding.value = false }
                    )
            ) {
                nestedBoxContent()
            }
            // Modifier order matters here. The offset comes first, so the shadow, clip, background
            // and border all move with the panel, and the shadow precedes the clip so it is not
            // clipped away. The clickable follows the clip, so the ripple stays inside
            // borderShape. borderColor fills the panel, while contentColor colors the border.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(backoffMillis)
                    .offset(y = providedValues.value)
                    .align(Alignment.TopStart)
                    .shadow(contentPadding, borderShape)
                    .clip(borderShape)
                    .background(borderColor)
                    .border(borderSize, contentColor, borderShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = { backgroundPadding.value = true }
                    )
            ) {
                // Content color is fixed to white here, regardless of the contentColor parameter.
                CompositionLocalProvider(LocalContentColor provides Color.White) {
                    content()
                }
            }
        }
    }
}
