package app.components

import android.graphics.Color.parseColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies

/**
 * The orange call-to-action button of the onboarding pages: a face with a vertical gradient from
 * [backgroundColor] to [backgroundHoverColor] sitting on a solid [rippleColor] base, which a press
 * pushes the face down onto; label and icon sit where [contentAlignment] puts them (centred when
 * it is null). Colours are hex strings. Sizes are dp, text sizes sp; a corner radius
 * of 0 makes a pill. While [isLoading] a spinner stands in for the label, and neither a loading nor
 * a [disabled] button takes taps.
 */
@Composable
fun GradientButton(
    isLoading: Boolean,
    onClick: () -> Unit,
    tintColorHex: String,
    backgroundColor: String,
    backgroundHoverColor: String,
    rippleColor: String,
    iconDrawable: Int?,
    imageSize: Float,
    iconAfterText: Boolean,
    height: Float,
    width: Float,
    cornerRadius: Float,
    text: String,
    textSize: Float,
    textWeight: Int,
    contentAlignment: Alignment.Horizontal?,
    paddingStart: Float,
    paddingTop: Float,
    paddingEnd: Float,
    paddingBottom: Float,
    letterSpacing: Float,
    disabled: Boolean,
    fillWidth: Boolean,
    modifier: Modifier?,
) {
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    val shape = RoundedCornerShape((if (cornerRadius > 0f) cornerRadius else height / 2f).dp)
    val tint = Color(parseColor(tintColorHex))
    val depth = 4f
    val sized = (modifier ?: Modifier)
        .padding(start = paddingStart.dp, top = paddingTop.dp, end = paddingEnd.dp, bottom = paddingBottom.dp)
        .let { if (fillWidth) it.fillMaxWidth() else it.width(width.dp) }
        .height((height + depth).dp)
        .alpha(if (disabled) 0.5f else 1f)
    Box(
        sized.clickable(interaction, null, enabled = !disabled && !isLoading, onClick = onClick),
    ) {
        // The base shows below the face; the face rests on it while pressed.
        Box(
            Modifier.fillMaxWidth().height(height.dp).offset(y = depth.dp)
                .background(Color(parseColor(rippleColor)), shape)
        )
        Row(
            Modifier.fillMaxWidth().height(height.dp).offset(y = (if (pressed) depth else 0f).dp)
                .background(
                    Brush.verticalGradient(listOf(Color(parseColor(backgroundColor)), Color(parseColor(backgroundHoverColor)))),
                    shape,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp, contentAlignment ?: Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isLoading) {
                CircularProgressIndicator(Modifier.size((height / 2f).dp), color = tint, strokeWidth = 2.dp)
            } else {
                val icon: @Composable () -> Unit = {
                    if (iconDrawable != null) {
                        Image(painterResource(iconDrawable), null, Modifier.size(imageSize.dp), colorFilter = ColorFilter.tint(tint))
                    }
                }
                if (!iconAfterText) icon()
                Text(
                    text,
                    color = tint,
                    fontSize = textSize.sp,
                    fontWeight = FontWeight(textWeight),
                    fontFamily = FontFamilies.loadSohne(textWeight),
                    letterSpacing = letterSpacing.sp,
                )
                if (iconAfterText) icon()
            }
        }
    }
}
