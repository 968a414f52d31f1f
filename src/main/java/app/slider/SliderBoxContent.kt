/*
 * Renders a step slider inside a BoxWithConstraints: a rounded track at the top, a circular thumb
 * placed from the selected index in stepState, and a row of step labels along the bottom. The
 * selected step lives in stepState and is changed in two ways: a tap on the track is rounded to
 * the nearest step here, and a drag on the thumb goes through StepHapticHandler, which also writes
 * offsetState. Both paths store the index, report that step's value through onStepSelected and
 * fire haptic feedback only when the index actually changes.
 */
package app.slider

import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.sentry.config.dpToSp
import kotlin.math.roundToInt
import app.fonts.FontFamilies.loadSohne as labelFontFamily
/** Step slider: a track, a draggable round thumb and a row of step labels below. */
class SliderBoxContent(
    val steps: List<Int>,
    val density: Density,
    val trackWidth: Dp,
    val stepState: MutableIntState,
    val onStepSelected: (Int) -> Unit,
    val hapticView: View,
    val thumbSize: Dp,
    val trackColor: Color,
    val thumbColor: Color,
    val offsetState: MutableFloatState,
    val labelColor: Color
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            val widthPx = constraints.maxWidth.toFloat()
            // Steps sit at equal spacing from the left edge to the right edge, so n steps leave n
            // - 1 gaps; with 300 px and four steps each gap is 100 px. With one step or none the
            // spacing is 0, and both tap and drag then fall back to index 0 instead of dividing by
            // it.
            val stepWidth = if (steps.size > 1) widthPx / (steps.size - 1) else 0.0f
            // Pixel position of the selected step's centre, e.g. index 2 with 100 px gaps gives
            // 200 px.
            val thumbOffsetPx = stepState.intValue * stepWidth
            // The thumb box is twice thumbSize across, so thumbSize in pixels is its radius;
            // subtracting it from the step position centres the thumb on that step, and half the
            // track height minus it centres the thumb vertically on the track.
            val thumbRadiusPx = with(density) { thumbSize.toPx() }
            val trackHeightPx = with(density) { trackWidth.toPx() }

            // Track; a tap selects the nearest step
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(trackWidth)
                    .align(Alignment.TopCenter)
                    .pointerInput(steps, stepWidth) {
                        // The pointerInput keys restart this detector when steps or the spacing
                        // change, so the gesture block never keeps an old stepWidth.
                        detectTapGestures { position ->
                            if (steps.isNotEmpty()) {
                                // Rounds the tap to the closest step: x = 160 px with 100 px gaps
                                // gives 1.6, which rounds to index 2; coerceIn keeps taps beyond
                                // either end on the first or last step.
                                val index = if (steps.size > 1) {
                                    (position.x / stepWidth).roundToInt().coerceIn(0, steps.size - 1)
                                } else {
                                    0
                                }
                                // Tapping the step that is already selected does nothing, so the
                                // callback and the vibration are not repeated.
                                if (index != stepState.intValue) {
                                    stepState.intValue = index
                                    onStepSelected(steps[index])
                                    hapticView.performHapticFeedback(4)
                                }
                            }
                        }
                    }
            ) {
                // FrequencyPicker passes its track colour in the thumbColor slot and its text
                // colour in trackColor, which fills the thumb below.
                drawRoundRect(
                    color = thumbColor,
                    cornerRadius = CornerRadius(trackHeightPx / 2, trackHeightPx / 2)
                )
            }

            // Thumb, centered on the selected step and vertically on the track
            Box(
                modifier = Modifier
                    .offset(
                        with(density) { (thumbOffsetPx - thumbRadiusPx).toDp() },
                        with(density) { (trackHeightPx / 2 - thumbRadiusPx).toDp() }
                    )
                    .size(thumbSize * 2)
                    .clip(CircleShape)
                    .background(trackColor)
                    .pointerInput(steps, stepWidth, widthPx) {
                        // The handler gets the thumb radius so it can measure the pointer from the
                        // thumb's centre, and the full width as the upper clamp for the dragged
                        // position.
                        detectDragGestures(
                            onDrag = StepHapticHandler(
                                thumbRadiusPx,
                                widthPx,
                                stepWidth,
                                hapticView,
                                steps,
                                onStepSelected,
                                offsetState,
                                stepState
                            )
                        )
                    }
            ) {
                // Inner dot in labelColor with a radius of a quarter of the thumb's smaller side,
                // so it spans half the thumb.
                Canvas(modifier = Modifier.fillMaxSize()) {
                    drawCircle(color = labelColor, radius = size.minDimension / 4)
                }
            }

            // SpaceBetween puts the first label at the left edge and the last at the right edge
            // with equal gaps between texts, so the labels in between line up with the steps only
            // when the texts are of similar width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Each label shows the step value with an x suffix, e.g. 2 becomes "2x"; the
                // selected index is drawn at 0.9 alpha and the rest at 0.5, and because stepState
                // is read here the row recomposes when the selection changes.
                steps.forEachIndexed { index, value ->
                    Text(
                        text = "${value}x",
                        fontFamily = labelFontFamily(500, 2),
                        fontSize = dpToSp(12),
                        color = Color.White.copy(alpha = if (index == stepState.intValue) 0.9f else 0.5f)
                    )
                }
            }
        }
    }
}
