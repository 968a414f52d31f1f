/*
 * Draws a small rank badge: a rounded row holding a diamond icon and the tier name, coloured from
 * a fixed palette per RankTier. TierBadge picks the palette and chooses background, border and ink
 * colours from the dark-mode flag and the ThemeStyle. It then passes the ink colour down to
 * TierIcon, which paints the diamond on a Canvas. The three previews render the Gold badge in
 * light Brutalist, dark Brutalist and dark Semi themes.
 */
package app.focus

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.AppDimens
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Palette
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.ThemeStyle

/**
 * Maps each tier to four colours: in TierBadge, lightColor is the light-mode background,
 * darkBgColor the dark-mode background, inkColor the dark-mode border, and darkStrokeColor the
 * dark-mode icon and text colour.
 */
private val palettes = listOf(
    // Bronze
    RankTier.Bronze to RewardItem(
        lightColor = Color(0xFFC2814A), darkBgColor = Color(0xFF3F2812),
        inkColor = Color(0xFFD08A4F), darkStrokeColor = Color(0xFFE6A968)
    ),
    // Silver
    RankTier.Silver to RewardItem(
        lightColor = Color(0xFFC8D0D8), darkBgColor = Color(0xFF2C333A),
        inkColor = Color(0xFFD0DAE2), darkStrokeColor = Color(0xFFEDF1F4)
    ),
    // Gold
    RankTier.Gold to RewardItem(
        lightColor = Color(0xFFE7AD27), darkBgColor = Color(0xFF6A4C05),
        inkColor = Color(0xFFFFBA1A), darkStrokeColor = Color(0xFFFFCE5B)
    ),
    // Platinum
    RankTier.Platinum to RewardItem(
        lightColor = Color(0xFFC8DCE4), darkBgColor = Color(0xFF2A3940),
        inkColor = Color(0xFFCDE4EC), darkStrokeColor = Color(0xFFE8F3F6)
    ),
    // Diamond
    RankTier.Diamond to RewardItem(
        lightColor = Color(0xFF4F8FBF), darkBgColor = Color(0xFF0E2436),
        inkColor = Color(0xFF7BB6DC), darkStrokeColor = Color(0xFFBCDDF1)
    ),
    // Master
    RankTier.Master to RewardItem(
        lightColor = Color(0xFFE05A50), darkBgColor = Color(0xFF3F0F0D),
        inkColor = Color(0xFFF08A7C), darkStrokeColor = Color(0xFFFFB07A)
    )
).toMap()

@Composable
fun TierBadge(
    style: ThemeStyle = ThemeStyle.Brutalist,
    tier: RankTier,
    tierName: String,
    modifier: Modifier = Modifier
) {
    val isDark = isNightMode()
    // A tier absent from the map falls back to the Gold palette, which the map contains, so the !!
    // cannot fail.
    val palette = palettes[tier] ?: palettes[RankTier.Gold]!!

    val lineColor = palette.inkColor
    val bgColor = if (isDark) palette.darkBgColor else palette.lightColor
    // Light mode ignores the palette for ink and uses Palette.textPrimary on the light tier
    // background.
    val inkColor = if (isDark) palette.darkStrokeColor else Palette.textPrimary

    // Four cases: dark Brutalist uses the full inkColor, dark other styles use it at 30% alpha,
    // light Brutalist uses textPrimary at 50%, and light other styles use textPrimary at 30%.
    val borderColor = if (isDark) {
        if (style == ThemeStyle.Brutalist) lineColor else lineColor.copy(alpha = 0.3f)
    } else {
        if (style == ThemeStyle.Brutalist) Palette.textPrimary.copy(alpha = 0.5f) else Palette.textPrimary.copy(alpha = 0.3f)
    }

    val shape = RoundedCornerShape(if (style == ThemeStyle.Brutalist) 5.dp else AppDimens.cornerRadius)
    val strokeWidth = if (style == ThemeStyle.Brutalist) 1.dp else SpacingScale.spaceSmall

    // clip comes before background so the fill follows the rounded shape, and the border uses the
    // same shape before padding insets the content.
    Row(
        modifier = modifier
            .clip(shape)
            .background(bgColor)
            .border(strokeWidth, borderColor, shape)
            .padding(horizontal = 9.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TierIcon(inkColor, Modifier.size(11.dp, 12.dp))
        Text(
            text = tierName,
            color = inkColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.018.em
        )
    }
}

// Packs (width * xFraction, height * yFraction) into one Long, high bits first
fun packScaled(xFraction: Float, yFraction: Float, width: Float, height: Float): Long {
    val high = (width * xFraction).toRawBits().toLong()
    val low = (height * yFraction).toRawBits().toLong()
    // Converting an Int to Long sign-extends it when the float's sign bit is set, so the mask
    // stops the low value from overwriting the high half; a negative y result would otherwise set
    // all upper 32 bits.
    return (high shl 32) or (low and 0xFFFFFFFFL)
}

@Composable
fun TierIcon(color: Color, modifier: Modifier) {
    // Keyed on color, so the draw lambda is recreated only when the colour changes, while the Path
    // is still rebuilt on every draw from the current size.
    val onDraw = remember<DrawScope.() -> Unit>(color) {
        {
            val path = Path().apply {
                // Joins the midpoints of the four edges; at 11 by 12 dp these are (5.5,0), (11,6),
                // (5.5,12) and (0,6) before conversion to pixels.
                moveTo(size.width / 2f, 0f)
                lineTo(size.width, size.height / 2f)
                lineTo(size.width / 2f, size.height)
                lineTo(0f, size.height / 2f)
                close()
            }
            drawPath(path, color)
        }
    }
    Canvas(modifier, onDraw)
}

@Preview
@Composable
fun PreviewTierLight() {
    AppTheme(false, ThemeStyle.Brutalist) {
        TierBadge(
            style = ThemeStyle.Brutalist,
            tier = RankTier.Gold,
            tierName = "Focus",
        )
    }
}

@Preview
@Composable
fun PreviewTierDark() {
    AppTheme(true, ThemeStyle.Brutalist) {
        TierBadge(
            style = ThemeStyle.Brutalist,
            tier = RankTier.Gold,
            tierName = "Focus",
        )
    }
}

@Preview
@Composable
fun PreviewTierSemi() {
    AppTheme(true, ThemeStyle.Semi) {
        TierBadge(
            style = ThemeStyle.Semi,
            tier = RankTier.Gold,
            tierName = "Focus",
        )
    }
}
