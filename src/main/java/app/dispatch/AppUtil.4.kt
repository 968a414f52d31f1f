package app.dispatch

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cards.SelectableCard
import app.coroutines.tasks.AppHeaderText
import app.fonts.bodyFontFamily
import app.fonts.labelFontFamily
import app.i18n.localize
import app.icons.CheckIcon
import app.media.ConfigHolder
import app.progress.ProgressCardData
import app.theme.AppColors
import app.theme.StatusColors
import build.designand.cyvaro.R
import com.google.android.gms.internal.play_billing.a0_2
import io.sentry.config.a_2

object AppUtil {

    @Volatile var retryCount = 4
    const val NONE = 0

    // ─── Choice / option list item ────────────────────────────────────────────────

    @Composable
    fun ChoiceItem(
        name: String,
        text: String,
        selected: Boolean,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        // spacing also sets the font size of the "NEW" badge, and corner also sets the badge's
        // horizontal padding. Changing either value changes the badge as well.
        val spacing = 10.dp
        val corner = 6.dp
        Row(
            Modifier
                .fillMaxWidth()
                .height(38.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Check box: filled when selected, outlined otherwise
            Box(
                Modifier
                    .size(22.dp)
                    .clip(RoundedCornerShape(corner))
                    .then(
                        if (selected) {
                            // The fill is a plain rectangle. The clip applied before it rounds the
                            // corners, so the box keeps its rounded shape in both states.
                            Modifier.background(AppColors.Accent, RectangleShape)
                        } else {
                            a0_2.d0(Modifier, 2.dp, AppColors.Muted, RoundedCornerShape(corner))
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The check mark is drawn only on the filled box, so an unselected box stays
                // empty.
                if (selected) {
                    Icon(
                        imageVector = CheckIcon,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.White
                    )
                }
            }
            // An unselected option is shown three ways at once: half alpha, muted colour and
            // strike-through. A selected option shows none of these.
            Text(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .then(if (selected) Modifier else Modifier.graphicsLayer { alpha = 0.5f }),
                maxLines = 2,
                style = TextStyle(
                    color = if (selected) Color.White else AppColors.Muted,
                    fontSize = a_2.Z(14.dp),
                    fontFamily = labelFontFamily(600, 2, false),
                    textDecoration = if (!selected) TextDecoration.LineThrough else TextDecoration.None
                )
            )
            // The badge depends only on enabled, not on selected, so an unselected option can
            // still show "NEW".
            if (enabled) {
                val accent = AppColors.Accent
                Text(
                    text = localize("NEW"),
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(accent.copy(alpha = 0.15f), RectangleShape)
                        .padding(horizontal = corner, vertical = 2.dp),
                    style = TextStyle(
                        color = accent,
                        fontSize = a_2.Z(spacing),
                        fontFamily = labelFontFamily(600, 2, false)
                    )
                )
            }
        }
    }

    // ─── Progress card ───────────────────────────────────────────────────────────

    @Composable
    fun ProgressCard(
        progress: Int,
        name: String,
        text: String,
        fraction: Float,
        data: ProgressCardData,
        selected: Boolean,
        enabled: Boolean
    ) {
        val spacing = 6f
        val gap = 3f
        val inset = 4f
        val halves = 2f
        // Size of one inner cell: two cells side by side with gaps and insets
        val innerSize = (fraction - gap * halves - inset) / halves - inset
        val outerPadding = 12f
        val labelSize = 12.sp
        val accentColor = if (selected) AppColors.Highlight else AppColors.Muted
        // The card is sized from the same fraction as innerSize, so the cells and the card grow
        // and shrink together.
        SelectableCard(size = fraction, enabled = enabled, selected = selected) {
            ProgressCardBody(
                data, progress, name, text, gap, spacing, fraction, selected,
                inset, innerSize, outerPadding, accentColor, labelSize
            )
        }
    }

    // ─── Divider between stat rows ───────────────────────────────────────────────

    @Composable
    fun SectionDivider() {
        // Padding comes before background, so the 1dp line is inset by 12dp on each side rather
        // than spanning the full width.
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 12.dp)
                .background(AppColors.CardBackground, RectangleShape)
        )
    }

    // ─── Stats card ──────────────────────────────────────────────────────────────

    @Composable
    fun StatsRow2(
        first: Int,
        second: Int,
        third: Int
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.CardBackground, RectangleShape)
        ) {
            StatTile(
                value = first.toString(),
                label = "Day streak",
                tag = "RESETS"
            )
            // Dividers go only between tiles, so there is never one after the last tile.
            SectionDivider()
            StatTile(
                value = second.toString(),
                label = "Scheduled habits",
                tag = "FROZEN"
            )
            SectionDivider()
            StatTile(
                value = third.toString(),
                label = "Program day",
                tag = "LOCKED"
            )
            SectionDivider()
            // This fourth tile always shows "0". No parameter feeds it.
            StatTile(
                value = "0",
                label = "Tasks done",
                tag = "PAUSED"
            )
        }
    }

    @Composable
    fun StatTile(
        value: String,
        label: String,
        tag: String,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 9.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = value,
                modifier = Modifier.width(56.dp),
                style = TextStyle(
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = bodyFontFamily(700, 2, false),
                    textDecoration = TextDecoration.LineThrough
                )
            )
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                style = TextStyle(
                    color = AppColors.SecondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = bodyFontFamily(400, 2, false)
                )
            )
            // Every tag uses the warning colour, whatever its text.
            val tagColor = StatusColors.Warning
            Box(
                Modifier
                    .clip(CircleShape)
                    .background(tagColor.copy(alpha = 0.1f), RectangleShape)
                    .padding(horizontal = 7.dp, vertical = 2.dp)
            ) {
                Text(
                    text = tag,
                    style = TextStyle(
                        color = tagColor,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = labelFontFamily(600, 2, false),
                        letterSpacing = 0.4.sp
                    )
                )
            }
        }
    }

    // ─── Media source picker (bottom sheet) ──────────────────────────────────────

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MediaSourcePicker(
        source: ConfigHolder,
        onDismiss: () -> Unit,
        onSelect: (Any, Any) -> Unit,
        onRequestCameraPermissions: (Int) -> Unit,
    ) {
        val context: Context = LocalContext.current
        // These three `when` expressions have no else branch, so they cover every ConfigHolder
        // value. Adding a value means adding a branch to each of them.
        val title = when (source) { ConfigHolder.IMAGE -> "Take picture"; ConfigHolder.VLOG -> "Record vlog" }
        val iconRes = when (source) { ConfigHolder.IMAGE -> R.drawable.add_media_image; ConfigHolder.VLOG -> R.drawable.add_media_vlog }
        val actionTextRes = when (source) { ConfigHolder.IMAGE -> R.drawable.take_picture; ConfigHolder.VLOG -> R.drawable.record_vlog }
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            containerColor = AppColors.Muted,
            dragHandle = { SheetDragHandle() },
        ) {
            // The context is read here during composition and passed down, together with the
            // values chosen for this source.
            AppHeaderText(onSelect, source, context, onRequestCameraPermissions, iconRes, actionTextRes, title)
        }
    }

}
