package app.dispatch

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.InstrumentSans
import app.fonts.SFCompact
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import app.theme.ThemeColors
import kotlinx.coroutines.delay

@Composable
fun TimerText() {
    // remember keeps the count across recompositions, but it starts again from 0 whenever
    // TimerText leaves and re-enters composition.
    var seconds by remember { mutableStateOf(0) }
    // Counts the elapsed seconds while the timer is on screen
    LaunchedEffect(Unit) {
        // This loop has no exit of its own. It ends when TimerText leaves composition, because
        // LaunchedEffect then cancels the coroutine and the suspended delay throws. Keying on Unit
        // starts it once, not on every recomposition.
        while (true) {
            delay(1000)
            seconds++
        }
    }
    // The format shows minutes:seconds, so 125 s reads "02:05". Minutes are not wrapped into
    // hours: 3600 s reads "60:00". Clip with one line cuts long text instead of wrapping it.
    Text(
        "%02d:%02d".format(seconds / 60, seconds % 60),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White, fontSize = 14.sp,
        fontFamily = InstrumentSans(600),
        overflow = TextOverflow.Clip, maxLines = 1
    )
}

@Composable
fun LabeledValueRow(
    label: String, value: String,
    modifier: Modifier
) {
    // The caller's modifier goes first, so any size or padding it sets lies outside the rounded
    // surface and its inner padding.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(ThemeColors.Surface)
            .padding(11.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        Text(label, style = TextStyle(color = Color.White, fontSize = 19.sp,
            fontWeight = FontWeight.Bold, fontFamily = InstrumentSans(700),
            letterSpacing = (-0.3).sp))
        Text(value, maxLines = 1, style = TextStyle(color = ThemeColors.TextSec, fontSize = 9.sp,
            fontWeight = FontWeight.Medium, fontFamily = InstrumentSans(500),
            letterSpacing = 0.3.sp))
    }
}

@Composable
fun SelectableWeightCard(
    enabled: Boolean,
    onClick: () -> Unit,
    contentColor: Color,
    disabledColor: Color,
    disabledBorderColor: Color,
    enabledColor: Color,
    content: @Composable () -> Unit
) {
    // The enabled flag only picks colours and the border. The clickable below calls onClick either
    // way.
    val bgColor = when (enabled) {
        true -> enabledColor
        false -> disabledColor
    }

    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(color = bgColor)
            .then(
                if (enabled) Modifier
                else Modifier.border(width = 1.dp, color = disabledBorderColor, shape = CircleShape),
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center,
        content = { content() },
    )
}

@Composable
fun WeightEditor(
    label: String,
    value: Int,
    unit: String = "kg",
    onDecrease: () -> Unit,
    onIncrease: () -> Unit,
    textColor: Color,
    labelColor: Color,
    deviderColor: Color,
    backgroundColor: Color,
    iconColor: Color,
    color: Color,
    fontColor: Color
) {
    Column {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment     = Alignment.CenterVertically
        ) {
            Text(
                "TARGET WEIGHT",
                style = TextStyle(
                    color = labelColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = SFCompact(700),
                    letterSpacing = 1.sp
                )
            )
            // The pill is filled with the accent colour at 18% alpha, while the label uses
            // fontColor.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color.copy(alpha = 0.18f))
                    .padding(horizontal = 7.dp, vertical = 3.dp)
            ) {
                Text(
                    label,
                    style = TextStyle(
                        color = fontColor,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = SFCompact(700),
                        letterSpacing = 1.sp
                    )
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(backgroundColor)
                .border(1.dp, iconColor, RoundedCornerShape(14.dp))
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The minus card is always drawn in the disabled style, with the divider fill and an
            // iconColor border. The plus card at the other end always uses the accent colour.
            SelectableWeightCard(
                enabled = false,
                onClick = onDecrease,
                contentColor = textColor,
                disabledColor = deviderColor,
                disabledBorderColor = iconColor,
                enabledColor = color
            ) {
                Text("-", color = textColor)
            }
            // This spacer and the matching one after the value share the leftover width equally,
            // which keeps the number centred between the two buttons.
            Spacer(Modifier.weight(1f))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(
                    value.toString(),
                    style = TextStyle(
                        color = textColor,
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = SFCompact(900),
                        letterSpacing = (-0.8).sp
                    )
                )
                Text(
                    unit,
                    style = TextStyle(
                        color = labelColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = SFCompact(700),
                        letterSpacing = 0.4.sp
                    )
                )
            }
            Spacer(Modifier.weight(1f))
            SelectableWeightCard(
                enabled = true,
                onClick = onIncrease,
                contentColor = textColor,
                disabledColor = deviderColor,
                disabledBorderColor = iconColor,
                enabledColor = color
            ) {
                Text("+")
            }
        }
    }
}


@Preview
@Composable fun PreviewSemiDark()    { AppTheme.ThemeWrapper(isDarkMode = true,  style = ThemeStyle.Semi)       {} }
@Preview
@Composable fun PreviewBrutalistDark(){ AppTheme.ThemeWrapper(isDarkMode = true,  style = ThemeStyle.Brutalist)   {} }
@Preview
@Composable fun PreviewBrutalistDarkAlt(){ AppTheme.ThemeWrapper(isDarkMode = true,  style = ThemeStyle.Brutalist)   {} }

@Preview
@Composable fun PreviewBrutalistLight(){ AppTheme.ThemeWrapper(isDarkMode = false, style = ThemeStyle.Brutalist)  {} }

@Preview
@Composable fun PreviewBrutalistLightAlt() { AppTheme.ThemeWrapper(isDarkMode = false, style = ThemeStyle.Brutalist) {  } }
