/*
 * Applies one Boolean, enabled, to a receiver chosen by kind. The receiver may be a graphics
 * layer's rotation or alpha, a semantics node's selected state with an optional Tab or RadioButton
 * role, a border drawn over content, or a copy of user preferences with one notification flag set.
 * Kinds 0, 5 and 11 expect a GraphicsLayerScope, 1 to 4 and 6 a SemanticsConfiguration, 8 and 9 a
 * ContentDrawScope, and the rest UserPreferenceData; any other receiver makes the cast throw.
 * Preference kinds return the copy, and all others return Unit.
 */
package app.animation

import androidx.compose.ui.semantics.SemanticsConfiguration
import app.theme.packed.ThemeColors
import build.designand.cyvaro.data.preferences.UserPreferenceData
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import libbridge.ColorBridge
import androidx.compose.ui.semantics.selected

class SemanticsToggle(
    val kind: Int,
    val enabled: Boolean
) : Function1<Any, Any> {
    override fun invoke(p: Any): Any = when (kind) {
        0 -> {
            val scope = p as GraphicsLayerScope
            // rotationZ is in degrees, so enabled tilts the layer 1.5 degrees counterclockwise.
            scope.rotationZ = if (enabled) -1.5f else 0f
            Unit
        }
        1 -> {
            val sem = p as SemanticsConfiguration
            sem.selected = enabled
            Unit
        }
        2 -> {
            val sem = p as SemanticsConfiguration
            sem.role = Role.Tab
            sem.selected = enabled
            Unit
        }
        3 -> {
            val sem = p as SemanticsConfiguration
            sem.role = Role.RadioButton
            sem.selected = enabled
            Unit
        }
        4 -> {
            val sem = p as SemanticsConfiguration
            sem.role = Role.Tab
            sem.selected = enabled
            Unit
        }
        5 -> {
            val scope = p as GraphicsLayerScope
            // Alpha 0 hides the layer but it keeps its layout space.
            scope.alpha = if (enabled) 1f else 0f
            Unit
        }
        6 -> {
            val sem = p as SemanticsConfiguration
            sem.role = Role.RadioButton
            sem.selected = enabled
            Unit
        }
        7 -> {
            val prefs = p as UserPreferenceData
            prefs.copy(
                morningNotiEnabled = enabled
            )
        }
        // Kinds 8 and 9 draw the same border.
        8, 9 -> {
            val scope = p as ContentDrawScope
            // Content is drawn first so the border is painted on top of it.
            scope.drawContent()
            val color = if (enabled) ColorBridge.getWhite() else ThemeColors.border
            // The stroke is 2 dp when enabled and 1 when disabled, so the enabled border
            // is drawn thicker.
            val stroke = Stroke(width = with(scope) { (if (enabled) 2 else 1).dp.toPx() })
            // At density 2, the corner radius is 8 px and the stroke is 4 px when enabled or 2 px
            // when disabled.
            val cap = with(scope) { 4.dp.toPx() }
            // the corner radius has the same value in x and y
            scope.drawRoundRect(
                color = Color(color.toULong()),
                cornerRadius = CornerRadius(cap, cap),
                style = stroke
            )
            Unit
        }
        10 -> {
            val prefs = p as UserPreferenceData
            // Kind 10 sets the same morningNotiEnabled flag as kind 7.
            prefs.copy(
                morningNotiEnabled = enabled
            )
        }
        11 -> {
            (p as GraphicsLayerScope).alpha = if (enabled) 1f else 0f
            Unit
        }
        12 -> {
            val prefs = p as UserPreferenceData
            prefs.copy(
                dayRecapNotiEnabled = enabled
            )
        }
        13 -> {
            val prefs = p as UserPreferenceData
            prefs.copy(
                motivationalNotiEnabled = enabled
            )
        }
        14 -> {
            val prefs = p as UserPreferenceData
            prefs.copy(
                streakNotiEnabled = enabled
            )
        }
        else -> {
            // Any kind not matched above, such as 15 or -1, updates taskReminderNotiEnabled.
            val prefs = p as UserPreferenceData
            prefs.copy(
                taskReminderNotiEnabled = enabled
            )
        }
    }
}
