/*
 * Runs three IconPainter kinds against param. Kinds 2 and 11 hand a built value to the m3.e_2 in
 * param and return its result. Kind 12 writes one entry into a SemanticsConfiguration, and it and
 * any unlisted kind return Unit.
 */
package app.ui2

import android.graphics.DashPathEffect
import androidx.compose.ui.semantics.SemanticsConfiguration
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.notifications.NotificationRequest
import kotlin.math.roundToInt
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import libbridge.ColorBridge
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.IntOffset

/**
 * Library lambdas R8 merged into IconPainter: kind 2 a cache-draw builder hand-off, kind 11 a
 * drawWithCache outline with a blend-mode filter, kind 12 foundation's text-handle semantics.
 */
internal fun IconPainter.invokeLibraryCopy(param: Any?): Any? {
        when (kind) {
            2 -> {
                val parent = param as m3.e_2
                // A fresh kind-5 IconPainter carries this painter's color into the value handed
                // on.
                val p = IconPainter(5, color)
                return parent.a(k1.j0_2(p, 4))
            }
            11 -> {
                val d = param as m3.e_2
                // The upper 32 bits of the long from I.f() are read as a float's bits and then
                // halved, so the bits of 40.0f give 20.0.
                val rr = java.lang.Float.intBitsToFloat((app.rise.async.I.f() shr 32).toInt()) / 2f
                val br = f0.f_2.t0(d, rr)
                val ss = BlendModeColorFilter(5, color)
                return d.a(d2.c_2(rr, br, ss, 0))
            }
            12 -> (param as SemanticsConfiguration).set(o2.z_2.c, o2.y(d2.o0_2.Cursor, color, o2.x_2.Middle, true))
        }
        return Unit
}
