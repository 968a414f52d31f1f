/*
 * Defines two shared colours, four composables that each call AppTheme.ThemeWrapper with a
 * different pairing of an enabled flag, a ThemeStyle and a ScheduleEntry value, and a progress bar
 * composable. breathProgressBar takes the caller's fraction, clamps it and animates it, then draws
 * a text row and a thin track whose filled width follows the animated value. The count text and
 * the bar are computed independently, so the caller must keep value, total and fraction
 * consistent.
 */
package app.countdown

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as futura
import app.fonts.FontFamilies.loadInstrumentSans as instrumentSans
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle

/**
 * Default fill colour for the filled part of breathProgressBar's track.
 */
val primaryColor = Color(0xFFC8E29A)

val secondaryColor = Color(0xFF0E1316)

/**
 * The four wrappers differ only in the boolean (true or false) and the ThemeStyle (Brutalist or
 * Semi), each paired with the matching ScheduleEntry member.
 */
@Composable
fun previewBrutalistEnabled() {
    AppTheme.ThemeWrapper(true, ThemeStyle.Brutalist, ScheduleEntry.brutalistEnabled)
}

@Composable
fun previewBrutalistDisabled() {
    AppTheme.ThemeWrapper(false, ThemeStyle.Brutalist, ScheduleEntry.brutalistDisabled)
}

@Composable
fun previewSemiEnabled() {
    AppTheme.ThemeWrapper(true, ThemeStyle.Semi, ScheduleEntry.semiEnabled)
}

@Composable
fun previewSemiDisabled() {
    AppTheme.ThemeWrapper(false, ThemeStyle.Semi, ScheduleEntry.semiDisabled)
}

/**
 * The caller supplies fraction separately from value and total; for example, value 3 and total 10
 * would normally go with fraction 0.3, but nothing here derives one from the other.
 */
@Composable
fun breathProgressBar(
    value: Int,
    total: Int,
    label: String,
    fraction: Float,
    modifier: Modifier = Modifier,
    unit: String = "breaths",
    color: Color = primaryColor,
) {
    // Clamping keeps fillMaxWidth within its valid range, so 1.4 draws as 1 and -0.2 as 0; when
    // fraction changes, the bar eases from its previous width over 200 ms instead of jumping.
    val animated by animateFloatAsState(
        fraction.coerceIn(0f, 1f),
        animationSpec =
            tween(
                durationMillis = 200,
                easing = FastOutSlowInEasing,
            ),
        label = "bar-progress",
    )
    // Both text elements share this 85% white so the row reads as one unit.
    val textColor = Color.White.copy(alpha = 0.85f)
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp)
                .padding(top = 10.dp, bottom = 6.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            // weight(1f) lets the count take all the remaining width, which pushes the label text
            // to the right edge of the row.
            Text(
                text =
                    buildAnnotatedString {
                        // Only the number is drawn in the heavy weight; the following words use
                        // the lighter medium style.
                        withStyle(
                            SpanStyle(
                                fontFamily = futura(900),
                                fontWeight = FontWeight.ExtraBold,
                                letterSpacing = 0.6.sp,
                            ),
                        ) {
                            append(value.toString())
                        }
                        withStyle(
                            SpanStyle(
                                fontFamily = instrumentSans(500),
                                fontWeight = FontWeight.Medium,
                            ),
                        ) {
                            // With value 3, total 10 and the default unit, the full text reads "3
                            // of 10 breaths".
                            append(" of $total $unit")
                        }
                    },
                modifier = Modifier.weight(1f),
                color = textColor,
                fontSize = 12.sp,
            )
            // The label is shown as given with " left" appended, so "x" appears as "x left".
            Text(
                text = "$label left",
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = instrumentSans(500),
            )
        }
        // Unfilled track at 20% white; its 6 dp height also sets the inner bar's height through
        // fillMaxHeight.
        Box(
            modifier = Modifier.fillMaxWidth().height(6.dp).background(
                Color.White.copy(alpha = 0.2f),
                RectangleShape,
            ),
        ) {
            // Width is the animated fraction of the track, so 0.5 fills exactly half.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(animated)
                        .fillMaxHeight()
                        .background(color, RectangleShape),
            )
        }
    }
}
