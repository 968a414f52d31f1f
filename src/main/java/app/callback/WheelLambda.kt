/*
 * Bundles nine drawing, list and animation callbacks behind one function type, with the
 * constructor's kind picking the branch and factor plus two untyped slots supplying its inputs.
 * Drawing branches read packed sizes and points by splitting the long into its high and low float
 * bit patterns, and build packed points the same way. The drawing branches that touch the canvas
 * save it before drawing and restore it in a finally block. The other branches add list items,
 * step a decay animation, copy a scaled float, or drive list scrolling from an animation frame,
 * and every call returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callback

import android.graphics.Path
import android.graphics.RectF
import animation.AnimatedValueState
import animation.AnimationFrame
import animation.FloatVector
import brushes.Brushes
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.program.v6.WheelArea
import canvasops.CanvasRestore
import composable.ComposableBlock
import density.DensityProvider
import drawcontext.DrawingContext
import drawing.DrawArea
import drawing.DrawingTransform
import drawing.StrokeStyle
import geometry.SizeMath
import glow.GlowStyle
import graphics.ColorValue
import graphics.PaintBrush
import graphics.PathBuilder
import graphics.PathFactory
import graphics.ShapeOutline
import kotlin.jvm.internal.Ref
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.random.Random
import layoutnode.NodeDrawScope
import lazylist.ListScope
import lazylist.ListScrollScope
import learninglist.LearningListItems
import learningui.LearningBookContent
import app.home.ConfettiParticle
import runtime.FloatStateHolder
import runtime.LongStateHolder
import runtime.MutableFloatHolder
import runtime.ValueState
import scrolling.DecayAnimationRunner
import app.theme.ThemeColors
import wheelcolors.WheelColors
import wheelgeometry.WheelGeometry

/**
 * Single-argument function object; [kind] selects which of the bundled callbacks runs.
 * Sizes, offsets and points are packed as two float bit patterns in one long (x high, y low).
 */
class WheelLambda : (Any?) -> Any? {
    /**
     * Values 0 to 7 select a branch in invoke and any other value selects the hexagonal wheel
     * drawing.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: a sideways offset, a header value, a wedge sweep in degrees, a
     * time rate, a multiplier, a ground height, a glow radius, a scroll limit, or wheel progress.
     */
    val factor: Float
    val first: Any?
    val second: Any?

    constructor(factor: Float, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.factor = factor
        this.first = first
        this.second = second
    }

