package app.invite

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.components.GenericButton
import app.components.IconLabelButton
import app.icons.AppIcons
import app.preview.PreviewContent
import app.rewards.XpStarColor
import app.cyvaro.colors.ThemeColors
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.LocalSemanticColors
import app.cyvaro.ui.Palette
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.ThemeStyle
import app.text.formatLiteral
import app.typography.bodyFont
import app.typography.headingFont
import build.designand.cyvaro.R
import kotlinx.coroutines.delay

@JvmField
var classLoader: ClassLoader? = null

/**
 * Like classLoader, this is a mutable static field, null until assigned.
 */
@JvmField
var thread: Thread? = null

@Composable
fun referralCodeCopyButton(
    width: Float,
    referCode: String,
    isLight: Boolean,
) {
    var copied by remember { mutableStateOf(false) }
    val clipboardManager = LocalClipboardManager.current
    val textColor = if (isLight) Color.White else ThemeColors.inkPrimary
    val iconTint = if (isLight) Color.White else ThemeColors.inkSecondary
    val buttonColor = if (isLight) ThemeColors.accent else Color.White
    val copyDrawable = if (isLight) R.drawable.copy_light_gray else R.drawable.copy_dark_gray
    // Both variants share this height and the given width, so swapping between them does not shift
    // the layout.
    val buttonHeight = 44f

    // Switches the button back from its "copied" state
    LaunchedEffect(copied) {
        // The effect also runs on first composition with copied false; only a true value starts
        // the countdown. Because the effect is keyed on copied, resetting it to false restarts the
        // effect, which then does nothing.
        if (copied) {
            // Counts in milliseconds, so the "Copied" state lasts five seconds before the copy
            // button returns.
            delay(5000)
            copied = false
        }
    }

    // The "Copied" variant has no click handler, so taps during the five-second window do not copy
    // again or restart the timer.
    if (copied) {
        IconLabelButton(
            onClick = null,
            textColor = "#FFFFFF",
            bgColor = "#4D4D4D",
            iconRes = R.drawable.check_white,
            iconSizeDp = 20f,
            heightDp = buttonHeight,
            widthDp = width,
            text = "Copied".formatLiteral(),
        )
    } else {
        // Setting copied after writing to the clipboard swaps this button for the confirmation
        // button and starts the reset countdown.
        GenericButton(
            widthDp = width,
            heightDp = buttonHeight,
            onClick = {
                clipboardManager.setText(AnnotatedString(referCode))
                copied = true
            },
            buttonColor = buttonColor,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = referCode,
                    color = textColor,
                )
                Icon(
                    painter = painterResource(copyDrawable),
                    contentDescription = null,
                    tint = iconTint,
                )
            }
        }
    }
}

@Composable
fun darkBrutalistPreview() {
    AppTheme(true, ThemeStyle.Brutalist, PreviewContent.darkBrutalist)
}

@Composable
fun lightBrutalistPreview() {
    AppTheme(false, ThemeStyle.Brutalist, PreviewContent.lightBrutalist)
}

@Composable
fun darkSemiPreview() {
    AppTheme(true, ThemeStyle.Semi, PreviewContent.darkSemi)
}

@Composable
fun statRow(
    value1: String,
    label1: String,
    value2: String,
    label2: String,
    tint: Color = Palette.primary,
    modifier: Modifier = Modifier,
) {
    val colors = LocalSemanticColors.current
    val shape = RoundedCornerShape(12.dp)
    // Clipping before the background keeps the tinted fill inside the rounded corners; the border
    // uses the same shape so the two line up.
    Row(
        modifier = modifier
            .clip(shape)
            .background(tint.copy(alpha = 0.08f))
            .border(1.5.dp, tint, shape)
            .padding(horizontal = 18.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        showSectionHeader(
            value1,
            label1,
            tint,
            Modifier.padding(end = 16.dp),
        )
        // Vertical divider between the two values
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(28.dp)
                .background(tint.copy(alpha = 0.35f)),
        )
        showSectionHeader(
            value2,
            label2,
            tint,
            Modifier.padding(start = 16.dp),
        )
    }
}

