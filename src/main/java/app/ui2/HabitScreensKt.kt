/*
 * Renders a dark, rounded progress card with a subtitle pill, a title, a thin progress bar and a
 * row of stats. progressScreen clamps the incoming progress and paints the shadowed base with
 * three stacked gradient overlays. It then passes the clamped value to progressContent twice: as a
 * rounded whole percent for the text and as a fraction for the bar width. progressContent lays out
 * the parts using the small scienceLabel, statLine and dotSeparator helpers, all sharing the three
 * top-level colours. Three previews render the card at 50% under different AppTheme settings.
 */
@file:JvmName("HabitScreensKt")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.AppDimens
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens

/**
 * Card base colour, also used for the shadow tints, the darkening overlay and the label pill fill.
 */
val backgroundColor: Color = Color(0xFF0A0806)
/**
 * Colour of all text and the bar fill; at reduced alpha it also draws the track and the pill
 * border.
 */
val textColor: Color = Color(0xFFF6EFDD)
/**
 * Tint of the top-right radial veil.
 */
val mutedColor: Color = Color(0xFFB8342C)

@Composable
fun progressScreen(
    style: ThemeStyle = ThemeStyle.Brutalist,
    title: String,
    subtitle: String,
    progress: Double,
    chapters: Int,
    totalChapters: Int,
    modifier: Modifier,
) {
    // Clamping keeps both the percent text and the bar fraction in range: 1.7 becomes 1.0 and -0.2
    // becomes 0.0.
    val clamped = progress.coerceIn(0.0, 1.0)
    // Whole percent for the label: 0.456 gives 45.6, which rounds to 46.
    val chaptersStart = (100.0 * clamped).roundToInt()
    // Only the shadow depends on the style: 14 dp for Brutalist and 22 dp for any other style.
    val isBrutalist = style == ThemeStyle.Brutalist
    val corner = RoundedCornerShape(size = 16.dp)

    val padding = 14.dp

    // Modifiers apply in order. The shadow uses the same 16 dp shape, then clip rounds the corners
    // before the background fills, so the fill and every child stay inside the rounded outline.
    // The veils' infinite centre coordinates stand for the far right and far bottom edges, placing
    // them at the top-right and bottom-left corners. Their 700 and 500 radii are raw pixels, so
    // they cover less of the card on denser screens.
    androidx.compose.foundation.layout.Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = if (isBrutalist) 14.dp else 22.dp,
                shape = corner,
                ambientColor = backgroundColor,
                spotColor = backgroundColor,
            )
            .clip(corner)
            .background(color = backgroundColor),
    ) {
        // Затемнение сверху вниз
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    colorStops = *arrayOf(
                        0.0f to backgroundColor.copy(alpha = 0.55f),
                        0.55f to backgroundColor.copy(alpha = 0.70f),
                        1.0f to backgroundColor.copy(alpha = 0.92f),
                    ),
                ),
            ),
        )
        // Правая диагональная вуаль
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxSize().background(
                Brush.radialGradient(
                    colors = listOf(
                        mutedColor.copy(alpha = 0.265f),
                        Color.Transparent,
                    ),
                    center = Offset(Float.POSITIVE_INFINITY, 0f),
                    radius = 700f,
                ),
            ),
        )
        // Нижняя диагональная вуаль
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxSize().background(
                Brush.radialGradient(
                    colors = listOf(
                        AppDimens.accentColor.copy(alpha = 0.165f),
                        Color.Transparent,
                    ),
                    center = Offset(0f, Float.POSITIVE_INFINITY),
                    radius = 500f,
                ),
            ),
        )
        // Placed last among the Box children so it draws above all overlays, inset 14 dp from the
        // card edges.
        progressContent(
            title = title,
            subtitle = subtitle,
            progressStart = chaptersStart,
            progressEnd = clamped.toFloat(),
            completedChapters = chapters,
            chapters = totalChapters,
            modifier = Modifier.padding(all = padding),
        )
    }
}

/**
 * progressStart is printed as given, while progressEnd sets the bar width and is expected in 0..1,
 * as progressScreen guarantees by clamping.
 */
