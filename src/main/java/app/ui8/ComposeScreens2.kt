package app.ui8

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.layout.RadarChartRenderer

object ComposeScreens2 {

    /**
     * The six-axis radar chart (restart lambda app/actions2/ChoiceAction kind 1, drawer
     * app/layout/RadarChartRenderer): one axis per entry of [data], evenly spread from the top, each
     * value (0..1) animated to its place; [scale] is the radius in dp, [fillColor] and [strokeColor]
     * packed colours (Color.value) of the value area and its outline.
     */
    @JvmStatic
    @Composable
    fun RadarChart(scale: Float, data: ArrayList<Number>, fillColor: Long, strokeColor: Long, modifier: Modifier) {
        // The renderer takes six animated values; a seventh entry or more gets an axis only.
        val values = List(6) { i ->
            animateFloatAsState(data.getOrNull(i)?.toFloat() ?: 0f, tween(800), label = "radar$i")
        }
        val angles = ArrayList<Number>(data.indices.map { (2 * Math.PI * it / data.size).toFloat() })
        val radius = with(LocalDensity.current) { scale.dp.toPx() }
        val renderer = RadarChartRenderer(
            radius, angles, fillColor, Color(strokeColor.toULong()),
            values[0], values[1], values[2], values[3], values[4], values[5],
        )
        Canvas(modifier = modifier) { renderer.invoke(this) }
    }
}