@Composable
fun challengeCompleteBanner(
    xpEarned: Int,
    isDark: Boolean,
) {
    val cardBg = if (isDark) ThemeColors.cardDark else Color.White
    val borderChromatic = if (isDark) ThemeColors.borderDark else ThemeColors.borderLight
    val titleColor = if (isDark) Color.White else Color.Black
    // Modifier order matters: outer padding comes first so the shadow sits inside the horizontal
    // margin, and the shadow precedes the background so it is drawn beneath the card.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .shadow(
                12.dp,
                RoundedCornerShape(16.dp),
                spotColor = Color.Black.copy(alpha = 0.25f),
            )
            .background(cardBg, RoundedCornerShape(16.dp))
            .border(0.5.dp, borderChromatic, RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_trophy),
            contentDescription = "Trophy",
            modifier = Modifier.size(20.dp),
            tint = ThemeColors.accent,
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column {
            Text(
                text = "Challenge Complete!",
                color = titleColor,
                fontSize = 14.sp,
                fontFamily = headingFont(700),
            )
            Spacer(modifier = Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_star_fill),
                    contentDescription = "XP",
                    modifier = Modifier.size(12.dp),
                    tint = XpStarColor,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // xpEarned is shown with a leading plus sign as given, so a negative value would
                // render as "+-n XP".
                Text(
                    text = "+$xpEarned XP",
                    color = ThemeColors.accent,
                    fontSize = 12.sp,
                    fontFamily = bodyFont(700),
                )
            }
        }
    }
}

@Composable
fun tierBadgeList(modifier: Modifier) {
    val totalHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    // Badge sizes scale with screen height. For an 800 dp screen: base 112 dp, legend 112, diamond
    // and master 89.6, emerald and platinum 72.8, gold and silver 67.2, inside a 160 dp box.
    val badgeSize = totalHeight * 0.14f
    Box(
        modifier = modifier.height((totalHeight * 0.2f).dp),
        contentAlignment = Alignment.Center,
    ) {
        // Box draws children in order, so later calls paint over earlier ones and legend_5, drawn
        // last, ends up on top.
        drawResourceImage(
            angle = -180f,
            diameter = badgeSize * 0.6f,
            distance = 2f,
            itemId = "gold_5",
        )
        drawResourceImage(
            angle = 200f,
            diameter = badgeSize * 0.6f,
            distance = 2f,
            itemId = "silver_5",
        )
        drawResourceImage(
            angle = -130f,
            diameter = badgeSize * 0.65f,
            distance = 3f,
            itemId = "emerald_1",
        )
        drawResourceImage(
            angle = 150f,
            diameter = badgeSize * 0.65f,
            distance = 3f,
            itemId = "platinum_4",
        )
        drawResourceImage(
            angle = -80f,
            diameter = badgeSize * 0.8f,
            distance = 4f,
            itemId = "diamond_3",
        )
        drawResourceImage(
            angle = 80f,
            diameter = badgeSize * 0.8f,
            distance = 4f,
            itemId = "master_2",
        )
        // Full badgeSize and the largest distance make this the biggest, centre-angle badge.
        drawResourceImage(
            angle = 0f,
            diameter = badgeSize,
            distance = 5f,
            itemId = "legend_5",
        )
    }
}

@Composable
fun actionButton(
    label: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val colors = LocalSemanticColors.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.bg)
            .padding(start = 18.dp, top = 52.dp, end = 22.dp, bottom = 14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Round icon button above the title
        Box(
            modifier = Modifier
                .size(38.dp)
                .clip(CircleShape)
                .background(colors.fg.copy(alpha = 0.06f))
                .border(SpacingScale.spaceTiny, colors.fg.copy(alpha = 0.14f), CircleShape)
                .clickable { onClick() }
                .semantics { role = Role.Button },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = AppIcons.ArrowBack,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = colors.fg,
            )
        }
        // The label is uppercased for display and capped at two lines, ending in an ellipsis if
        // longer.
        Text(
            text = label.uppercase(),
            color = colors.fg,
            fontSize = 34.sp,
            fontWeight = FontWeight.Black,
            fontFamily = headingFont(900),
            letterSpacing = (-0.035).em,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
