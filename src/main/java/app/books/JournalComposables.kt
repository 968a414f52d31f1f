/*
 * Holds the journal list's row and badge composables and a set of previews for SquareButton.
 * DurationRow lays out a rounded, translucent card with a two-line text column on the left and, on
 * the right, an optional note button followed by MoodBadge. MoodBadge takes the same nullable mood
 * that DurationRow receives and shows either its emoji or an empty outlined ring. The previews
 * wrap SquareButton in ThemeWrapper, covering both ThemeStyle values with a selected and an
 * unselected button.
 */
package app.books

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.AppTheme.ThemeWrapper
import app.fonts.FontFamilies.loadSohne as appFontFamily
import build.designand.cyvaro.R

val InkColor = Color(0xFF0E1316)

/**
 * Each preview passes the same boolean to ThemeWrapper as to isSelected, so the four functions
 * cover exactly the two styles in the two selection states.
 */
@Composable
fun PreviewBrutalistSelected() {
    ThemeWrapper(true, ThemeStyle.Brutalist) {
        SquareButton(
            label = "A",
            isSelected = true,
            onClick = {}
        )
    }
}

@Composable
fun PreviewBrutalistUnselected() {
    ThemeWrapper(false, ThemeStyle.Brutalist) {
        SquareButton(
            label = "A",
            isSelected = false,
            onClick = {}
        )
    }
}


@Composable
fun PreviewSemiSelected() {
    ThemeWrapper(true, ThemeStyle.Semi) {
        SquareButton(
            label = "A",
            isSelected = true,
            onClick = {}
        )
    }
}

@Composable
fun PreviewSemiUnselected() {
    ThemeWrapper(false, ThemeStyle.Semi) {
        SquareButton(
            label = "A",
            isSelected = false,
            onClick = {}
        )
    }
}

/**
 * Only the note button calls onClick, and it shows only when snippet is non-null. Its default does
 * nothing. The snippet text itself is never displayed, only tested for null.
 */
@Composable
fun DurationRow(
    title: String,
    minutes: Int,
    subtitle: String,
    modifier: Modifier = Modifier,
    mood: MoodOption? = null,
    snippet: String? = null,
    onClick: () -> Unit = {},
) {
    // Clip comes before background so the fill is rounded. The border uses the same 12dp shape.
    // Padding comes after border, so the content sits inside the outline.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(color = Color.Black.copy(alpha = 0.22f))
            .border(1.dp, Color.White.copy(alpha = 0.18f), RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column only the width left after the trailing icons, so a long
        // title ellipsizes on its single line instead of pushing the badges off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // For example, title "Run" with minutes 25 renders "Run · 25 min".
            Text(
                text = "$title · $minutes min",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily(700),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = subtitle,
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily(500),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The note button adds no contentDescription and its icon passes null, so the only
            // semantics it exposes is the Button role.
            if (snippet != null) {
                // Clip comes before clickable, so the touch feedback stays inside the 28dp circle.
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(color = Color.White.copy(alpha = 0.06f))
                        .border(1.dp, Color.White.copy(alpha = 0.28f), CircleShape)
                        .clickable(onClick = onClick)
                        .semantics { role = Role.Button },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.note_white),
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = Color.White,
                    )
                }
            }
            // MoodBadge takes up 30dp whether or not a mood is set, so the row's layout does not
            // shift when the mood changes.
            MoodBadge(mood)
        }
    }
}

/**
 * Both branches produce a 30dp box. The null branch draws only a stroke and exposes the Image role
 * with no description.
 */
@Composable
fun MoodBadge(mood: MoodOption?) {
    if (mood != null) {
        // The emoji serves both as the visible text and as the accessibility description.
        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
                .background(color = Color.White.copy(alpha = 0.1f))
                .border(1.dp, Color.White.copy(alpha = 0.22f), CircleShape)
                .semantics { contentDescription = mood.emoji },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = mood.emoji,
                fontSize = 16.sp,
            )
        }
    } else {
        // Empty placeholder ring when no mood is set.
        val ringColor = Color.White.copy(alpha = 0.18f)
        // The ring colour is captured outside drawBehind, and the stroke width is turned into
        // pixels at draw time using the draw scope's density.
        Box(
            modifier = Modifier
                .size(30.dp)
                .semantics { role = Role.Image }
                .drawBehind { drawCircle(color = ringColor, style = Stroke(width = 1.dp.toPx())) }
        )
    }
}
