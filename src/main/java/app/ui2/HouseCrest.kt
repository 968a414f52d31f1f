package app.ui2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cyvaro.ui.ThemeStyle

/** The radial glow behind the oath stage (CrestDrawer kind 1). */
fun DrawScope.drawPledgeBackdrop(house: House) {
    CrestDrawer(house, 1).invoke(this)
}

/** The three dashed pledge rings (CrestDrawer kind 2). */
fun DrawScope.drawPledgeRings(house: House) {
    CrestDrawer(house, 2).invoke(this)
}

/**
 * A house's crest: its three rings (CrestDrawer's ring kind) inside the style's frame, read out as
 * "House <name> crest". Brutalist frames it square, Semi round; animated makes it breathe.
 */
@Composable
fun HouseCrest(style: ThemeStyle, house: House, size: Dp, animated: Boolean) {
    val breathe = if (animated) {
        rememberInfiniteTransition(label = "houseCrest").animateFloat(
            0.96f,
            1.04f,
            infiniteRepeatable(tween(2400, easing = LinearEasing), RepeatMode.Reverse),
            label = "houseCrestScale"
        ).value
    } else 1f
    val frame = if (style == ThemeStyle.Brutalist) RectangleShape else CircleShape
    Canvas(
        Modifier.size(size)
            .scale(breathe)
            .border(1.dp, house.color.copy(alpha = 0.4f), frame)
            .semantics { CrestDrawer(house, 0).invoke(this) }
    ) { CrestDrawer(house, 3).invoke(this) }
}
