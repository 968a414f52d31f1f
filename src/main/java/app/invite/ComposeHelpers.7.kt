package app.invite

import app.fonts.FontFamilies
import app.ui.theme.LocalAppColors
import app.cyvaro.ui.Palette
import app.ui.theme.ShapeScale
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.ThemeStyle
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.style.TextAlign

abstract class ComposeHelpers {
    companion object {
        @JvmField
        var backgroundThread: Thread? = null

        @JvmStatic
        @Composable
        fun CounterTextField(
            value: TextFieldValue,
            onValueChange: (TextFieldValue) -> Unit,
            style: ThemeStyle = ThemeStyle.Brutalist,
            label: String,
            maxLength: Int? = null,
            minHeight: Dp = 110.dp,
            modifier: Modifier = Modifier,
        ) {
            val c = LocalAppColors.current
            val interactionSource = remember { MutableInteractionSource() }
            // Focus is only reported because this same interactionSource is handed to
            // BasicTextField below; without it the focused colour and width never apply.
            val focused by interactionSource.collectIsFocusedAsState()
            val corner = RoundedCornerShape(
                if (style == ThemeStyle.Brutalist) 0.dp else ShapeScale.sm
            )
            // A 3% tint of the text colour keeps the fill faint on both light and dark themes.
            val bg: Color = c.text.copy(alpha = 0.03f)
            val borderColor: Color = when {
                focused -> Palette.accent
                style == ThemeStyle.Brutalist -> c.border
                else -> c.borderSubtle
            }
            // Focus raises the border one step for each style: Brutalist goes from regular to
            // thick, other styles from thin to regular.
            val borderW: Dp = when {
                focused && style == ThemeStyle.Brutalist -> SpacingScale.thick
                focused -> SpacingScale.regular
                style == ThemeStyle.Brutalist -> SpacingScale.regular
                else -> SpacingScale.thin
            }
            // Colour and width use the same 120 ms tween, so they change together.
            val animatedBorderColor by animateColorAsState(borderColor, animationSpec = tween(120))
            val animatedBorderW by animateDpAsState(
                targetValue = borderW,
                animationSpec = tween(120),
            )
            // Only Brutalist gets a visible shadow; it also gets square corners.
            val inputShadow = if (style == ThemeStyle.Brutalist) 4.dp else 0.dp
            // Shadow comes before clip and uses clip = false so the clip doesn't cut it off; the
            // background is drawn after clip, so a RectangleShape still ends up with the rounded
            // corners.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .shadow(inputShadow, corner, clip = false, ambientColor = c.border, spotColor = c.border)
                    .clip(corner)
                    .background(bg, RectangleShape)
                    .border(animatedBorderW, animatedBorderColor, corner),
            ) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = minHeight)
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                ) {
                    // The label is a placeholder drawn under the text field in the same Box, and
                    // only while the text is empty.
                    if (value.text.isEmpty()) {
                        Text(
                            text = label,
                            color = c.textMuted,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamilies.instrumentSans(500),
                        )
                    }
                    // The remembered wrapper is rebuilt only when maxLength changes.
                    BasicTextField(
                        value = value,
                        // Input beyond maxLength is cut off before it is passed on.
                        onValueChange = remember(maxLength) {
                            { v: TextFieldValue ->
                                onValueChange(if (maxLength == null) v else v.copy(text = v.text.take(maxLength)))
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(
                            fontFamily = FontFamilies.instrumentSans(500),
                            fontWeight = FontWeight.Medium,
                            fontSize = 14.sp,
                            lineHeight = 20.300001f.sp,
                            color = c.text,
                        ),
                        interactionSource = interactionSource,
                        cursorBrush = SolidColor(Palette.accent),
                    )
                }
                // The counter turns the error colour once the limit is reached, not only past it.
                // With maxLength 200, text of 200 characters shows "200 / 200" in red. A value set
                // from outside that is longer than the limit is shown as is, e.g. "210 / 200".
                if (maxLength != null) {
                    val len = value.text.length
                    Text(
                        text = "$len / $maxLength",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp)
                            .padding(bottom = 8.dp),
                        color = if (len >= maxLength) Palette.error else c.textMuted,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamilies.instrumentSans(600),
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }

}
