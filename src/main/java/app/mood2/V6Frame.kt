package app.mood2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.cyvaro.ui.AppDimens
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.ThemeStyle

/**
 * The frame of a V6 control, as the dropdown draws it: Brutalist a thick strong border on medium
 * corners, Semi a thin soft border on large ones; an accent border marks a highlighted control.
 */
@Composable
fun Modifier.v6Frame(style: ThemeStyle, fill: Color, highlighted: Boolean = false): Modifier {
    val c = AppTheme.lightColors.current
    val brut = style == ThemeStyle.Brutalist
    val shape = RoundedCornerShape(if (brut) Dimens.radiusMedium else Dimens.radiusLarge)
    val borderColor = if (highlighted) c.accent else if (brut) c.strongBorder else c.softBorder
    return this.clip(shape)
        .background(fill, shape)
        .border(if (brut) AppDimens.borderThick else AppDimens.borderThin, borderColor, shape)
}
