package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A square icon button (the alarm screen's back button): a bordered, rounded box of [buttonSize] dp
 * with the icon inside. Colours are hex strings; the active pair is shown while the button is
 * pressed, the inactive pair otherwise. The border takes the icon's colour. [textSize] is the size
 * a label would take; this button shows only its icon.
 */
@Composable
fun drawButtonRow(
    action: () -> Unit,
    activeText: String,
    inactiveText: String,
    activeBg: String,
    inactiveBg: String,
    iconRes: Int,
    @Suppress("UNUSED_PARAMETER") textSize: Float,
    buttonSize: Float,
    iconSize: Float,
    borderWidth: Float,
    paddingHorizontal: Float,
    paddingVertical: Float,
    cornerRadius: Float,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val tint = Color(android.graphics.Color.parseColor(if (pressed) activeText else inactiveText))
    val shape = RoundedCornerShape(cornerRadius.dp)
    Box(
        modifier = Modifier
            .size(buttonSize.dp)
            .clip(shape)
            .background(Color(android.graphics.Color.parseColor(if (pressed) activeBg else inactiveBg)))
            .border(borderWidth.dp, tint, shape)
            .clickable(interactionSource = interactionSource, indication = null, onClick = action)
            .padding(horizontal = paddingHorizontal.dp, vertical = paddingVertical.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = tint, modifier = Modifier.size(iconSize.dp))
    }
}