@Composable
fun progressContent(
    title: String,
    subtitle: String,
    progressStart: Int,
    progressEnd: Float,
    completedChapters: Int,
    chapters: Int,
    modifier: Modifier,
) {
    androidx.compose.foundation.layout.Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // With a single child, SpaceBetween leaves the subtitle pill at the start edge.
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            scienceLabel(subtitle)
        }
        // Heavy display face with tightened letter spacing, set 30 dp below the pill.
        androidx.compose.material3.Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                top = 30.dp,),
            color = textColor,
            fontFamily = displayFontFamily(900, false),
            fontSize = 22.sp,
            fontWeight = FontWeight.W900,
            letterSpacing = -0.023f.em,
        )
        // Padding comes before height, so the row takes 18 dp while the track itself is 4 dp.
        // Because clip and background follow the padding, only that 4 dp strip is rounded and
        // tinted at 20% alpha. The inner fill takes progressEnd of the track width, so 0.5 covers
        // half.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp)
                .height(4.dp)
                .clip(CircleShape)
                .background(color = textColor.copy(alpha = 0.2f)),
        ) {
            // Заполненная часть полосы прогресса
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(fraction = progressEnd)
                    .background(color = textColor),
            )
        }
        // The stats sit 8 dp apart with dot separators between them; only the percent entry is
        // emphasized.
        androidx.compose.foundation.layout.Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            statLine(
                text = "$progressStart% COMPLETE",
                emphasized = true,
            )
            dotSeparator()
            statLine(
                text = "$completedChapters/$chapters CHAPTERS",
                emphasized = false,
            )
            dotSeparator()
            statLine(
                text = "$chapters MIN LEFT",
                emphasized = false,
            )
        }
    }
}

/**
 * Renders one line of small bold text: full colour when emphasized, otherwise 82% alpha, with an
 * ellipsis on overflow.
 */
@Composable
fun statLine(
    text: String,
    emphasized: Boolean,
) {
    androidx.compose.material3.Text(
        text = text,
        color = if (emphasized) textColor else textColor.copy(
            alpha = 0.82f,
        ),
        fontFamily = bodyFontFamily(700, false),
        fontSize = 10.sp,
        fontWeight = FontWeight.W700,
        letterSpacing = 0.5.em,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
fun scienceLabel(text: String) {
    // Clip and background shape the pill, and the border traces the same circle shape. Padding
    // comes last, so the text sits 9 dp and 4 dp inside both.
    androidx.compose.material3.Text(
        text = text,
        modifier = Modifier
            .clip(CircleShape)
            .background(
                color = backgroundColor.copy(
                    alpha = 0.45f,
                ),
            )
            .border(
                width = Dimens.borderWidth.dp,
                color = textColor.copy(
                    alpha = 0.2f,
                ),
                shape = CircleShape,
            )
            .padding(
            horizontal = 9.dp,
            vertical = 4.dp,
        ),
        color = textColor,
        fontFamily = bodyFontFamily(700, false),
        fontSize = 9.sp,
        fontWeight = FontWeight.W700,
        letterSpacing = 0.6.em,
    )
}

/**
 * Half-alpha middle dot using the same font and 10 sp size as the stat lines, so the row reads
 * evenly.
 */
@Composable
fun dotSeparator() {
    androidx.compose.material3.Text(
        text = "·",
        color = textColor.copy(
            alpha = 0.50f,
        ),
        fontFamily = bodyFontFamily(700, false),
        fontSize = 10.sp,
    )
}

/**
 * All three previews feed 0.5 progress with 2 of 3 chapters, so the bar is half full and the label
 * reads 50% COMPLETE.
 */
@Preview
@Composable
fun previewButton() {
    AppTheme(true, ThemeStyle.Brutalist) {
        progressScreen(
            style = ThemeStyle.Brutalist,
            title = "How To Fix Your Entire Life",
            subtitle = "THE SCIENCE OF HABITS",
            progress = 0.5,
            chapters = 2,
            totalChapters = 3,
            modifier = Modifier,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun previewOutlinedButton() {
    // Same card as the first preview, with the first AppTheme argument false and a preview
    // background shown.
    AppTheme(false, ThemeStyle.Brutalist) {
        progressScreen(
            style = ThemeStyle.Brutalist,
            title = "How To Fix Your Entire Life",
            subtitle = "THE SCIENCE OF HABITS",
            progress = 0.5,
            chapters = 2,
            totalChapters = 3,
            modifier = Modifier,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun previewSemiButton() {
    // Semi style takes the 22 dp shadow branch in progressScreen; the rest of the card is
    // unchanged.
    AppTheme(true, ThemeStyle.Semi) {
        progressScreen(
            style = ThemeStyle.Semi,
            title = "How To Fix Your Entire Life",
            subtitle = "THE SCIENCE OF HABITS",
            progress = 0.5,
            chapters = 2,
            totalChapters = 3,
            modifier = Modifier,
        )
    }
}
