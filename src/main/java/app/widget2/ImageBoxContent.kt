/*
 * Shows a bitmap under a drag gesture area, with a centred overlay column on top made of a
 * bordered square and dimmed bands above and below it. The class is called as a composable from
 * inside a BoxWithConstraints. Its start, end, left and right MutableStates go to a
 * DragGestureHandler, so the gesture and the wider program share them. The image size comes from
 * innerPadding and outerWidth times scale, and its position from imageOffset. The overlay height
 * reuses outerWidth times scale.
 */
package app.widget2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme.BorderColor
import kotlin.math.max

/**
 * Every measurement field except iconPadding is in pixels and is turned into dp through density;
 * iconPadding is used directly as dp.
 */
class ImageBoxContent(
    private val density: Density,
    private val bitmap: Bitmap,
    private val cornerRadius: Float,
    private val startState: MutableState<Float>,
    private val endState: MutableState<Float>,
    private val innerPadding: Float,
    private val outerWidth: Float,
    private val gap: Float,
    private val leftState: MutableState<Float>,
    private val rightState: MutableState<Float>,
    private val imageOffset: IntOffset,
    private val scale: Float,
    private val iconPadding: Float
) {
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        val w = boxWithConstraintsScope.maxWidth
        val h = boxWithConstraintsScope.maxHeight
        with(density) { w.toPx() }
        with(density) { h.toPx() }
        // The handler is kept across recompositions and rebuilt only when one of the six keys
        // changes, so gesture state held inside it lasts until then.
        val dragHandler = remember(cornerRadius, startState, endState, innerPadding, outerWidth, gap) {
            DragGestureHandler(
                cornerRadius, innerPadding, outerWidth, gap,
                startState, endState, leftState, rightState
            )
        }

        // The cast only succeeds if DragGestureHandler is a suspend PointerInputScope function.
        // Keying pointerInput on bitmap restarts the gesture coroutine when a new bitmap arrives.
        val dragModifier = Modifier.fillMaxSize().pointerInput(bitmap, dragHandler as suspend PointerInputScope.() -> Unit)

        // The image is innerPadding*scale pixels wide and outerWidth*scale high, for example 300*2
        // = 600 px, which is 300 dp at density 2.
        val startDp = with(density) { (innerPadding * scale).toDp() }
        val px = outerWidth * scale
        val topDp = with(density) { px.toDp() }

        Box(modifier = dragModifier) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier
                    .width(startDp)
                    .height(topDp)
                    .clip(RoundedCornerShape(16.dp))
                    .align(Alignment.Center)
                    .offset { imageOffset },
                contentScale = ContentScale.FillBounds
            )
        }

        // This box is drawn after the image box, so the overlay sits on top of the image at the
        // same centre.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .width(iconPadding.dp)
                    .height(with(density) { px.toDp() }),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Dimmed bands above and below the frame
                val band = (px - gap) / 2.0f
                // If gap is 200 and px is 600, each band is 200 px. When gap is at least px, both
                // bands clamp to 0 and are not drawn.
                val topBand = max(0.0f, band)
                val bottomBand = max(0.0f, band)
                if (topBand > 0.0f) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(with(density) { topBand.toDp() })
                            .background(Color.Black.copy(alpha = 0.5f), RectangleShape)
                    )
                }
                // The frame is an iconPadding-dp square between the bands, so the bands and the
                // frame together roughly fill the column height px.
                Box(
                    Modifier
                        .size(iconPadding.dp)
                        .background(Color.Transparent, RoundedCornerShape(16.dp))
                        .border(1.dp, BorderColor, RoundedCornerShape(16.dp))
                )
                if (bottomBand > 0.0f) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(with(density) { bottomBand.toDp() })
                            .background(Color.Black.copy(alpha = 0.5f), RectangleShape)
                    )
                }
            }
        }
    }
}
