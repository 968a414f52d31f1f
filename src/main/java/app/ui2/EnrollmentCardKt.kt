/*
 * Draws a tappable series card with a title, a status pill and either a progress bar or a one-line
 * description. EnrollmentCard builds the rounded, shadowed, clickable outer box. For the Fullbleed
 * layout it first paints the GradientBar layers behind the content row; for any other layout it
 * puts CoverPlaceholder at the start of the row instead. InfoColumns chooses the eyebrow text by
 * layout and the progress-or-description line by `continuing`, and it delegates the pill to
 * FeatureStats. All data flows down as parameters from EnrollmentCard; no state is held or shared.
 */
@file:JvmName("EnrollmentCardKt")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import app.cyvaro.ui.AppTheme
import app.theme.BrandAccent
import app.theme.HairlineWidth
import app.cyvaro.ui.ThemeStyle
import app.fonts.FontFamilies.loadSohne as labelFont
import app.fonts.FontFamilies.loadSohne as titleFont
import kotlin.math.roundToInt

// Series enrollment card: a tappable row with the series title, a status pill and
// either a progress bar (when continuing) or a short description.
private const val noFlags = 0

/**
 * Serves as the card fill, the shadow tint and the base colour of every GradientBar layer.
 */
private val accentColor     = Color(0xFF0A0C06)
/**
 * The title uses this at full opacity; the eyebrow, description and progress label use it at alpha
 * 0.62, 0.78 and 0.7.
 */
private val cardTitleColor      = Color(0xFFF6F0DD)
/**
 * Fills the progress bar and colours the ENROLLED text.
 */
private val enrolledColor   = Color(0xFFA8F0B0)
/**
 * Used only in the ENROLLED pill: solid for its dot, and at 0.15 and 0.35 alpha for its fill and
 * border.
 */
private val cardMutedColor      = Color(0xFF7FE08A)
private val highlightColor  = Color(0xFFFFB07A)

/**
 * @param progress chapters completed, shown against [totalDays].
 */
@Composable
fun EnrollmentCard(
    style: ThemeStyle = ThemeStyle.Brutalist,
    layout: GradientIntensity,
    seriesTitle: String = "How To Fix Your Entire Life",
    enrolledCount: String = "4,128 ENROLLED",
    featuredDate: String = "FEATURED · APR 26",
    description: String = "A 7-day course on the science of habits",
    continuing: Boolean,
    progress: Int = 0,
    totalDays: Int = 7,
    timeLeft: String = "4D 24H LEFT",
    onEnroll: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // Only the shadow and border depend on `brutal`: Brutalist gives 24dp elevation with 0.32
    // border alpha, and every other style gives 30dp with 0.22.
    val brutal = style == ThemeStyle.Brutalist
    // This flag picks the gradient overlay or the cover, the row padding and, inside InfoColumns,
    // the eyebrow text.
    val fullBleed = layout == GradientIntensity.Fullbleed
    val borderAlpha = if (brutal) 0.32f else 0.22f
    val shape = RoundedCornerShape(14.dp)
    // With the default title, a continuing card is announced as "Continue How To Fix Your Entire
    // Life".
    val label = if (continuing) "Continue $seriesTitle" else "Enroll in $seriesTitle"
    // Modifier order matters here. The shadow comes before the clip so it falls outside the
    // rounded shape. The clip comes before the background and clickable so the fill and the ripple
    // stay inside the corners. The border is applied last, so it is drawn over the children.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = (if (brutal) 24 else 30).dp,
                shape = shape,
                ambientColor = accentColor,
                spotColor = accentColor,
            )
            .clip(shape)
            .background(accentColor)
            .clickable(onClick = onEnroll)
            .semantics { contentDescription = label }
            .border(HairlineWidth, Color.White.copy(alpha = borderAlpha), shape),
    ) {
        // Full-bleed cards get the gradient overlay behind the content.
        if (fullBleed) {
            // It is emitted before the Row, so its layers sit underneath the text.
            GradientBar()
        }
        // Full-bleed padding is 14dp horizontally and 12dp vertically; the other layout uses 10dp
        // on every side except the 14dp end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    if (fullBleed) PaddingValues(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 12.dp)
                    else PaddingValues(start = 10.dp, top = 10.dp, end = 14.dp, bottom = 10.dp)
                ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A full-bleed row has two children and the other layout has three, each separated by
            // 12dp.
            if (!fullBleed) {
                CoverPlaceholder()
            }
            // weight(1f) gives this column whatever width is left after the fixed 46dp cover and
            // 36dp button. A long title therefore ellipsizes rather than pushing the button off
            // the card.
            InfoColumns(
                Modifier.weight(1f),
                layout,
                seriesTitle,
                enrolledCount,
                featuredDate,
                description,
                continuing,
                progress,
                totalDays,
                timeLeft,
            )
            // The button has no click handler of its own; a tap on it reaches the card's
            // clickable.
            OptInButton()
        }
    }
}

