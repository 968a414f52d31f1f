package app.strings

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import app.focus.DayItemNextStepLambda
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
import app.callback.w0
import app.callback.y1_2
import androidx.compose.animation.core.LinearEasing
import app.classify.f0_2
import p4.r_2
import app.coroutines.c1_2
import s4.i0_2
import x4.e_2
import x4.v_2
import libbridge.ColorBridge

/**
 * One function object whose behaviour is chosen by index. Indexes 0 to 28 have their own branch;
 * any other value, negative included, runs studyProgress.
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
                val color = ColorBridge.getWhite()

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
                _argument as DayItemNextStepLambda
                return Unit
            }

            3 -> {
                _argument as DayItemNextStepLambda
                return Unit
            }

            4 -> {
                _argument as DayItemNextStepLambda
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
                _argument as i0_2
                return Unit
            }

            8 -> {
                _argument as v_2
                return Unit
            }

            9 -> {
                val preparedSelection = _argument as f0_2
                val plainString = preparedSelection.g.V
                // The low 32 bits of f hold the offset used as the reference point.
                val readWordBoundary = (preparedSelection.f and 0xffffffffL).toInt()

                var nextWithin = -1

                // At offset 0 there is nothing behind it, so the result stays -1 and null is
                // returned.
                if (readWordBoundary > 0) {
                    val breakIterator = w0.u()
                    if (breakIterator != null) {
                        nextWithin = breakIterator.b(plainString, readWordBoundary - 1)
                        // Without a boundary, steps back one code point, so a surrogate pair is
                        // crossed as a single unit.
                        if (nextWithin < 0) {
                            nextWithin = if (readWordBoundary > 0) {
                                Character.offsetByCodePoints(plainString, readWordBoundary, -1)
                            } else {
                                -1
                            }
                        }
                    } else {
                        nextWithin = if (readWordBoundary > 0) {
                            Character.offsetByCodePoints(plainString, readWordBoundary, -1)
                        } else {
                            -1
                        }
                    }
                }

                return if (nextWithin != -1) {
                    val value2 = preparedSelection.f
                    // Distance back goes in the first slot, e.g. offset 10 and boundary 6 give
                    // e_2(4, 0).
                    e_2((value2 and 0xffffffffL).toInt() - nextWithin, 0)
                } else {
                    null
                }
            }

            10 -> {
                val preparedSelection = _argument as f0_2
                val plainString = preparedSelection.g.V
                val value2 = (preparedSelection.f and 0xffffffffL).toInt()
                val followingBreak = w0.q(value2, plainString)
                return if (followingBreak != -1) {
                    val value3 = preparedSelection.f
                    // Distance forward goes in the second slot, e.g. offset 6 and break 10 give
                    // e_2(0, 4).
                    e_2(0, followingBreak - (value3 and 0xffffffffL).toInt())
                } else {
                    null
                }
            }

            11 -> {
                val preparedSelection = _argument as f0_2
                // A null from e() is returned unchanged; the same holds for d(), c() and b()
                // below.
                return preparedSelection.e()?.let { offset ->
                    val value = preparedSelection.f
                    e_2((value and 0xffffffffL).toInt() - offset, 0)
                }
            }

            12 -> {
                val preparedSelection = _argument as f0_2
                val rightOffset = preparedSelection.d()
                return rightOffset?.let { offset ->
                    val value = preparedSelection.f
                    e_2(0, offset - (value and 0xffffffffL).toInt())
                }
            }

            13 -> {
                val preparedSelection = _argument as f0_2
                val leftOffset = preparedSelection.c()
                return leftOffset?.let { offset ->
                    val value = preparedSelection.f
                    e_2((value and 0xffffffffL).toInt() - offset, 0)
                }
            }

            14 -> {
                val preparedSelection = _argument as f0_2
                val rightOffset = preparedSelection.b()
                return rightOffset?.let { offset ->
                    val value = preparedSelection.f
                    e_2(0, offset - (value and 0xffffffffL).toInt())
                }
            }

            15 -> {
                val restored = _argument as List<*>
                // The list layout is [Float, Boolean]; true selects Vertical.
                val orientation = if (restored.get(1) as Boolean) c1_2.Vertical else c1_2.Horizontal
                return y1_2(orientation, restored.get(0) as Float)
            }

            16 -> {
                val range = _argument as AnnotatedString.Range<*>
                val a = range.item
                if (a is LinkAnnotation) {
                    val h2 = a.styles
                    // A link with any style gets a second range over the same span, carrying its
                    // base style. If only the focused, hovered or pressed style is set, that range
                    // carries an empty SpanStyle. The original range stays first.
                    if (h2 != null && (h2.style != null || h2.focusedStyle != null || h2.hoveredStyle != null || h2.pressedStyle != null)) {
                        return listOf(
                            range, AnnotatedString.Range(
                                (range.item as LinkAnnotation).styles?.style ?: SpanStyle(),
                                range.start, range.end
                            )
                        )
                    }
                }

                // Every other item passes through as a one-element list.
                return listOf(range)
            }

            17 -> {
                (_argument as SemanticsConfiguration).set(r_2.z, Unit)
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
