/*
 * Wraps the reframe section as a callable composable for an animated-visibility slot. It passes
 * the result's reframe text, the accent color and the current values of two animated fractions.
 */
package app.empathy.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import build.designand.cyvaro.data.program.v6.V6ComputedResults
import components.ReframeSection

class ReframeContent(
    private val results: V6ComputedResults,
    private val color: Color,
    private val startFraction: State<Float>,
    private val endFraction: State<Float>
)
{
    @Composable
    operator fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    // The fraction State objects are read during composition, so the section recomposes whenever
    // either fraction changes.
    ReframeSection(results.empathyReframe, color, startFraction.value, endFraction.value)
}
}
