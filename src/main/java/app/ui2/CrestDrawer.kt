/*
 * Draws or describes a house crest in one of four ways chosen by kind. It does this as a
 * one-argument function over Any?, so it can be passed where such a lambda is expected. Kind 0
 * treats its argument as a semantics configuration and sets the crest's content description. Every
 * other kind treats it as a draw scope and paints with the house colour: kind 1 a soft radial
 * glow, kind 2 three drawDashedLine calls, and any other value three concentric circles.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

/**
 * Holds the house whose label and colour feed every branch, and the integer that fixes which
 * branch this instance always takes.
 */
class CrestDrawer(
    val house: House,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * Each branch casts without checking, so pairing a kind with the wrong argument type, such as
     * kind 1 with a SemanticsConfiguration, throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val semantics = p1 as SemanticsConfiguration
                // Builds the accessibility text from the house label, so a label of X gives "House
                // X crest".
                semantics.contentDescription = "House ${house.label} crest"
            }
            1 -> {
                val scope = p1 as DrawScope
                // The with block brings the scope in as Density, so dp.toPx() converts using the
                // current screen density.
                with(scope) {
                    // With no topLeft or size given, the rect fills the whole drawing area. The
                    // glow is centred horizontally and 30% down, starts at 20% alpha, and fades
                    // out at 55% of the 360 dp radius, about 198 dp from the centre.
                    scope.drawRect(
                        brush = Brush.radialGradient(
                            0.0f to house.color.copy(
                                alpha = 0.2f,
                            ),
                            0.55f to Color.Transparent,
                            center = Offset(
                                x = scope.size.width * 0.5f,
                                y = scope.size.height * 0.3f,
                            ),
                            radius = 360.dp.toPx(),
                        ),
                    )
                }
            }
            2 -> {
                val scope = p1 as DrawScope
                with(scope) {
                    val centerX = scope.size.width / 2f
                    val centerY = scope.size.height / 2f
                    // The three calls share the centre point and take a shrinking size argument of
                    // 140, 100 and 64 dp, with alpha rising from 0.45 to 0.85. The first two pass
                    // dash intervals in dp; the last passes null and a thicker 1.4 dp width.
                    scope.drawDashedLine(
                        centerX,
                        centerY,
                        140.dp.toPx(),
                        house.color.copy(
                            alpha = 0.45f,
                        ),
                        1.dp.toPx(),
                        floatArrayOf(
                            3.dp.toPx(),
                            7.dp.toPx(),
                        ),
                    )
                    scope.drawDashedLine(
                        centerX,
                        centerY,
                        100.dp.toPx(),
                        house.color.copy(
                            alpha = 0.60f,
                        ),
                        1.dp.toPx(),
                        floatArrayOf(
                            2.dp.toPx(),
                            6.dp.toPx(),
                        ),
                    )
                    scope.drawDashedLine(
                        centerX,
                        centerY,
                        64.dp.toPx(),
                        house.color.copy(
                            alpha = 0.85f,
                        ),
                        1.4.dp.toPx(),
                        null,
                    )
                }
            }
            else -> {
                val scope = p1 as DrawScope
                with(scope) {
                    val center = Offset(
                        x = scope.size.width / 2f,
                        y = scope.size.height / 2f,
                    )
                    // Radii come from the shorter side so every ring fits a non-square area: a 120
                    // by 90 px area gives 45 px outer, 30 px inner and 18 px core.
                    val radius = scope.size.minDimension / 2f
                    val innerRadius = radius * 0.6666667f
                    val coreRadius = radius * 0.4f
                    // Outer ring at 55% alpha, dashed 3 dp on and 6 dp off from phase 0.
                    scope.drawCircle(
                        color = house.color.copy(
                            alpha = 0.55f,
                        ),
                        radius = radius,
                        center = center,
                        style = androidx.compose.ui.graphics.drawscope.Stroke(
                            width = 1.2.dp.toPx(),
                            pathEffect = PathEffect.dashPathEffect(
                                intervals = floatArrayOf(
                                    3.dp.toPx(),
                                    6.dp.toPx(),
                                ),
                                phase = 0f,
                            ),
                        ),
                    )
                    scope.drawCircle(
                        color = house.color.copy(
                            alpha = 0.80f,
                        ),
                        radius = innerRadius,
                        center = center,
                        style = androidx.compose.ui.graphics.drawscope.Stroke(
                            width = 1.2.dp.toPx(),
                            pathEffect = PathEffect.dashPathEffect(
                                intervals = floatArrayOf(
                                    2.dp.toPx(),
                                    5.dp.toPx(),
                                ),
                                phase = 0f,
                            ),
                        ),
                    )
                    // The core ring is solid, in full house colour, with a slightly thicker 1.4 dp
                    // stroke.
                    scope.drawCircle(
                        color = house.color,
                        radius = coreRadius,
                        center = center,
                        style = androidx.compose.ui.graphics.drawscope.Stroke(
                            width = 1.4.dp.toPx(),
                        ),
                    )
                }
            }
        }
    }
}
