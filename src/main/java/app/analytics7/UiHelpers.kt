package app.analytics7

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Palette
import app.schedule2.CellStage

/**
 * One day cell of a week preview (app/schedule2 WeekRow; its restart lambda is ComposeActionLambda
 * mode 1): the day's [label] above the task's [qtyLabel]. A [scheduled] day is filled with the
 * accent, today is outlined in it, and past days are dimmed. A tap runs [onClick].
 */
@Composable
fun StageTaskItem(
    id: String,
    stage: CellStage,
    scheduled: Boolean,
    modifier: Modifier = Modifier,
    label: String? = null,
    qtyLabel: String? = null,
    onClick: () -> Unit = {},
) {
    val c = AppTheme.lightColors.current
    val shape = RoundedCornerShape(6.dp)
    val fill = if (scheduled) Palette.accent.copy(alpha = 0.18f) else c.bg
    val edge = if (stage == CellStage.Today) Palette.accent else c.border.copy(alpha = 0.1f)
    Column(
        modifier
            .testTag("stage-cell-$id")
            .aspectRatio(0.8f)
            .alpha(if (stage == CellStage.Past) 0.5f else 1f)
            .clip(shape)
            .background(fill)
            .border(if (stage == CellStage.Today) 1.5.dp else 1.dp, edge, shape)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        label?.let { Text(it, color = if (stage == CellStage.Today) Palette.accent else c.fg, fontSize = 12.sp) }
        if (scheduled && qtyLabel != null) Text(qtyLabel, color = c.fgMuted, fontSize = 8.sp, maxLines = 1)
    }
}
