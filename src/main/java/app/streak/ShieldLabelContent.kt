/*
 * Draws a shield badge with an "N/7" count, tinted by one colour, and, while enabled, a white
 * shine band that slides sideways as the float state changes. The kind value selects the path. Any
 * non-zero kind opens a full-width, centred BoxWithConstraints and calls a new kind-0 instance
 * with that scope. Kind 0 uses the scope to measure width and fill the parent.
 */
package app.streak

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.fonts.FontFamilies.loadSohne as appFontFamily
internal class ShieldLabelContent(
    private val enabled: Boolean,
    private val state: State<Float>,
    private val tint: Color,
    private val count: Int,
    private val kind: Int,
) {
    // kind 0 draws the shield badge inside a BoxWithConstraints; any other kind is the button content wrapping it
    @Composable
    operator fun invoke(scopeArg: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a BoxWithConstraintsScope as its argument, and any other value
                // makes this cast throw; the else branch below meets this by passing its own
                // scope.
                val receiver = scopeArg as BoxWithConstraintsScope
                // A zero maxWidth becomes 1 px, so the shine offset never collapses to zero purely
                // from width.
                val widthPx = receiver.constraints.maxWidth.toFloat().coerceAtLeast(1f)
                if (enabled) {
                    // The shine layer fills the badge's bounds through matchParentSize and is
                    // clipped to 6 dp corners, so the sliding band stays inside the rounded shape.
                    Box(
                        modifier = with(receiver) { Modifier.matchParentSize() }
                            .clip(RoundedCornerShape(6.dp)),
                    ) {
                        // The band covers the full width and 45% of the height, and is shifted by
                        // state times width, for example 0.5 × 200 px = 100 px right. The state is
                        // read inside the graphicsLayer block, so a change updates the layer
                        // without recomposing this content.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(0.45f)
                                .graphicsLayer { translationX = state.value * widthPx }
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(
                                            Color.Transparent,
                                            Color.White.copy(alpha = 0.55f),
                                            Color.Transparent,
                                        ),
                                    ),
                                ),
                        )
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.shield),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        colorFilter = ColorFilter.tint(tint),
                    )
                    // The count goes in unchanged, for example 3 shows "3/7", and values outside 0
                    // to 7 are not clamped.
                    Text(
                        text = "$count/7",
                        color = tint,
                        fontSize = 14.sp,
                        fontFamily = appFontFamily(700),
                    )
                }
            }
            else -> {
                BoxWithConstraints(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The same parameters are passed with kind 0, and `this` supplies the
                    // BoxWithConstraintsScope that the cast above requires.
                    ShieldLabelContent(enabled, state, tint, count, 0)(this)
                }
            }
        }
    }
}
