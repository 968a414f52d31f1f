/*
 * Draws a progress bar with a marker below it pointing at the current position, sized from the
 * constraints of a BoxWithConstraints parent. A full-width Canvas hands its drawing to RingDrawer,
 * with its height taken from the class's maxWidth field in dp. A Column holding a triangle image
 * and a percent label is then offset so that its centre sits at positionFraction of the box width.
 */
package app.breathing

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.fonts.FontFamilies.loadSohne as appFontFamily
/**
 * All fields are read-only, so a new progress or color value needs a new instance. Fractions are
 * used as given, with no clamping.
 */
class TriangleMarker(
    val maxWidth:Float,
    val positionFraction:Float ,
    val markerSize:Float,
    val startColor:Color,
    val endColor:Color,
    val trackColor:Color,
    val offsetX:Float,
    val offsetY:Float,
    val percent: Double,
    val percentColor:Color
) {
     @Composable
    fun BoxWithConstraintsScope.Content() {
            // This is the box's measured maximum width from the scope, not the class field of the
            // same name, which sets the Canvas height.
            val boxWidth = this.maxWidth

            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(this@TriangleMarker.maxWidth.dp)
                    .align(Alignment.TopStart),
                onDraw = remember(positionFraction, startColor, endColor, trackColor) {
                    // trackColor paints the track, and startColor and endColor form the
                    // gradient. The drawer is rebuilt when the progress or any color changes.
                    RingDrawer(
                        backgroundColor = trackColor,
                        progress = positionFraction,
                        startColor = startColor,
                        endColor = endColor
                    )
                }
            )

            // Marker centred horizontally on the progress position
            val markerXdp = boxWidth * positionFraction - (markerSize / 2).dp
            // The marker sits a fixed 40 dp down. For example, box width 300 dp, positionFraction
            // 0.5 and markerSize 20 give x = 150 - 10 = 140 dp.
            val modifier = Modifier
                .offset(x = markerXdp, y = 40.dp)
                .width(markerSize.dp)
                .then(Modifier.padding(bottom = 6.dp))

            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // offsetX and offsetY set the image's width and height in dp; they do not move it.
                Image(
                    painter = painterResource(R.drawable.triangle_up_gray),
                    contentDescription = "Triangle",
                    modifier = Modifier
                        .size(offsetX.dp, offsetY.dp)
                )

                // toInt truncates toward zero, so a percent of 67.9 shows as 67%.
                Text(
                    text = "${percent.toInt()}%",
                    color =percentColor,
                    fontSize = 12.sp,
                    fontFamily = appFontFamily(400, 2)
                )
            }

        }
    }
