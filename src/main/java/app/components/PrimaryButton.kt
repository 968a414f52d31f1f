package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** How far the face sits above its shadow; a press pushes it down by this much. */
private val ShadowDepth = 4.dp

/**
 * The raised call-to-action button: a face with an optional border over a shadow slab of
 * [shadowColor]. While pressed the face drops onto the shadow and takes [pressedColor]; when
 * disabled it shows [disabledColor] and ignores taps. An unspecified [width] fills the row.
 */
@Composable
fun PrimaryButton(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = 48.dp,
    backgroundColor: Color = Color.Black,
    pressedColor: Color = backgroundColor,
    disabledColor: Color = backgroundColor.copy(alpha = 0.4f),
    borderColor: Color = Color.Transparent,
    shadowColor: Color = Color.Transparent,
    textColor: Color = Color.White,
    fontWeight: Int = 600,
    fontSize: Float = 16f,
    cornerRadius: Dp = 8.dp,
    singleLine: Boolean = true,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val shape = RoundedCornerShape(cornerRadius)
    val raised = shadowColor != Color.Transparent
    val sized = if (width == Dp.Unspecified) modifier.fillMaxWidth() else modifier.width(width)
    Box(sized.height(height + if (raised) ShadowDepth else 0.dp)) {
        if (raised) {
            Box(
                Modifier
                    .matchParentSize()
                    .padding(top = ShadowDepth)
                    .background(shadowColor, shape)
            )
        }
        val face = when {
            !enabled -> disabledColor
            pressed -> pressedColor
            else -> backgroundColor
        }
        Box(
            Modifier
                .offset(y = if (raised && pressed && enabled) ShadowDepth else 0.dp)
                .fillMaxWidth()
                .height(height)
                .background(face, shape)
                .border(1.dp, borderColor, shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                color = textColor,
                fontSize = fontSize.sp,
                fontWeight = FontWeight(fontWeight),
                textAlign = TextAlign.Center,
                maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(horizontal = 12.dp),
            )
        }
    }
}
