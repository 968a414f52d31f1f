/*
 * Holds many unrelated one-argument bodies in a single Function1. The kind fixed at construction
 * picks which body invoke runs: semantics labels, Canvas drawing, serial descriptor element lists,
 * Json builder settings, preference copies, key selectors or session starters. invoke casts p1 to
 * the type its branch expects, so an argument of another type throws ClassCastException. Kinds
 * with no body, and any kind outside 0..28, return Unit. Branches share no state; kinds 14 and 16
 * start a session on every call.
 */
package app.settings

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.preferences.UserPreferenceData
import build.designand.cyvaro.data.preferences.WidgetOnboardingEvent

import app.books.DescriptorSupplier
import app.gift.JourneyPageDisposable
import app.analytics3.ActivityPage
import app.analytics3.SessionTimeManager
import app.dialog.SwitchDisposable
import app.widget2.WidgetCardData

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.builtins.serializer
import androidx.compose.ui.unit.dp

class HabitTaskUi(val kind: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? = when (kind) {
        0 -> {
            // Negates the Int, e.g. 5 becomes -5; Int.MIN_VALUE comes back unchanged because its
            // negation overflows.
            val it = p1 as Int
            -it
        }
        1 -> {
            Unit
        }
        2 -> {
            // Kinds 2 and 3 give an element a spoken label for screen readers through its
            // semantics block.
            val it = p1 as SemanticsConfiguration
            it.contentDescription = "View note"
            Unit
        }
        3 -> {
            val it = p1 as SemanticsConfiguration
            it.contentDescription = "No mood logged"
            Unit
        }
        4 -> {
            val it = p1 as DrawScope
            // Converts 2.5 dp to pixels with the scope's density, e.g. 7.5 px at density 3.
            val strokeWidth = with(it) { 2.5f.dp.toPx() }
            val stroke = Stroke(
                width = strokeWidth,
                cap = StrokeCap.Round
            )
            val w = it.size.width
            val h = it.size.height
            // A stroke is centred on its path, so insetting by half the width keeps the ring
            // inside the canvas; on a 48 px square with a 7.5 px stroke the arc box starts at 3.75
            // px and is 40.5 px wide.
            val inset = strokeWidth / 2f
            val arcTopLeft = Offset(inset, inset)
            val arcSize = Size(w - 2 * inset, h - 2 * inset)
            val color = Color.White
            // A faint full ring acts as the track; a solid quarter arc is then drawn over it, from
            // 12 o'clock (-90°) sweeping 90° clockwise to 3 o'clock.
            it.drawArc(color.copy(alpha = 0.3f), 0f, 360f, false, arcTopLeft, arcSize, style = stroke)
            it.drawArc(color, -90f, 90f, false, arcTopLeft, arcSize, style = stroke)
            Unit
        }
        5 -> {
            Unit
        }
        6 -> {
            val it = p1 as DrawScope
            // Coordinates sit on a 24-unit grid scaled from the canvas width only, e.g. on a 48 px
            // canvas one unit is 2 px and the stroke is 4.4 px; the height is never read.
            val bodyStroke = it.size.width / 24f
            val color = Color.White
            val s = 2.2f * bodyStroke
            val stroke = Stroke(width = s, cap = StrokeCap.Round, join = StrokeJoin.Round)
            val body = Path().apply {
                // Padlock body: a 16 by 10 unit rounded rectangle whose top edge lies at y 11.
                addRoundRect(
                    RoundRect(
                        Rect(Offset(4f * bodyStroke, 11f * bodyStroke), Size(16f * bodyStroke, 10f * bodyStroke)),
                        CornerRadius(2f * bodyStroke, 2f * bodyStroke)
                    )
                )
            }
            it.drawPath(path = body, color = color, style = stroke)
            // Shackle: up the left side from the body top to y 7, then a half circle of radius 4
            // units centred at (12, 7), then down the right side to y 11 again.
            val shackle = Path().apply {
                moveTo(8f * bodyStroke, 11f * bodyStroke)
                lineTo(8f * bodyStroke, 7f * bodyStroke)
                arcTo(Rect(Offset(8f * bodyStroke, 3f * bodyStroke), Size(8f * bodyStroke, 8f * bodyStroke)), 180f, 180f, false)
                lineTo(16f * bodyStroke, 11f * bodyStroke)
            }
            it.drawPath(path = shackle, color = color, style = stroke)
            Unit
        }
        7 -> {
            val it = p1 as DrawScope
            val s = it.size.width / 24f
            // Right-pointing chevron spanning x 9 to 15 and y 6 to 18 on the same 24-unit grid.
            val chevronPath = Path().apply {
                moveTo(9f * s, 6f * s)
                lineTo(15f * s, 12f * s)
                lineTo(9f * s, 18f * s)
            }
            it.drawPath(
                path = chevronPath,
                color = Color.White.copy(alpha = 0.65f),
                style = Stroke(width = (2.2f * s), cap = StrokeCap.Round, join = StrokeJoin.Round)
            )
            Unit
        }
        8 -> {
            // Element order fixes the indices encoders and decoders use: phx_ref is 0 and state is
            // 1.
            val p2 = p1 as ClassSerialDescriptorBuilder
            p2.element("phx_ref", String.serializer().descriptor)
            p2.element("state", JsonObject.serializer().descriptor)
            Unit
        }
        9 -> {
            Unit
        }
        10 -> {
            val p2 = p1 as ClassSerialDescriptorBuilder
            // Declares five elements with indices 0 to 4 in this order; each descriptor comes from
            // iv.q_2 called with a DescriptorSupplier of kind 1 to 5.
            p2.element("JsonPrimitive", iv.q_2(DescriptorSupplier(1)))
            p2.element("JsonNull", iv.q_2(DescriptorSupplier(2)))
            p2.element("JsonLiteral", iv.q_2(DescriptorSupplier(3)))
            p2.element("JsonObject", iv.q_2(DescriptorSupplier(4)))
            p2.element("JsonArray", iv.q_2(DescriptorSupplier(5)))
            Unit
        }
        11 -> {
            // Formats an entry as key:value. The key must be a String or the cast throws.
            // jv.k0_2.a writes the key into msg first, then the value is appended by its string
            // form, so a null value appends null.
            val it = p1 as Map.Entry<*, *>
            val key = it.key as String
            val value = it.value
            val msg = StringBuilder()
            jv.k0_2.a(key, msg)
            msg.append(':')
            msg.append(value)
            msg.toString()
        }
        12 -> {
            Unit
        }
        13 -> {
            Unit
        }
        14 -> {
            // Starts timing the PROGRESS page first, then returns a new SwitchDisposable(1).
            SessionTimeManager.startSession(ActivityPage.PROGRESS)
            SwitchDisposable(1)
        }
        15 -> {
            // Adds one, e.g. 0 becomes 1; Int.MAX_VALUE wraps to Int.MIN_VALUE.
            val p2 = p1 as Int
            p2 + 1
        }
        16 -> {
            SessionTimeManager.startSession(ActivityPage.JOURNEY_PAGE)
            JourneyPageDisposable()
        }
        17 -> {
            // Kinds 17 and 18 are identical; both yield the card's key.
            val p2 = p1 as WidgetCardData
            p2.key
        }
        18 -> {
            val p2 = p1 as WidgetCardData
            p2.key
        }
        19 -> {
            val p2 = p1 as JsonBuilder
            // Kinds 19, 25 and 26 configure Json the same way: unknown keys in the input are
            // skipped instead of raising a SerializationException.
            p2.ignoreUnknownKeys = true
            Unit
        }
        20 -> {
            val it = p1 as UserPreferenceData
            // copy returns a new UserPreferenceData with DISMISSED added to the event collection;
            // the input object keeps its old collection.
            it.copy(widgetOnboardingEvents = it.widgetOnboardingEvents + WidgetOnboardingEvent.DISMISSED)
        }
        21 -> {
            val it = p1 as UserPreferenceData
            it.copy(widgetOnboardingEvents = it.widgetOnboardingEvents + WidgetOnboardingEvent.SHOWN)
        }
        22 -> {
            val it = p1 as DrawScope
            val dotSize = 2.dp
            // The 2 dp stroke width becomes 6 px at density 3. The radius is half the shorter side
            // and the stroke is centred on it, so half the width lies beyond that side's edge.
            val circleRadius = with(it) { dotSize.toPx() }
            val cRadius = it.size.minDimension / 2
            it.drawCircle(
                color = Color.White.copy(alpha = 0.75f),
                radius = cRadius,
                style = Stroke(width = circleRadius)
            )
            Unit
        }
        23 -> {
            // The incoming content fades in while the outgoing content fades out, both at the same
            // time with default specs.
            fadeIn() togetherWith fadeOut()
        }
        24 -> {
            val it = p1 as DayItem
            // Key selector: each DayItem is identified by its id.
            it.id
        }
        25 -> {
            val `$this$Json` = p1 as JsonBuilder
            `$this$Json`.ignoreUnknownKeys = true
            Unit
        }
        26 -> {
            val p2 = p1 as JsonBuilder
            p2.ignoreUnknownKeys = true
            Unit
        }
        27 -> {
            Unit
        }
        28 -> {
            Unit
        }
        else -> {
            Unit
        }
    }
}
