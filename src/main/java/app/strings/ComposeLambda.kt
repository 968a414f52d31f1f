package app.strings

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.vector.PathParser
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.ProgressData
import build.designand.cyvaro.data.utils.tasks.businessProgress
import build.designand.cyvaro.data.utils.tasks.deepBreatheProgress
import build.designand.cyvaro.data.utils.tasks.gymProgress
import build.designand.cyvaro.data.utils.tasks.languageProgress
import build.designand.cyvaro.data.utils.tasks.musicProgress
import build.designand.cyvaro.data.utils.tasks.proteinProgress
import build.designand.cyvaro.data.utils.tasks.sideProjectProgress
import build.designand.cyvaro.data.utils.tasks.studyProgress
import build.designand.cyvaro.data.utils.tasks.tennisProgress
import build.designand.cyvaro.data.utils.tasks.vitaminsProgress
import build.designand.cyvaro.data.utils.tasks.wakeUpProgress
import build.designand.cyvaro.data.utils.tasks.wakeUpTitle
import androidx.compose.animation.core.LinearEasing

/**
 * One function object whose behaviour is chosen by index. Indexes 0 to 8 and 18 to 28 have their
 * own branch; any other value, negative included, runs studyProgress. Indexes 2 to 4, 7 and 8 are
 * callbacks that ignore their argument. Indexes 9 to 17 were Compose foundation's own lambdas
 * (text-field word and character deletion, a scroll position saver, link styles, a semantics
 * flag) that the shrinker had merged into this class; the library runs its own copies.
 */
class ComposeLambda(
    @JvmField val index: Int,
) : (Any?) -> Any? {

    override fun invoke(_argument: Any?): Any? {
        when (index) {
            0 -> {
                // Appends a percent sign to group 1, e.g. group "42" gives "42%".
                val match = _argument as MatchResult
                return match.groupValues[1] + "%"
            }

            1 -> {
                // Padlock on a 24-unit grid: rounded body plus the shackle path
                val scope = _argument as DrawScope
                // u is one unit of a 24-unit grid, e.g. width 48 gives u = 2 and a stroke of 5.2.
                val u = scope.size.width / 24.0f
                val strokeWidth = u * 2.6f
                val strokeStyle = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round)
                val color = Color.White

                scope.drawRoundRect(
                    color = color,
                    topLeft = Offset(4.0f * u, 11.0f * u),
                    size = Size(16.0f * u, 10.0f * u),
                    cornerRadius = CornerRadius(2.0f * u, 2.0f * u),
                    style = strokeStyle,
                )

                // Shackle in grid units: up from (8,11) to y = 7, a radius-4 arc over to (16,7),
                // then back down to y = 11. It lands on the top edge of the body, which spans x 4
                // to 20.
                val path2 = PathParser().parsePathString("M8 11V7a4 4 0 1 1 8 0v4").toPath()
                // Pivot at zero keeps the scaled path on the same grid as the rectangle.
                scope.scale(scale = u, pivot = Offset.Zero) {
                    drawPath(
                        path = path2,
                        color = color,
                        style = Stroke(width = strokeWidth / u, cap = StrokeCap.Round, join = StrokeJoin.Round),
                    )
                }
                return Unit
            }

            2 -> {
                return Unit
            }

            3 -> {
                return Unit
            }

            4 -> {
                return Unit
            }

            5 -> {
                val config = _argument as KeyframesSpec.KeyframesSpecConfig<Float>
                // Value goes from 0 to 1 over 3 s and reaches 0.5 at the midpoint.
                config.durationMillis = 3000
                with(config) {
                    0.0f at 0
                    0.5f at 1500
                    1.0f at 3000
                }
                return Unit
            }

            6 -> {
                val config = _argument as KeyframesSpec.KeyframesSpecConfig<Float>
                // Pulses to 1.12 at 240 ms and is back at 1.0 by 480 ms. It then holds at 1.0
                // until 3000 ms. The easing LinearEasing applies to the segment that starts at 240 ms.
                config.durationMillis = 3000
                with(config) {
                    1.0f at 0
                    1.12f at 240 using LinearEasing
                    1.0f at 480
                    1.0f at 3000
                }
                return Unit
            }

            7 -> {
                return Unit
            }

            8 -> {
                return Unit
            }

            18 -> {
                return wakeUpProgress(_argument as ProgressData)
            }

            19 -> {
                return tennisProgress(_argument as ProgressData)
            }

            20 -> {
                return gymProgress(_argument as ProgressData)
            }

            21 -> {
                return businessProgress(_argument as ProgressData)
            }

            22 -> {
                return sideProjectProgress(_argument as ProgressData)
            }

            23 -> {
                return proteinProgress(_argument as ProgressData)
            }

            24 -> {
                return vitaminsProgress(_argument as ProgressData)
            }

            25 -> {
                return languageProgress(_argument as ProgressData)
            }

            26 -> {
                return musicProgress(_argument as ProgressData)
            }

            27 -> {
                return deepBreatheProgress(_argument as ProgressData)
            }

            28 -> {
                return wakeUpTitle(_argument as DayItem)
            }

            else -> {
                return studyProgress(_argument as ProgressData)
            }
        }
    }
}