    /**
     * The argument's type depends on the branch, such as a draw scope, a list scope, a frame time
     * or an animation frame.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val offset = factor
                val outline = first as ShapeOutline
                val brush = second as PaintBrush
                val scope = argument as NodeDrawScope
                // Content is drawn first so the rotated outline lands on top of it.
                scope.drawContent()
                val canvasScope = scope.canvasScope
                val context = canvasScope.drawContext
                val savedSize = context.currentSize()
                // The save here is paired with the restore in the finally block, so the translate
                // and rotate never leak into later drawing even if drawing throws.
                context.canvas().save()
                try {
                    // Shift sideways, then draw the outline rotated by 45 degrees.
                    val transform = context.transform as DrawingTransform
                    transform.translate(offset, 0.0f)
                    transform.rotate(45.0f, 0L)
                    canvasScope.drawShape(outline, brush)
                } finally {
                    CanvasRestore.restore(context, savedSize)
                }
            }
            1 -> {
                val book = first as LearningBook
                val onAction = second as (Any?) -> Any?
                val listScope = argument as ListScope
                // The header gets the book, factor and callback; the footer item is fixed and does
                // not vary with them.
                val header = LearningBookContent(book, factor, onAction)
                listScope.item(null, ComposableBlock(header, true, -429937467))
                listScope.item(null, LearningListItems.FOOTER)
            }
            2 -> {
                val angles = first as List<*>
                val rotation = second as ValueState
                val scope = argument as DrawArea
                val center = SizeMath.center(scope.size)
                // The radius is the full canvas diagonal, so every wedge reaches past the corners;
                // for a 300 by 400 canvas it is 500, while the corners are only 250 from the
                // center.
                val radius = hypot(
                    Float.fromBits((scope.size shr 32).toInt()),
                    Float.fromBits((scope.size and 0xffffffffL).toInt())
                )
                val combined = PathFactory.create()
                // One wedge per angle, each reaching past the corners of the canvas.
                for (number in angles as List<Number>) {
                    val angle = number.toFloat()
                    // Rotation and the wedge's own angle add up, for example 350 plus 30 gives
                    // 380, and the remainder brings it to 20 degrees.
                    val startAngle = ((rotation.value as Number).toFloat() + angle) % 360.0f
                    val radians = Math.toRadians(startAngle.toDouble()).toFloat()
                    val segment = PathFactory.create()
                    val xBits = (center shr 32).toInt()
                    val centerX = Float.fromBits(xBits)
                    val yBits = (center and 0xffffffffL).toInt()
                    segment.moveTo(centerX, Float.fromBits(yBits))
                    val edgeX = Float.fromBits(xBits)
                    val radiansDouble = radians.toDouble()
                    // The first edge runs from the center to the point on the big circle at the
                    // start angle.
                    val lineX = cos(radiansDouble).toFloat() * radius + edgeX
                    val edgeY = Float.fromBits(yBits)
                    segment.lineTo(lineX, sin(radiansDouble).toFloat() * radius + edgeY)
                    val left = Float.fromBits(xBits) - radius
                    val top = Float.fromBits(yBits) - radius
                    val right = Float.fromBits(xBits) + radius
                    val bottom = Float.fromBits(yBits) + radius
                    // The bounds rectangle is created only once per segment and then reused.
                    if (segment.rect == null) {
                        segment.rect = RectF()
                    }
                    val bounds = segment.rect!!
                    bounds.set(left, top, right, bottom)
                    val path: Path = segment.internalPath
                    // The arc sweeps factor degrees from the start angle and joins onto the edge
                    // line, and closing returns to the center, which makes the wedge.
                    path.arcTo(segment.rect!!, startAngle, factor, false)
                    segment.close()
                    // All wedges are merged into one path so a single clip covers them.
                    PathBuilder.addPath(combined, segment)
                }
                val context = scope.drawContext
                val savedSize = context.currentSize()
                context.canvas().save()
                try {
                    ((context.transform as DrawingTransform).context as DrawingContext).canvas().clipPath(combined)
                    // About one dot per 1200 square pixels, so a 1200 by 800 canvas gets 800 dots.
                    val count = (Float.fromBits((scope.size shr 32).toInt())
                            * Float.fromBits((scope.size and 0xffffffffL).toInt()) / 1200).toInt()
                    // Scatter faint one-pixel dots inside the wedges.
                    for (index in 0 until count) {
                        // The default unseeded generator gives new dot positions on every draw.
                        val random = Random.Default
                        val x = random.nextFloat() * Float.fromBits((scope.size shr 32).toInt())
                        val y = random.nextFloat() * Float.fromBits((scope.size and 0xffffffffL).toInt())
                        // Alpha falls between 0.02 and 0.08, and the clamp keeps it within 0 to 1.
                        val alpha = (random.nextFloat() * 0.06f + 0.02f) * 1.0f
                        val base = ColorValue.BASE
                        // Each dot is a one by one rectangle with its top left corner at the
                        // random point.
                        scope.drawRect(
                            ColorValue.withAlpha(alpha.coerceIn(0.0f, 1.0f), base),
                            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL),
                            (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                        )
                    }
                } finally {
                    CanvasRestore.restore(context, savedSize)
                }
            }
            3 -> {
                val runner = first as DecayAnimationRunner
                val onDelta = second as (Any?) -> Any?
                val frameTime = argument as Long
                // Long.MIN_VALUE means no frame has been seen yet, so the first frame measures
                // zero elapsed time.
                if (runner.lastFrameTime == Long.MIN_VALUE) {
                    runner.lastFrameTime = frameTime
                }
                val current = runner.value
                val start = FloatVector(current)
                val rate = factor
                val target = DecayAnimationRunner.TARGET_VECTOR
                // A rate of zero jumps straight to the end of the animation.
                val playTime = if (rate == 0.0f) {
                    runner.spec.durationNanos(FloatVector(current), target, runner.velocityVector)
                } else {
                    ((frameTime - runner.lastFrameTime) / rate).roundToLong()
                }
                val newValue = (runner.spec.valueAt(playTime, start, target, runner.velocityVector) as FloatVector).value
                runner.velocityVector = runner.spec.velocityAt(playTime, start, target, runner.velocityVector) as FloatVector
                runner.lastFrameTime = frameTime
                // The delta is the old value minus the new one, so it is positive while the value
                // decreases.
                val delta = runner.value - newValue
                runner.value = newValue
                onDelta(delta)
            }
            4 -> {
                val source = first as FloatStateHolder
                val target = second as MutableFloatHolder
                // The target always holds the source value times factor, for example 0.8 times 2.0
                // gives 1.6.
                val scale = source.floatValue
                target.floatValue = factor * scale
            }
            5 -> {
                val particles = first as List<*>
                val clock = second as LongStateHolder
                val scope = argument as DrawArea
                for (particle in particles as Iterable<ConfettiParticle>) {
                    // Particles whose start time has not yet passed are skipped.
                    val elapsed = clock.longValue - particle.startTime
                    if (elapsed > 0L) {
                        // Progress is elapsed over duration clamped to 0 to 1, for example 500 of
                        // 1000 gives 0.5, which puts y halfway from startY to factor plus 20.
                        val fraction = elapsed.toFloat() / particle.duration
                        var alpha = 1.0f
                        val progress = fraction.coerceIn(0.0f, 1.0f)
                        val startY = particle.startY
                        val y = (factor + 20.0f - startY) * progress + startY
                        val startX = particle.startX
                        val x = particle.driftX * progress + startX
                        // Fade out over the last fifth of the flight.
                        if (progress > 0.8f) {
                            // At progress 0.9 alpha is 0.5 and at 1.0 it is 0, so finished
                            // particles are still drawn, but fully transparent.
                            alpha = 1.0f - (progress - 0.8f) / 0.2f
                        }
                        scope.drawCircle(
                            ColorValue.withAlpha(alpha, particle.color),
                            particle.size / 2.0f,
                            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                        )
                    }
                }
            }
            6 -> {
                val glow = first as GlowStyle
                val intensity = second as MutableFloatHolder
                val scope = argument as DrawArea
                // Factor is converted to pixels through the scope's density.
                val radius = scope.toPx(factor)
                val color = glow.color
                val inner = ColorValue.withAlpha(intensity.floatValue * 0.5f, color)
                val outer = ColorValue.withAlpha(0.0f, glow.color)
                // The gradient fades from the glow color at half the current intensity to fully
                // transparent.
                val colors = listOf(ColorValue(inner), ColorValue(outer))
                val width = Float.fromBits((scope.size shr 32).toInt())
                val half = 2f
                val centerY = Float.fromBits((scope.size and 0xffffffffL).toInt()) / half
                val xBits = (width / half).toRawBits().toLong()
                // Both the gradient and the circle are centered at half the width and half the
                // height.
                val brush = Brushes.radial(radius, (centerY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32), colors)
                val circleX = Float.fromBits((scope.size shr 32).toInt()) / half
                val circleY = Float.fromBits((scope.size and 0xffffffffL).toInt()) / half
                val circleXBits = circleX.toRawBits().toLong()
                scope.drawCircle(brush, radius, (circleY.toRawBits().toLong() and 0xffffffffL) or (circleXBits shl 32))
            }
            7 -> {
                val consumed = first as Ref.FloatRef
                val scrollScope = second as ListScrollScope
                val frame = argument as AnimationFrame
                // With a positive factor the target is the smaller of the animated value and
                // factor; with a negative one it is the larger; with zero it stays 0.
                var limit = factor
                var target = 0.0f
                // Clamp the animated value so it never passes the requested distance.
                if (limit > 0.0f) {
                    val current = (frame.valueState.value as Number).toFloat()
                    if (!(current > limit)) {
                        limit = current
                    }
                    target = limit
                } else if (limit < 0.0f) {
                    val current = (frame.valueState.value as Number).toFloat()
                    if (!(current < limit)) {
                        limit = current
                    }
                    target = limit
                }
                // Only the part not yet scrolled is requested, since consumed holds the running
                // total.
                val delta = target - consumed.element
                // The frame is cancelled when the list scrolls less than asked, such as at an
                // edge, or when the clamp held the target below the animated value.
                if (delta != scrollScope.scrollBy(delta) || target != (frame.valueState.value as Number).toFloat()) {
                    frame.cancel()
                }
                // The total grows by the full requested delta even when scrollBy consumed less.
                consumed.element += delta
            }
            else -> {
                val densitySource = first as DensityProvider
                val areas = second as List<*>
                val scope = argument as DrawArea
                val centerX = Float.fromBits((scope.size shr 32).toInt()) / 2.0f
                val centerY = Float.fromBits((scope.size and 0xffffffffL).toInt()) / 2.0f
                // The outer radius is 105 scaled by the density.
                val maxRadius = densitySource.density * 105.0f
                // Six angles 60 degrees apart, starting at 0 radians.
                val angles = (0 until 6).map { it * 3.141592653589793 / 3.0 }
                // Five concentric hexagons as the grid.
                for (ring in 1 until 6) {
                    // Rings sit at one fifth to five fifths of the outer radius, and only the
                    // outermost gets the thicker stroke.
                    val ringRadius = ring * maxRadius / 5.0f
                    val path = PathFactory.create()
                    for (corner in 0 until 6) {
                        val point = WheelGeometry.pointAt(centerX, centerY, angles[corner], ringRadius)
                        if (corner == 0) {
                            path.moveTo(
                                Float.fromBits((point shr 32).toInt()),
                                Float.fromBits((point and 0xffffffffL).toInt())
                            )
                        } else {
                            path.lineTo(
                                Float.fromBits((point shr 32).toInt()),
                                Float.fromBits((point and 0xffffffffL).toInt())
                            )
                        }
                    }
                    path.close()
                    scope.drawPath(
                        path,
                        ColorValue.withAlpha(0.06f, ColorValue.BASE),
                        StrokeStyle(if (ring == 5) 1.0f else 0.5f)
                    )
                }
                // Six faint spokes run from the center to the outer hexagon's corners.
                for (spoke in 0 until 6) {
                    val end = WheelGeometry.pointAt(centerX, centerY, angles[spoke], maxRadius)
                    scope.drawLine(
                        ColorValue.withAlpha(0.04f, ColorValue.BASE),
                        (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                        end,
                        0.5f,
                        0,
                        null
                    )
                }
                val progress = factor
                // The score shape is skipped when progress is zero or below or when there are no
                // areas.
                if (progress > 0.0f && !areas.isEmpty()) {
                    // Scores 1..5 scaled to the wheel radius; missing areas sit at the center.
                    val scores = (0 until 6).map { index ->
                        if (index < areas.size) {
                            (areas[index] as WheelArea).score.coerceIn(1, 5) / 5.0f * progress
                        } else {
                            0.0f
                        }
                    }
                    val shape = PathFactory.create()
                    for (corner in 0 until 6) {
                        val distance = scores[corner] * maxRadius
                        val point = WheelGeometry.pointAt(centerX, centerY, angles[corner], distance)
                        if (corner == 0) {
                            shape.moveTo(
                                Float.fromBits((point shr 32).toInt()),
                                Float.fromBits((point and 0xffffffffL).toInt())
                            )
                        } else {
                            shape.lineTo(
                                Float.fromBits((point shr 32).toInt()),
                                Float.fromBits((point and 0xffffffffL).toInt())
                            )
                        }
                    }
                    shape.close()
                    val outlineColor = WheelColors.OUTLINE
                    // A light fill at 12 percent alpha is drawn first, then a 3 pixel outline in
                    // full color on top.
                    scope.drawPath(shape, ColorValue.withAlpha(0.12f, outlineColor))
                    scope.drawPath(shape, outlineColor, StrokeStyle(3.0f))
                    // A 6 pixel marker dot is drawn at each vertex, including those at the center
                    // for missing areas.
                    for (corner in 0 until 6) {
                        val distance = scores[corner] * maxRadius
                        val point = WheelGeometry.pointAt(centerX, centerY, angles[corner], distance)
                        scope.drawCircle(ThemeColors.MARKER, 6.0f, point)
                    }
                }
            }
        }
        // Every branch ends here, so the result is always Unit.
        return Unit
    }

    /**
     * Fills the same fields as the first constructor, with first and factor in swapped order.
     */
    constructor(first: Any?, factor: Float, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.factor = factor
        this.second = second
    }

    /**
     * Always builds the wedge callback; invoke reads the animated state as the rotation
     * ValueState.
     */
    constructor(list: List<*>, animatedState: AnimatedValueState, factor: Float) {
        this.kind = 2
        this.first = list
        this.second = animatedState
        this.factor = factor
    }
}
