package app.schedule

import android.graphics.DashPathEffect
import androidx.compose.ui.semantics.SemanticsConfiguration
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.v6.SurveyFlowData_v6
import build.designand.cyvaro.notifications.NotificationRequest
import build.designand.cyvaro.notifications.selectPairValue
import build.designand.cyvaro.notifications.selectRequestKey
import build.designand.cyvaro.notifications.selectRequestValue
import model.ListEntry
import motion.OffsetFunctions
import startup.StartupCoordinator
import app.cyvaro.ui.Palette
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.serialization.json.JsonBuilder
import libbridge.AnimationSpecKtBridge
import libbridge.ColorBridge
import androidx.compose.ui.semantics.contentDescription

/**
 * The branch is chosen by caseId, and each branch casts arg to the type it expects, so the wrong
 * argument type throws ClassCastException.
 */
class LambdaDispatch(val caseId: Int) :
    Function1<Any?, Any?> {
    override operator fun invoke(arg: Any?): Any? {
        when (caseId) {
            28 -> {
                // Enter and exit use the same spec arguments, so both directions take equally
                // long.
                val enterSpec = AnimationSpecKtBridge.tween(250, 0, null, 6)
                val enterOffset = k1.j0_2(OffsetFunctions(23), 0)
                val enter = k1.p0_2(k1.f1_2(null, k1.d1_2(enterSpec, enterOffset), null, null, null, 61))
                val exitSpec = AnimationSpecKtBridge.tween(250, 0, null, 6)
                // LambdaDispatch(29) has no branch of its own and falls to the default, which
                // negates its Int argument, so exit moves the opposite way to the given offset (40
                // becomes -40).
                val exitOffset = k1.j0_2(LambdaDispatch(29), 2)
                val exit = k1.q0_2(k1.f1_2(null, k1.d1_2(exitSpec, exitOffset), null, null, null, 61))
                return k1.z_2(enter, exit)
            }
            27 -> {
                val graphicsLayer = arg as GraphicsLayerScope
                graphicsLayer.j(-1.5f)
                return Unit
            }
            26 -> return SurveyFlowData_v6.configureJson(arg as JsonBuilder)
            25 -> return selectPairValue(arg as Pair<Any?, Any?>)
            24 -> return selectRequestValue(arg as NotificationRequest)
            23 -> return selectRequestKey(arg as NotificationRequest)
            22 -> {
                val message = arg as String?
                if (message != null) {
                    SentryLogcatAdapter.e("MainApp", "Statsig initialization issue: " + message)
                }
                StartupCoordinator.instance?.onStatsigReady()
                return Unit
            }
            21 -> {
                val semantics = arg as SemanticsConfiguration
                p4.s_2.a.a(semantics, true)
                return Unit
            }
            20 -> return Unit
            19 -> return Unit
            18 -> return Unit
            17 -> return Unit
            16 -> {
                val graphicsLayer = arg as GraphicsLayerScope
                graphicsLayer.l(1.04f)
                graphicsLayer.o(1.04f)
                graphicsLayer.p(18f)
                return Unit
            }
            15 -> return 25
            14 -> return Unit
            13 -> return Unit
            12 -> {
                val semantics = arg as SemanticsConfiguration
                semantics.h(p4.r_2.e, Unit)
                return Unit
            }
            11 -> {
                val drawScope = arg as DrawScope
                val color = Palette.lineColor
                // f() carries two Float bit patterns in one Long, with width in the upper 32 bits
                // and height in the lower 32. The line runs from (0, h/2) to (width, h/2), so a
                // 300x20 area gives (0,10) to (300,10).
                val halfHeight = Float.fromBits((drawScope.f() and 0xffffffffL).toInt()) / 2.0f
                val start = (0.0f.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((drawScope.f() shr 32).toInt())
                val endHalfHeight = Float.fromBits((drawScope.f() and 0xffffffffL).toInt()) / 2.0f
                val widthBits = width.toRawBits().toLong()
                val end = (endHalfHeight.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                val strokeWidth = drawScope.h0(2.5f)
                // The pattern repeats a 0.5 dash and a 4 gap, both passed through h0 before use.
                val intervals = floatArrayOf(drawScope.h0(0.5f), drawScope.h0(4))
                DrawScope.w0(drawScope, color, start, end, strokeWidth, 0, DashPathEffect(intervals, 0.0f).asComposePathEffect(), 464)
                return Unit
            }
            10 -> {
                p3.l0_2.B(p3.l0_2.m(), 0.15f)
                return Unit
            }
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
                val innerColor = ColorBridge.copy(glow, 0.24f)
                val outerColor = ColorBridge.copy(glow, 0.0f)
                val colors = listOf(Color(innerColor.toULong()), Color(outerColor.toULong()))
                DrawScope.u0(drawScope, mt.a_2.I(720.0f, 8, 9205357640488583168L, colors), 0L, 0L, 0.0f, null, 12, 62)
                return Unit
            }
            4 -> {
                val graphicsLayer = arg as GraphicsLayerScope
                graphicsLayer.e(1)
                return Unit
            }
            3 -> {
                val drawScope = arg as DrawScope
                val color = Palette.lineColor
                // This branch draws the same mid-height dashed line as case 11.
                val halfHeight = Float.fromBits((drawScope.f() and 0xffffffffL).toInt()) / 2.0f
                val start = (0.0f.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((drawScope.f() shr 32).toInt())
                val endHalfHeight = Float.fromBits((drawScope.f() and 0xffffffffL).toInt()) / 2.0f
                val widthBits = width.toRawBits().toLong()
                val end = (endHalfHeight.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
                val strokeWidth = drawScope.h0(2.5f)
                val intervals = floatArrayOf(drawScope.h0(0.5f), drawScope.h0(4))
                DrawScope.w0(drawScope, color, start, end, strokeWidth, 0, DashPathEffect(intervals, 0.0f).asComposePathEffect(), 464)
                return Unit
            }
            2 -> return (arg as ListEntry).key
            1 -> {
                val event = arg as DragAndDropEvent
                // Returns true only when the clip description lists text/plain.
                return event.a.clipDescription.hasMimeType("text/plain")
            }
            0 -> {
                val item = arg as DayItem
                // The id is turned into a String so it can serve as a key.
                return item.id.toString()
            }
        }
        // Any caseId without a branch ends here. A non-Int argument throws ClassCastException.
        return -(arg as Int)
    }
}
