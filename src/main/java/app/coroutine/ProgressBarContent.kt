/*
 * Draws a horizontal bar inside a BoxWithConstraints scope as two stacked boxes. The first is a
 * track in startColor that matches the parent size, and the second is a fill in endColor whose
 * width is the clamped progress fraction. Both use a corner radius of half the height.
 */
package app.coroutine

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import libbridge.BoxScopeInstanceBridge
import libbridge.BoxKtBridge
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge

// Progress bar component
class ProgressBarContent(
    val height: Float,
    val progress: Float,
    val startColor: Long,
    val endColor: Long
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val constraintsScope = scope as BoxWithConstraintsScope
        val composer = composerArg as Composer
        val flags = (changed as Number).toInt()
        val dirty = if ((flags and 6) == 0) {
            flags or (if (composer.changed(constraintsScope)) 4 else 2)
        } else {
            flags
        }
        // Skips only when the dirty bits masked by 0x13 equal 18 and the composer is skipping.
        // Worked case: flags 0 with an unchanged scope gives dirty 2, so the bar draws.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val cornerRadius = height / 2
            // Progress is given in percent
            val fraction = progress.coerceIn(0.0f, 100.0f) / 100.0f
            val boxScope = BoxScopeInstanceBridge
            val modifier = Modifier
            // Track filling the whole box
            BoxKtBridge.Box(
                BackgroundKtBridge.background(boxScope.matchParentSize(modifier), startColor, RoundedCornerShape(Dp(cornerRadius))),
                composer,
                0
            )
            // Filled part of the bar
            BoxKtBridge.Box(
                BackgroundKtBridge.background(modifier.fillMaxWidth(fraction).height(Dp(height)), endColor, RoundedCornerShape(Dp(cornerRadius))),
                composer,
                0
            )
        }
        return Unit
    }
}
