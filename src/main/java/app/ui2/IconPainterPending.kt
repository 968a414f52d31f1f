/*
 * Routes IconPainter kinds 6 and 7 to a LocalNotificationScheduler check on the request in param
 * and returns that check's result. Any other kind returns Unit. A param that is not a
 * NotificationRequest throws ClassCastException.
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
 * IconPainter kinds 6 and 7: LocalNotificationScheduler's isStaleUnprotected/isExpiredUnprotected
 * rule for a request, with [IconPainter.color] as the current time.
 */
internal fun IconPainter.invokePending(param: Any?): Any? {
        when (kind) {
            // Kind 6 differs from kind 7 only in calling isStaleUnprotected rather than
            // isExpiredUnprotected.
            6 -> return LocalNotificationScheduler.isStaleUnprotected(color, param as NotificationRequest)
            7 -> return LocalNotificationScheduler.isExpiredUnprotected(color, param as NotificationRequest)
        }
        return Unit
}
