/*
 * Runs one of many small lambdas, picked by caseId: a layer tilt, semantics settings, a dashed
 * line, a radial glow, a drag filter, a key taken from an item id, or a constant. The object holds
 * no state besides caseId, so one instance gives the same result for the same argument every time.
 * Several ids ignore arg and return Unit. Any id without its own branch falls through to the last
 * statement, which expects an Int.
 */
package app.schedule

import android.graphics.DashPathEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.data.model.dayItem.DayItem
import io.sentry.android.core.SentryLogcatAdapter
import app.cyvaro.ui.Palette

/**
 * The branch is chosen by caseId, and each branch casts arg to the type it expects, so the wrong
 * argument type throws ClassCastException. Case 21 is the root semantics of MainContent and case
 * 22 the Statsig ready callback of the start-up work. The cases whose classes or library members
 * the program does not have yet (2, 4, 10, 12, 16, 23 to 26, 28) are left out.
 */
class LambdaDispatch(val caseId: Int) :
    Function1<Any?, Any?> {
    /**
     * The opt-in is needed because testTagsAsResourceId, set in case 21, is experimental Compose
     * UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override operator fun invoke(arg: Any?): Any? {
        when (caseId) {
            27 -> {
                val graphicsLayer = arg as GraphicsLayerScope
                // rotationZ is in degrees, so the layer tilts by 1.5 degrees against the positive
                // direction; the other layer properties are left as they were.
                graphicsLayer.rotationZ = -1.5f
                return Unit
            }
            22 -> {
                // A null message means there is nothing to report, so nothing is logged and the
                // branch still returns Unit.
                val message = arg as String?
                if (message != null) {
                    SentryLogcatAdapter.e("MainApp", "Statsig initialization issue: " + message)
                }
                // startup.StartupCoordinator is missing from the tree and nothing sets its
                // instance: StartupCoordinator.instance?.onStatsigReady()
                return Unit
            }
            21 -> {
                val semantics = arg as SemanticsConfiguration
                // Set on a root node, this lets test tags anywhere in its subtree show up as
                // resource ids to UI automation tools.
                semantics.testTagsAsResourceId = true
                return Unit
            }
            // These ids never read arg, so any value, null included, is accepted.
            20 -> return Unit
            19 -> return Unit
            18 -> return Unit
            17 -> return Unit
            // Returns the boxed constant 25 whatever arg is.
            15 -> return 25
            14 -> return Unit
            13 -> return Unit
            11 -> {
                val drawScope = arg as DrawScope
                val color = Palette.lineColor
                // The line runs from (0, h/2) to (width, h/2), so a 300x20 area gives (0,10) to
                // (300,10).
                val halfHeight = drawScope.size.height / 2.0f
                val start = Offset(0.0f, halfHeight)
                val width = drawScope.size.width
                val endHalfHeight = drawScope.size.height / 2.0f
                val end = Offset(width, endHalfHeight)
                // dp is turned into pixels with the draw scope's density, so at density 2 the
                // stroke is 5 px thick.
                val strokeWidth = with(drawScope) { 2.5f.dp.toPx() }
                // The pattern repeats a 0.5 dash and a 4 gap, both in dp.
                val intervals = floatArrayOf(with(drawScope) { 0.5f.dp.toPx() }, with(drawScope) { 4.dp.toPx() })
                // Butt caps add nothing past each dash end, so every dash stays 0.5 dp long, and
                // phase 0 starts the pattern with a dash at x = 0.
                drawScope.drawLine(color, start, end, strokeWidth, StrokeCap.Butt, DashPathEffect(intervals, 0.0f).toComposePathEffect())
                return Unit
            }
            // Cases 9, 8 and 7 only set the spoken content description of the node, replacing any
            // description it had before.
            9 -> {
                val semantics = arg as SemanticsConfiguration
                semantics.contentDescription = "Resume program"
                return Unit
            }
            8 -> {
                val semantics = arg as SemanticsConfiguration
                semantics.contentDescription = "Ignite"
                return Unit
            }
            7 -> {
                val semantics = arg as SemanticsConfiguration
                semantics.contentDescription = "Start a friend streak with Mira Holt"
                return Unit
            }
            6 -> return Unit
            5 -> {
                val drawScope = arg as DrawScope
                val glow = Palette.glowColor
                val innerColor = glow.copy(alpha = 0.24f)
                val outerColor = glow.copy(alpha = 0.0f)
                val colors = listOf(innerColor, outerColor)
                // An unspecified centre places the gradient at the middle of the draw area. The
                // colour fades from 24% glow alpha to fully clear over a 720 px radius, and stays
                // clear beyond that radius. BlendMode.Plus adds the glow to the pixels below, so
                // it can only brighten them.
                drawScope.drawRect(Brush.radialGradient(colors, Offset.Unspecified, 720.0f), blendMode = BlendMode.Plus)
                return Unit
            }
            // Draws the same dashed horizontal line as case 11, with the same colour, width and
            // pattern.
            3 -> {
                val drawScope = arg as DrawScope
                val color = Palette.lineColor
                val halfHeight = drawScope.size.height / 2.0f
                val start = Offset(0.0f, halfHeight)
                val width = drawScope.size.width
                val endHalfHeight = drawScope.size.height / 2.0f
                val end = Offset(width, endHalfHeight)
                val strokeWidth = with(drawScope) { 2.5f.dp.toPx() }
                val intervals = floatArrayOf(with(drawScope) { 0.5f.dp.toPx() }, with(drawScope) { 4.dp.toPx() })
                drawScope.drawLine(color, start, end, strokeWidth, StrokeCap.Butt, DashPathEffect(intervals, 0.0f).toComposePathEffect())
                return Unit
            }
            1 -> {
                val event = arg as DragAndDropEvent
                // Returns true only when the dragged clip description lists a text/plain MIME
                // type, and false otherwise.
                return event.toAndroidDragEvent().clipDescription.hasMimeType("text/plain")
            }
            0 -> {
                val item = arg as DayItem
                // Returns the item id as a String, so an id of 42 gives "42".
                return item.id.toString()
            }
        }
        // For every other id, arg must be an Int and its negation is returned, so 5 gives -5.
        // Int.MIN_VALUE overflows back to itself, and a non-Int or null arg makes the cast fail.
        return -(arg as Int)
    }
}