/**
 * All three previews pass continuing = true with default values, so they show the ENROLLED pill
 * and "CH 0/7 · 0% COMPLETE" with an empty bar. The two full-bleed previews differ only in the
 * Boolean passed to AppTheme.
 */
@Preview(showBackground = true, name = "Filled · Flyer (opt-in) · In Progress")
@Composable
private fun PreviewBrutalistFilled() {
    AppTheme(true, ThemeStyle.Brutalist) {
        EnrollmentCard(
            ThemeStyle.Brutalist,
            GradientIntensity.Fullbleed,
            continuing = true,
        )
    }
}

@Preview(showBackground = true, name = "Outlined · Flyer (opt-in) · In Progress")
@Composable
private fun PreviewBrutalistOutlined() {
    AppTheme(false, ThemeStyle.Brutalist) {
        EnrollmentCard(
            ThemeStyle.Brutalist,
            GradientIntensity.Fullbleed,
            continuing = true,
        )
    }
}

@Preview(showBackground = true, name = "Filled · Text-only (opt-in)")
@Composable
private fun PreviewSemiFilled() {
    AppTheme(true, ThemeStyle.Semi) {
        EnrollmentCard(
            ThemeStyle.Brutalist,
            GradientIntensity.Columns,
            continuing = true,
        )
    }
}

/**
 * Square cover placeholder shown in the non-full-bleed layout.
 */
@Composable
private fun CoverPlaceholder() {
    val shape = RoundedCornerShape(12.dp)
    // The cover is a 46dp tile with 12dp corners, filled with BrandAccent at half opacity.
    Box(
        Modifier
            .size(46.dp)
            .clip(shape)
            .background(BrandAccent.copy(alpha = 0.5f))
            .border(HairlineWidth, Color.White.copy(alpha = 0.14f), shape),
    ) {
        // The gradient's center (14, 14) and radius 50 are in pixels, not dp, so the glow's spot
        // within the 46dp tile shifts with screen density.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.radialGradient(
                        listOf(BrandAccent.copy(alpha = 0.35f), Color.Transparent),
                        center = Offset(14f, 14f),
                        radius = 50f,
                    )
                ),
        )
    }
}

/**
 * The series-page flyer's gradient overlay.
 */
@Composable
private fun GradientBar() {
    // This is the first of three stacked fills. With no start or end given, the linear gradient
    // runs diagonally from the top-left corner to the bottom-right, fading from 0.78 to 0.05
    // alpha.
    Box(
        Modifier
            .fillMaxSize()
            .background(
                Brush.linearGradient(
                    0f to accentColor.copy(alpha = 0.78f),
                    0.35f to accentColor.copy(alpha = 0.55f),
                    0.65f to accentColor.copy(alpha = 0.2f),
                    1f to accentColor.copy(alpha = 0.05f),
                )
            ),
    )
    // This layer darkens toward the bottom, rising from 0.05 alpha at the top to 0.55 at the
    // bottom edge.
    Box(
        Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0f to accentColor.copy(alpha = 0.05f),
                    0.6f to accentColor.copy(alpha = 0.18f),
                    1f to accentColor.copy(alpha = 0.55f),
                )
            ),
    )
    // Accent glow from the top-right corner.
    Box(
        Modifier
            .fillMaxSize()
            .background(
                Brush.radialGradient(
                    listOf(BrandAccent.copy(alpha = 0.165f), Color.Transparent),
                    center = Offset(Float.POSITIVE_INFINITY, 0f),
                    radius = 600f,
                )
            ),
    )
}

/**
 * Eyebrow row with the status pill, the title, then progress or description.
 */
