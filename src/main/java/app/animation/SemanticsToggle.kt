package app.animation

import androidx.compose.ui.semantics.SemanticsConfiguration
import app.theme.packed.ThemeColors
import build.designand.cyvaro.data.preferences.UserPreferenceData
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.LayoutNodeDrawScope
import libbridge.ColorBridge
import androidx.compose.ui.semantics.selected

/**
 * One function object whose branch is chosen by kind. The branch reads only the captured enabled
 * flag and never changes it, so the same instance can be reused for a given kind and flag.
 */
class SemanticsToggle(
    val kind: Int,
    val enabled: Boolean
) : Function1<Any, Any> {
    /**
     * Kinds 7, 10 and 12 to 15 return a new UserPreferenceData copy with one flag replaced. The
     * rest return Unit. Any kind above 14 takes the last branch, so p must then be
     * UserPreferenceData or the cast throws ClassCastException.
     */
    override fun invoke(p: Any): Any = when (kind) {
        0 -> {
            val scope = p as GraphicsLayerScope
            // Enabled passes -1.5f and disabled passes 0f.
            scope.j(if (enabled) -1.5f else 0f)
            Unit
        }
        1 -> {
            val sem = p as SemanticsConfiguration
            sem.selected = enabled
            Unit
        }
        2 -> {
            val sem = p as SemanticsConfiguration
            p4.t_2.c(sem, 4)
            sem.selected = enabled
            Unit
        }
        3 -> {
            val sem = p as SemanticsConfiguration
            p4.t_2.c(sem, 3)
            sem.selected = enabled
            Unit
        }
        4 -> {
            val sem = p as SemanticsConfiguration
            p4.t_2.c(sem, 4)
            sem.selected = enabled
            Unit
        }
        5 -> {
            val scope = p as GraphicsLayerScope
            scope.a(if (enabled) 1f else 0f)
            Unit
        }
        6 -> {
            val sem = p as SemanticsConfiguration
            p4.t_2.c(sem, 3)
            sem.selected = enabled
            Unit
        }
        7 -> {
            val prefs = p as UserPreferenceData
            prefs.copy(
                dailyReminder = enabled
            )
        }
        8 -> {
            val scope = p as LayoutNodeDrawScope
            scope.a()
            val color = if (enabled) ColorBridge.getWhite() else ThemeColors.border
            // The stroke is 2 through h0 when enabled and 1 when disabled, so the enabled border
            // is drawn thicker.
            val stroke = Stroke(scope.h0(if (enabled) 2 else 1), 0f, 0, 0, null, 30)
            val cap = scope.h0(4)
            // the corner radius packs the same value into its x and y halves
            DrawScope.g0(
                scope,
                color,
                0L,
                0L,
                (cap.toRawBits().toLong() shl 32) or (cap.toRawBits().toLong() and 0xffffffffL),
                stroke,
                230
            )
            Unit
        }
        // Draws exactly as kind 8 does. Change both together to keep them matching.
        9 -> {
            val scope = p as LayoutNodeDrawScope
            scope.a()
            val color = if (enabled) ColorBridge.getWhite() else ThemeColors.border
            val stroke = Stroke(scope.h0(if (enabled) 2 else 1), 0f, 0, 0, null, 30)
            val cap = scope.h0(4)
            DrawScope.g0(
                scope,
                color,
                0L,
                0L,
                (cap.toRawBits().toLong() shl 32) or (cap.toRawBits().toLong() and 0xffffffffL),
                stroke,
                230
            )
            Unit
        }
        10 -> {
            val prefs = p as UserPreferenceData
            prefs.copy(
                dailyReminder = enabled
            )
        }
        11 -> {
            (p as GraphicsLayerScope).a(if (enabled) 1f else 0f)
            Unit
        }
        12 -> {
            val p0 = p as UserPreferenceData
            p0.copy(
                dailyPushAsWeather = enabled
            )
        }
        13 -> {
            val p0 = p as UserPreferenceData
            p0.copy(
                mindfulnessNotifications = enabled
            )
        }
        14 -> {
            val prefs = p as UserPreferenceData
            prefs.copy(
                purchaseNotifications = enabled
            )
        }
        else -> {
            val prefs = p as UserPreferenceData
            prefs.copy(
                orderUpdateNotifications = enabled
            )
        }
    }
}
