package app.ui.streak

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.TextMuted
import build.designand.cyvaro.data.model.StreakLevel

/**
 * One day's icon in the week strip: a finished day shows its level's fire (REGULAR when none was
 * stored), a frozen day a frost disc, any other day a faint disc; today is ringed.
 */
@Composable
fun StreakLevelPreview(isCompleted: Boolean, isToday: Boolean, isFrozen: Boolean, level: StreakLevel?, modifier: Modifier?, size: Dp) {
    val ring = if (isToday) Modifier.border(2.dp, Color.White, CircleShape) else Modifier
    Box((modifier ?: Modifier).size(size).then(ring), contentAlignment = Alignment.Center) {
        when {
            isFrozen -> Box(Modifier.size(size * 0.8f).clip(CircleShape).background(StreakColors.frost))
            isCompleted -> Image(
                painterResource((level ?: StreakLevel.REGULAR).iconRes),
                contentDescription = (level ?: StreakLevel.REGULAR).displayName,
                modifier = Modifier.size(size * 0.8f),
            )
            else -> Box(Modifier.size(size * 0.8f).alpha(0.3f).clip(CircleShape).background(TextMuted))
        }
    }
}

/**
 * The popup under a tapped day of the week strip: the day's streak level, under its icon (the
 * strip centres the popup; the card moves to the day's column, within the row's width).
 */
@Composable
fun StreakLevelPopup(level: StreakLevel, index: Int, iconSize: Dp, iconSpacing: Dp, rowWidth: Dp) {
    Box(
        Modifier
            .offset(x = (iconSize + iconSpacing) * (index - 3))
            .widthIn(max = rowWidth)
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFF1E1E1E))
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text("${level.displayName} streak", color = level.letterColor.takeIf { level != StreakLevel.REGULAR } ?: Color.White, fontSize = 13.sp)
    }
}
