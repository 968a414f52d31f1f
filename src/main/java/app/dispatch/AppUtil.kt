package app.dispatch

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies
import app.mood2.GoalItem
import app.schedule.ui.ThemeColors
import app.text.displayText
import app.typography.instrumentSansFont
import build.designand.cyvaro.R
import java.io.File

const val DEFAULT_INDEX = 0

/**
 * Volatile makes a write from one thread visible to reads on other threads. It does not make
 * read-modify-write updates atomic.
 */
@Volatile
var retryCount = 4

var dismissed = false

var iconCache: ImageVector? = null

var secondaryIconCache: ImageVector? = null

/**
 * Does nothing for a null URI or a file that no longer exists. Only "file" URIs are deleted,
 * because other schemes such as content have no local path that File can remove.
 */
fun deleteTempUri(uri: Uri?) {
    try {
        if (uri != null) {
            if (!"file".equals(uri.scheme, ignoreCase = true)) {
                Log.d("EditMediaView", "Skip deleting non-file URI: $uri")
                return
            }
            val path = uri.path
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                if (file.exists()) {
                    // A false result from delete() is only logged, so callers cannot tell whether
                    // the file is still there.
                    val success = file.delete()
                    Log.d("EditMediaView", "Deleted temp file: ${file.absolutePath}, success=$success")
                    return
                }
            }
        }
    } catch (e: Throwable) {
        Log.e("EditMediaView", "Failed deleting temp uri=$uri", e)
    }
}

@Composable
fun AddMediaSection(isTakingPhoto: Float, isInEditMode: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The label uses the active colour only in edit mode and is gray otherwise.
        Text(
            displayText("The visual journey"),
            fontSize = 11.sp,
            lineHeight = 13.sp,
            color = if (isInEditMode) ThemeColors.activeLabel else Color.Gray,
            fontFamily = instrumentSansFont(500),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(12.dp))

        val shape = RoundedCornerShape(8.dp)

        Box(
            Modifier.fillMaxWidth()
        ) {
            // matchParentSize takes the size of the Column below without changing how the outer
            // Box is measured. The 2dp inset keeps this fill inside the border.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(horizontal = 2.dp, vertical = 2.dp)
                    .background(ThemeColors.mediaFrame, shape)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ThemeColors.mediaCard, shape)
                    .border(2.dp, ThemeColors.mediaFrame, shape),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(R.drawable.add_media_icon),
                    contentDescription = "Add Media",
                    modifier = Modifier.height(140.dp)
                )
            }
        }
    }
}

@Composable
fun StatsRow(
    streak: Int,
    day: Int,
    tasks: Int,
    habits: Int
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each cell gets weight(1f), so the four cells split the width left after the three 1dp
        // dividers into equal parts, whatever the digit counts.
        TitleAndSubtitle(streak.toString(), "STREAK", Modifier.weight(1f))
        Box(Modifier.width(1.dp).height(30.dp).background(ThemeColors.divider))
        TitleAndSubtitle(day.toString(), "DAY", Modifier.weight(1f))
        Box(Modifier.width(1.dp).height(30.dp).background(ThemeColors.divider))
        TitleAndSubtitle(tasks.toString(), "TASKS", Modifier.weight(1f))
        Box(Modifier.width(1.dp).height(30.dp).background(ThemeColors.divider))
        TitleAndSubtitle(habits.toString(), "HABITS", Modifier.weight(1f))
    }
}

@Composable
fun JourneyEntryCard(
    item: GoalItem,
    highlighted: Boolean,
    onClick: () -> Unit,
    target: Color,
    focus: Color,
    card: Color,
    highlightCard: Color,
    stroke: Color,
    highlightBorderColor: Color
) {
    val shape = RoundedCornerShape(14.dp)

    val borderColor = if (highlighted) highlightBorderColor else stroke

    val borderWidth = if (highlighted) 2.dp else 1.dp

    val cardColor = if (highlighted) highlightCard else card

    val baseModifier = Modifier
        .fillMaxWidth()

    // soft glow around the highlighted entry
    val accentModifier = if (highlighted) {
        Modifier.shadow(
            elevation = 6.dp,
            shape = shape,
            ambientColor = highlightBorderColor.copy(alpha = 0.4f)
        )
    } else {
        Modifier
    }

    // Order matters here. The shadow comes before clip so the glow is drawn outside the clipped
    // shape. The clip comes before background so the fill follows the 14dp corners.
    Row(
        modifier = baseModifier
            .then(accentModifier)
            .clip(shape)
            .background(cardColor)
            .border(borderWidth, borderColor, shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(item.badgeColor),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = item.subtitle,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W900,
                    fontFamily = FontFamilies.display(900)
                )
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = item.title,
                style = TextStyle(
                    color = target,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W800,
                    fontFamily = FontFamilies.display(800),
                    letterSpacing = (-0.2).sp
                )
            )
            Text(
                text = item.asksTarget,
                style = TextStyle(
                    color = focus,
                    fontSize = 11.5.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamilies.body(500)
                )
            )
        }

        // The arrow badge appears only on the highlighted entry. Other entries keep that slot
        // empty, so their text column gets the extra width.
        if (highlighted) {
            Box(
                modifier = Modifier
                    .size(22.dp)
                    .clip(CircleShape)
                    .background(highlightBorderColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Default.ArrowForward,
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = Color.White
                )
            }
        }
    }
}