@Composable
private fun InfoColumns(
    modifier: Modifier,
    layout: GradientIntensity,
    seriesTitle: String,
    enrolledCount: String,
    featuredDate: String,
    description: String,
    continuing: Boolean,
    progress: Int,
    totalDays: Int,
    timeLeft: String,
) {
    // The flag is recomputed from `layout` rather than passed in. Full-bleed shows the enrolled
    // count in the eyebrow, and the other layout shows the featured date.
    val fullBleed = layout == GradientIntensity.Fullbleed
    Column(modifier, verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text is uppercased here, so callers may pass any case. `0.7.sp.value.em` is
            // 0.7em, which at 8sp gives about 5.6sp of tracking.
            Text(
                if (fullBleed) enrolledCount.uppercase() else featuredDate.uppercase(),
                color = cardTitleColor.copy(alpha = 0.62f),
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFont(700),
                letterSpacing = 0.7.sp.value.em,
            )
            // The status pill sits 6dp to the right of the eyebrow text.
            FeatureStats(continuing, timeLeft)
        }
        // The title is kept to one line and ellipsized, with slightly negative tracking of
        // -0.021em.
        Text(
            seriesTitle,
            color = cardTitleColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = titleFont(800),
            letterSpacing = (-0.021f).em,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // A continuing card shows chapter progress; otherwise it shows the description on one
        // ellipsized line.
        if (continuing) {
            ProgressBar(progress, totalDays)
        } else {
            Text(
                description,
                color = cardTitleColor.copy(alpha = 0.78f),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = labelFont(500),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Converts chapter progress into a filled track plus a text label. The clamp affects only the bar
 * and the percent; the label prints the raw numbers, so progress 9 of 7 reads "CH 9/7 · 100%
 * COMPLETE".
 */
@Composable
private fun ProgressBar(progress: Int, totalDays: Int) {
    // The fraction is clamped to 0..1. For example, 3 of 7 gives 0.4286, and negative progress
    // gives 0.
    val filledFrac = (progress.toFloat() / totalDays).coerceIn(0f, 1f)
    // The percent is rounded to the nearest integer, so 0.4286 becomes 43.
    val pct = (100f * filledFrac).roundToInt()
    // The 2dp top padding adds to the parent column's 5dp spacing.
    Column(Modifier.padding(top = 2.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Track with the completed portion filled in
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.12f)),
        ) {
            // `maxWidth` is the track width measured by BoxWithConstraints, so the fill is that
            // width times the fraction. The track's CircleShape clip rounds the fill's left end;
            // its right end stays square until the fill reaches full width.
            Box(
                Modifier
                    .width(maxWidth * filledFrac)
                    .fillMaxHeight()
                    .background(enrolledColor),
            )
        }
        Text(
            "CH $progress/$totalDays · $pct% COMPLETE",
            color = cardTitleColor.copy(alpha = 0.7f),
            fontSize = 8.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = labelFont(700),
            letterSpacing = 0.5.sp.value.em,
        )
    }
}

/**
 * Status pill: ENROLLED when continuing, otherwise the time left.
 */
@Composable
private fun FeatureStats(continuing: Boolean, timeLeft: String) {
    // The pill has two styles: a translucent green pill reading ENROLLED, or a solid BrandAccent
    // pill showing the time left.
    if (continuing) {
        Row(
            Modifier
                .clip(CircleShape)
                .background(cardMutedColor.copy(alpha = 0.15f))
                .border(HairlineWidth, cardMutedColor.copy(alpha = 0.35f), CircleShape)
                .padding(horizontal = 7.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 5dp status dot precedes the label.
            Box(Modifier.size(5.dp).clip(CircleShape).background(cardMutedColor))
            Text(
                "ENROLLED",
                color = enrolledColor,
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFont(700),
                letterSpacing = 0.5.sp.value.em,
            )
        }
    } else {
        // This branch uses a solid fill with no border and white content.
        Row(
            Modifier
                .clip(CircleShape)
                .background(BrandAccent)
                .padding(horizontal = 7.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(5.dp).clip(CircleShape).background(Color.White))
            // The time left is uppercased, like the eyebrow text, so callers may pass any case.
            Text(
                timeLeft.uppercase(),
                color = Color.White,
                fontSize = 8.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = labelFont(800),
                letterSpacing = 0.5.sp.value.em,
            )
        }
    }
}

/**
 * Trailing arrow tile.
 */
@Composable
private fun OptInButton() {
    // Draws a 36dp rounded tile with a translucent white fill and border.
    val shape = RoundedCornerShape(10.dp)
    Box(
        Modifier
            .size(36.dp)
            .clip(shape)
            .background(Color.White.copy(alpha = 0.12f))
            .border(HairlineWidth, Color.White.copy(alpha = 0.22f), shape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is decorative (contentDescription = null); the card's own semantics label
        // describes the action.
        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, modifier = Modifier.size(12.dp), tint = Color.White)
    }
}
