/*
 * Implements one function object that either draws into a Compose DrawScope or updates state, with
 * the integer mode given at construction choosing the behaviour on every call. The payload
 * supplies the data for that mode and the invoke argument supplies the target: a DrawScope for
 * modes 0 to 4, an Animatable for mode 5, and preference data for the last branch. Modes 0 to 4
 * read the color Long as Compose's packed color bits, mode 5 splits it into two packed integers,
 * and the last branch copies it unchanged into the preferences. All fields are read-only and
 * invoke keeps nothing between calls, so one instance can be invoked repeatedly. Only the last
 * branch returns a value other than Unit.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntOffset
import app.callback.TrackerHandle
import app.focus.ExerciseType
import app.journey.drawOval
import app.journey.drawPolyline
import app.journey.drawScaledLine
import androidx.compose.runtime.Updater
import app.cyvaro.ui.ColorTokens
import build.designand.cyvaro.data.preferences.UserPreferenceData

/**
 * Each instance is bound to one mode for its whole life. If payload is not of the class that mode
 * casts it to, invoke throws ClassCastException.
 */
class IconPainter2(
    val payload: Any?,
    val color: Long,
    val mode: Int
) : Function1<Any?, Any?> {

    /**
     * Shorthand for mode 4 in which the token becomes the payload, so IconPainter2(c, t) behaves
     * like IconPainter2(t, c, 4).
     */
    constructor(color: Long, token: ColorTokens) : this(token, color, 4)

    override fun invoke(p: Any?): Any? {
        // Every mode other than 0 to 5 lands in the last branch and is treated as a preference
        // update, so mode 9 behaves like mode 6.
        when (mode) {
            // Line chart of the values; a faded midline when there are fewer than two points.
            0 -> {
                // This cast checks only that the payload is a List. An element that is not a
                // Double fails later, when minOf or the loop reads it.
                val values = payload as List<Double>
                val scope = p as DrawScope

                // Zero or one value leaves no segment to draw, and a single value would also make
                // stepX divide by zero, so a flat 2 px line across the vertical middle is drawn
                // instead.
                if (values.size < 2) {
                    // This local color hides the field only inside this branch; it is the field's
                    // color with alpha set to 0.5.
                    val color = Color(this.color.toULong()).copy(alpha = 0.5f)
                    scope.drawLine(
                        color,
                        Offset(0f, scope.size.height / 2f),
                        Offset(scope.size.width, scope.size.height / 2f),
                        2f,
                    )
                } else {
                    // Values are scaled to the span between min and max.
                    val min = values.minOf { it }
                    val max = values.maxOf { it }
                    // The span is raised to at least 1 so that an all-equal list never divides by
                    // zero. For [5, 5] the range becomes 1 and every point lands on the bottom
                    // edge; a span of 0.2 also becomes 1, so small variations stay near the bottom
                    // instead of filling the height.
                    val range = (max - min).coerceAtLeast(1.0)
                    // Points are spaced evenly from x 0 to the full width. With width 100 and
                    // three values, stepX is 50, which gives x at 0, 50 and 100.
                    val stepX = scope.size.width / (values.size - 1)
                    val builder = Path()
                    values.forEachIndexed { index, value ->
                        val px = index * stepX
                        // Y is flipped so that larger values sit higher. With values [2, 4, 3] and
                        // height 50, min is 2 and range is 2, so py is 50, 0 and 25.
                        val py =
                            scope.size.height - ((value - min) / range * scope.size.height).toFloat()
                        // The first point starts the subpath and each later point extends it,
                        // which yields one open polyline.
                        if (index == 0) builder.moveTo(px, py) else builder.lineTo(px, py)
                    }
                    // The Stroke style draws only the line, 2 px wide, in the field's color at
                    // full alpha.
                    scope.drawPath(builder, Color(color.toULong()), style = Stroke(width = 2f))
                }
            }

            // Icon on a 16-unit grid; branches follow the declaration order of the icon enum.
            1 -> {
                // Only the reason's icon is read, and its ordinal selects the shape. An ordinal
                // above 5 throws NoWhenBranchMatchedException.
                val reason = payload as TaskSuggestionReason
                val scope = p as DrawScope
                // One grid unit is a sixteenth of the width, and the height is never consulted. A
                // 32 px wide area gives s = 2 and a stroke 3.4 px wide.
                val s = scope.size.width / 16f
                val sw = 1.7f * s
                scope.drawPath(
                    reason.icon.let { icon ->
                        val builder = Path()
                        // Each branch adds strokes or ovals to a single path. Every moveTo starts
                        // a new subpath, so separate pieces are never joined by a connecting line.
                        when (icon.ordinal) {
                            0 -> {
                                builder.addOval(Rect(5f * s, 3.5f * s, 7f * s, 5.5f * s))
                                builder.moveTo(3f * s, 13f * s)
                                builder.lineTo(5f * s, 10f * s)
                                builder.lineTo(7f * s, 11f * s)
                                builder.lineTo(9f * s, 8f * s)
                                builder.lineTo(12f * s, 12f * s)

                                builder.moveTo(9f * s, 8f * s)
                                builder.lineTo(12f * s, 7f * s)
                                builder.lineTo(13f * s, 9f * s)
                            }

                            // Two quadratic curves round the bottom corners. The outline is left
                            // open at the top, and the last moveTo and lineTo draw that top edge
                            // as a separate stroke.
                            1 -> {
                                builder.moveTo(6f * s, 2f * s)
                                builder.lineTo(6f * s, 6f * s)
                                builder.lineTo(3f * s, 12f * s)
                                builder.quadraticTo(3f * s, 14f * s, 4f * s, 14f * s)
                                builder.lineTo(12f * s, 14f * s)
                                builder.quadraticTo(13f * s, 14f * s, 13f * s, 12f * s)
                                builder.lineTo(10f * s, 6f * s)
                                builder.lineTo(10f * s, 2f * s)
                                builder.moveTo(6f * s, 2f * s)
                                builder.lineTo(10f * s, 2f * s)
                            }

                            2 -> {
                                builder.moveTo(2f * s, 11f * s)
                                builder.lineTo(6f * s, 7f * s)
                                builder.lineTo(9f * s, 10f * s)
                                builder.lineTo(14f * s, 4f * s)
                                builder.moveTo(11f * s, 4f * s)
                                builder.lineTo(14f * s, 4f * s)
                                builder.lineTo(14f * s, 7f * s)
                            }

                            3 -> {
                                builder.addOval(Rect(2.5f * s, 2.5f * s, 13.5f * s, 13.5f * s))
                                builder.moveTo(8f * s, 4f * s)
                                builder.lineTo(8f * s, 8f * s)
                                builder.lineTo(10.5f * s, 10.5f * s)
                            }

                            4 -> {
                                builder.moveTo(11f * s, 3f * s)
                                // Because forceMoveTo is false, each arcTo links its start to the
                                // current point with a straight line. The first arc runs clockwise
                                // from the top of a circle centred at (8, 8) to its bottom. The
                                // second starts at the bottom of a circle centred at (11, 8) and
                                // moves through decreasing angles back to its top.
                                builder.arcTo(Rect(3f * s, 3f * s, 13f * s, 13f * s), -90f, 180f, false)
                                builder.arcTo(Rect(7f * s, 4f * s, 15f * s, 12f * s), 90f, -180f, false)
                            }

                            5 -> {
                                builder.moveTo(8f * s, 2.5f * s)
                                builder.cubicTo(6f * s, 5.5f * s, 4f * s, 7.5f * s, 4f * s, 10f * s)
                                // The cubic ends at (4, 10), which is the arc's start point at
                                // angle 180. The arc then sweeps through the bottom of the circle
                                // centred at (8, 10) to its right side at (12, 10), and the next
                                // cubic returns to the start at (8, 2.5) without close().
                                builder.arcTo(Rect(4f * s, 6f * s, 12f * s, 14f * s), 180f, -180f, false)
                                builder.cubicTo(12f * s, 7.5f * s, 10f * s, 5.5f * s, 8f * s, 2.5f * s)
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The built path is the value of let, and drawPath receives it as the path
                        // to stroke.
                        builder
                    },
                    Color(color.toULong()),
                    style = Stroke(
                        width = sw,
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round,
                    )
                )
                // Science icons get an extra filled dot of radius 0.8 units at (8, 11). It is
                // drawn after the stroked path, so it sits on top of it.
                if (reason.icon == BulletIcon.Science) {
                    scope.drawCircle(Color(color.toULong()), 0.8f * s, Offset(8f * s, 11f * s))
                }
            }

            // Exercise figure on a 24-unit grid; branches follow the declaration order of the enum.
            2 -> {
                // The ordinal selects the figure, and an ordinal above 10 throws
                // NoWhenBranchMatchedException.
                val type = payload as ExerciseType
                val scope = p as DrawScope
                // One grid unit is a 24th of the width, so a 48 px wide area gives s = 2 and a
                // stroke 3.6 px wide.
                val s = scope.size.width / 24f
                val sw = 1.8f * s
                // The Stroke is built once before the when, so every figure shares the same width,
                // round caps and round joins.
                val style = Stroke(
                    width = sw,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round,
                )
                scope.drawPath(
                    when (type.ordinal) {
                        0 -> {
                            val t = Path()
                            drawScaledLine(t, 3f, 11f, 5f, 11f, s)
                            drawScaledLine(t, 19f, 11f, 21f, 11f, s)
                            drawScaledLine(t, 5f, 9f, 5f, 13f, s)
                            drawScaledLine(t, 19f, 9f, 19f, 13f, s)
                            drawScaledLine(t, 7f, 11f, 17f, 11f, s)
                            drawScaledLine(t, 12f, 13f, 12f, 19f, s)
                            drawScaledLine(t, 9f, 19f, 15f, 19f, s)
                            t
                        }

                        1 -> {
                            val t = Path()
                            // The first five segments repeat those of branch 0, shifted up from y
                            // 11 to y 4.
                            drawScaledLine(t, 3f, 4f, 5f, 4f, s)
                            drawScaledLine(t, 19f, 4f, 21f, 4f, s)
                            drawScaledLine(t, 5f, 2f, 5f, 6f, s)
                            drawScaledLine(t, 19f, 2f, 19f, 6f, s)
                            drawScaledLine(t, 7f, 4f, 17f, 4f, s)
                            drawScaledLine(t, 12f, 6f, 12f, 12f, s)
                            drawScaledLine(t, 8f, 12f, 16f, 12f, s)
                            drawScaledLine(t, 9f, 12f, 8f, 20f, s)
                            drawScaledLine(t, 15f, 12f, 16f, 20f, s)
                            t
                        }

                        2 -> {
                            val t = Path()
                            drawOval(t, 6f, 9f, 1.6f, s)
                            drawPolyline(t, listOf(7f to 10f, 11f to 15f), s)
                            drawPolyline(t, listOf(11f to 15f, 20f to 14f), s)
                            drawPolyline(t, listOf(11f to 15f, 8f to 20f), s)
                            drawScaledLine(t, 5f, 20f, 19f, 20f, s)
                            t
                        }

                        3 -> {
                            val t = Path()
                            drawScaledLine(t, 3f, 4f, 21f, 4f, s)
                            drawScaledLine(t, 9f, 4f, 9f, 7f, s)
                            drawScaledLine(t, 15f, 4f, 15f, 7f, s)
                            drawScaledLine(t, 12f, 7f, 12f, 13f, s)
                            drawScaledLine(t, 9f, 9f, 15f, 9f, s)
                            drawOval(t, 12f, 15f, 1.6f, s)
                            drawScaledLine(t, 12f, 16.5f, 12f, 20f, s)
                            drawPolyline(t, listOf(9f to 20f, 12f to 17f, 15f to 20f), s)
                            t
                        }

                        4 -> {
                            val t = Path()
                            drawOval(t, 12f, 4.5f, 1.6f, s)
                            drawScaledLine(t, 3f, 8f, 21f, 8f, s)
                            drawScaledLine(t, 12f, 6f, 12f, 11f, s)
                            drawPolyline(t, listOf(9f to 11f, 7f to 17f, 9f to 20f), s)
                            drawPolyline(t, listOf(15f to 11f, 17f to 17f, 15f to 20f), s)
                            t
                        }

                        5 -> {
                            val t = Path()
                            drawScaledLine(t, 3f, 18f, 21f, 18f, s)
                            drawScaledLine(t, 5f, 16f, 5f, 20f, s)
                            drawScaledLine(t, 19f, 16f, 19f, 20f, s)
                            drawScaledLine(t, 7f, 18f, 17f, 18f, s)
                            drawScaledLine(t, 10f, 6f, 10f, 18f, s)
                            drawScaledLine(t, 14f, 6f, 14f, 18f, s)
                            drawScaledLine(t, 9f, 6f, 15f, 6f, s)
                            t
                        }

                        6 -> {
                            val t = Path()
                            drawOval(t, 9f, 6f, 1.6f, s)
                            drawPolyline(t, listOf(9f to 7f, 9f to 10f, 7f to 14f, 9f to 20f), s)
                            drawPolyline(t, listOf(9f to 10f, 13f to 11f, 19f to 9f), s)
                            drawScaledLine(t, 5f, 14f, 7f, 14f, s)
                            drawScaledLine(t, 3f, 14f, 3f, 18f, s)
                            t
                        }

                        7 -> {
                            val t = Path()
                            drawOval(t, 5f, 9f, 1.4f, s)
                            drawPolyline(t, listOf(6f to 10f, 15f to 12f, 20f to 11f), s)
                            drawPolyline(t, listOf(6f to 14f, 9f to 18f), s)
                            drawPolyline(t, listOf(15f to 12f, 12f to 18f), s)
                            drawScaledLine(t, 5f, 18f, 19f, 18f, s)
                            t
                        }

                        8 -> {
                            val t = Path()
                            drawScaledLine(t, 4f, 6f, 10f, 6f, s)
                            drawScaledLine(t, 14f, 6f, 20f, 6f, s)
                            drawScaledLine(t, 5f, 6f, 5f, 18f, s)
                            drawScaledLine(t, 19f, 6f, 19f, 18f, s)
                            drawOval(t, 12f, 9f, 1.5f, s)
                            drawScaledLine(t, 12f, 10.5f, 12f, 14.5f, s)
                            drawPolyline(t, listOf(9f to 14.5f, 12f to 12.5f, 15f to 14.5f), s)
                            drawPolyline(t, listOf(11f to 14.5f, 10f to 18.5f), s)
                            drawPolyline(t, listOf(13f to 14.5f, 14f to 18.5f), s)
                            t
                        }

                        9 -> {
                            val t = Path()
                            drawOval(t, 9f, 5f, 1.5f, s)
                            drawPolyline(t, listOf(9f to 6.5f, 10f to 11.5f, 14f to 12.5f, 13f to 18.5f), s)
                            drawPolyline(t, listOf(10f to 11.5f, 7f to 15.5f, 4f to 16.5f), s)
                            drawPolyline(t, listOf(14f to 12.5f, 18f to 17.5f), s)
                            t
                        }

                        10 -> {
                            val t = Path()
                            drawOval(t, 6f, 11f, 1.6f, s)
                            drawPolyline(t, listOf(7f to 12f, 12f to 11f, 18f to 15f), s)
                            drawPolyline(t, listOf(12f to 11f, 13f to 17f, 10f to 19f), s)
                            drawScaledLine(t, 5f, 19f, 19f, 19f, s)
                            t
                        }

                        else -> throw NoWhenBranchMatchedException()
                    },
                    Color(color.toULong()),
                    style = style,
                )
            }

            // Fills the whole draw area with the color while either flag's value is true; when
            // both are false, nothing is drawn.
            3 -> {
                val handle = payload as TrackerHandle
                val scope = p as DrawScope
                if (handle.flagA.value || handle.flagB.value)
                    scope.drawRect(Color(this.color.toULong()))
            }

            // Icon on a 24-unit grid; branches follow the declaration order of the token enum.
            4 -> {
                // The token's ordinal selects the icon, and an ordinal above 4 throws
                // NoWhenBranchMatchedException.
                val token = payload as ColorTokens
                val scope = p as DrawScope
                // Using minDimension keeps the 24-unit grid square inside areas that are not
                // square. A 48 by 36 area gives s = 1.5 and a stroke 3 px wide, anchored at the
                // top-left corner.
                val s = scope.size.minDimension / 24f
                val sw = 2f * s
                scope.drawPath(
                    when (token.ordinal) {
                        0 -> {
                            val t = Path()

                            t.moveTo(4 * s, 19 * s)
                            t.lineTo(4 * s, 6 * s)
                            t.lineTo(12 * s, 3 * s)
                            t.lineTo(20 * s, 6 * s)
                            t.lineTo(20 * s, 19 * s)

                            t.moveTo(4 * s, 19 * s)
                            t.lineTo(20 * s, 19 * s)

                            t.moveTo(9 * s, 19 * s)
                            t.lineTo(9 * s, 13 * s)

                            t.moveTo(15 * s, 19 * s)
                            t.lineTo(15 * s, 13 * s)
                            t
                        }

                        1 -> {
                            val t = Path()

                            t.moveTo(12 * s, 2 * s)
                            t.lineTo(3 * s, 7 * s)
                            t.lineTo(3 * s, 13 * s)
                            t.cubicTo(
                                3 * s, 18 * s, 7 * s, 21 * s, 12 * s, 22 * s
                            )
                            t.cubicTo(
                                17 * s, 21 * s, 21 * s, 18 * s, 21 * s, 13 * s
                            )
                            t.lineTo(21 * s, 7 * s)
                            // close() draws the edge back to (12, 2), so the outline meets itself
                            // with a round join. The moveTo that follows starts a separate
                            // three-point stroke inside the outline.
                            t.close()

                            t.moveTo(9 * s, 12 * s)
                            t.lineTo(11 * s, 14 * s)
                            t.lineTo(15 * s, 10 * s)
                            t
                        }

                        2 -> {
                            val t = Path()

                            t.moveTo(6 * s, 7 * s)
                            t.lineTo(6 * s, 17 * s)

                            t.moveTo(18 * s, 7 * s)
                            t.lineTo(18 * s, 17 * s)

                            t.moveTo(2 * s, 9 * s)
                            t.lineTo(2 * s, 15 * s)

                            t.moveTo(22 * s, 9 * s)
                            t.lineTo(22 * s, 15 * s)

                            t.moveTo(6 * s, 12 * s)
                            t.lineTo(18 * s, 12 * s)
                            t
                        }

                        3 -> {
                            // Eight strokes, each in its own subpath, surround the centre (12,
                            // 12); none of them passes through it.
                            Path().apply {
                                moveTo(12 * s, 2 * s)
                                lineTo(12 * s, 6 * s)
                                moveTo(12 * s, 18 * s)
                                lineTo(12 * s, 22 * s)

                                moveTo(2 * s, 12 * s)
                                lineTo(6 * s, 12 * s)
                                moveTo(18 * s, 12 * s)
                                lineTo(22 * s, 12 * s)

                                moveTo(5 * s, 5 * s)
                                lineTo(8 * s, 8 * s)
                                moveTo(16 * s, 16 * s)
                                lineTo(19 * s, 19 * s)
                                moveTo(5 * s, 19 * s)
                                lineTo(8 * s, 16 * s)
                                moveTo(16 * s, 8 * s)
                                lineTo(19 * s, 5 * s)
                            }
                        }

                        4 -> {
                            Path().apply {
                                // Two ovals share the centre (12, 12) with radii 9 and 5 units,
                                // and both are stroked, not filled.
                                addOval(Rect(3 * s, 3 * s, 21 * s, 21 * s))
                                addOval(Rect(7 * s, 7 * s, 17 * s, 17 * s))
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    },
                    Color(color.toULong()),
                    style = Stroke(
                        width = sw,
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round,
                    )
                )

                // Focus adds a filled dot of radius 1.5 units at the grid centre, which is 2.25 px
                // when s = 1.5.
                if (token == ColorTokens.Focus) {
                    scope.drawCircle(Color(this.color.toULong()), 1.5f * s, Offset(12f * s, 12f * s))
                }
            }

            // Applies the animated offset shifted by the stored delta and notifies the listener.
            5 -> {
                // Both casts are unchecked for their type arguments and verify only the Updater
                // and Animatable classes.
                val updater = payload as Updater<Any?>
                val animatable = p as Animatable<IntOffset, AnimationVector2D>
                // The color field packs a delta, with the high 32 bits as x and the low 32 bits as
                // signed y. For example, color = (3L shl 32) or 5L with the animation at (10, 20)
                // gives (13, 25), and a y of -1 must be stored as an all-ones low word.
                val value = animatable.value + IntOffset((color shr 32).toInt(), color.toInt())
                // setOffset runs before onChange, so the offset is already updated by the time
                // onChange is called.
                updater.setOffset(value)
                updater.onChange()
            }

            else /* 6 */ -> {
                // Returns the copied preferences instead of Unit. The theme takes the payload
                // string, which may be null, and accentColor takes the Long unchanged. A null
                // argument makes the !! throw a NullPointerException.
                val accentColor = payload as String?
                val data = p as UserPreferenceData?
                return data!!.copy(
                    theme = accentColor,
                    accentColor = color,
                )
            }
        }
        // Modes 0 to 5 reach this line, so callers of those modes always get Unit back.
        return Unit
    }
}
