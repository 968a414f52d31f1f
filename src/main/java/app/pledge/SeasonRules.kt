/*
 * Builds a sheet of Season rules in Compose. SeasonRulesSheet passes its parameters down into
 * SheetFrame and stacks, in order, a header, the rule rows, an XP cap card, the reward rows and a
 * two-tap leave button. Each child reads colors from LocalCodexTokens.current and fonts from the
 * two aliased font loaders. The only local state is in RulesToggle: the first tap arms the button,
 * a second tap calls onLeave, and a timer keyed on a tap counter disarms it after three seconds.
 */
package app.pledge

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.WarningAmber
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as labelFontFamily
import app.fonts.FontFamilies.loadInstrumentSans as textFontFamily
import kotlin.math.floor
import kotlinx.coroutines.delay
import app.cyvaro.ui.AppTheme.lightColors as LocalCodexTokens
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.AppTheme.ThemeWrapper

/**
 * Default content for the rules parameter. These rows render above the XP cap card, and
 * seasonRewards renders below it.
 */
val seasonRules: List<SectionRow> = listOf(
    SectionRow(
        "01 · How XP works",
        "Every to-do you complete logs ~20 XP. XP accumulates across the 30-day Season and decides your sub-tier on the V → I ladder."
    ),
    SectionRow(
        "02 · Sub-tiers",
        "Each division (Bronze → Legendary) has 5 sub-tiers (V, IV, III, II, I). Crossing a sub-tier threshold promotes you immediately. There is no demotion mid-Season."
    )
)

/**
 * Default content for the rewards parameter, rendered after the XP cap card with the same RuleItem
 * layout.
 */
val seasonRewards: List<SectionRow> = listOf(
    SectionRow(
        "04 · Rewards",
        "Two rewards unlock per Season — a wallpaper at 5,000 XP and an icon frame at Gold V or higher. They land in your cabinet at Season end."
    )
)

/**
 * Fill and border color of the leave button while it is not armed.
 */
val inactiveColor = Color(0xFFB8342C)

/**
 * Fill and border color of the leave button once the first tap has armed it.
 */
val activeColor = Color(0xFF8C2620)

/**
 * Renders the sheet with all default arguments inside ThemeWrapper, with the flag set to true and
 * Brutalist style.
 */
@Composable
fun previewDark() {
    ThemeWrapper(true, ThemeStyle.Brutalist) {
        SeasonRulesSheet()
    }
}

/**
 * Same as previewDark, but with the ThemeWrapper flag set to false.
 */
@Composable
fun previewLight() {
    ThemeWrapper(false, ThemeStyle.Brutalist) {
        SeasonRulesSheet()
    }
}

/**
 * Every parameter has a default, so a bare call shows the built-in copy. Callers usually supply
 * only onLeaveSeason and onClose.
 */
@Composable
fun SeasonRulesSheet(
    theme: ThemeStyle = ThemeStyle.Brutalist,
    title: String = "Season rules",
    closeLabel: String = "Close",
    rules: List<SectionRow> = seasonRules,
    capCallout: SeasonCodexRulesCapCallout = SeasonCodexRulesCapCallout(),
    rewards: List<SectionRow> = seasonRewards,
    leaveLabel: String = "Leave Season",
    leaveConfirmLabel: String = "Tap again to confirm",
    leaveSubtitle: String = "You can rejoin the Season anytime.",
    leaveBody: String = "Your progress towards rewards will be maintained and resumed once you rejoin this Season. We will miss you.",
    onLeaveSeason: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // The same onClose goes to SheetFrame and to SectionHeader, so both lead to one callback.
    SheetFrame(theme, SheetAppearance.Light, true, 18f, onClose) {
        SectionHeader(title, closeLabel, onClose)
        rules.forEach { RuleItem(it) }
        XpCapCard(capCallout)
        rewards.forEach { RuleItem(it) }
        // leaveSubtitle fills RulesToggle's body slot, shown while the button is idle. leaveBody
        // fills confirmBody, shown only while the button is armed.
        RulesToggle(leaveLabel, leaveConfirmLabel, leaveSubtitle, leaveBody, onLeaveSeason)
    }
}

/**
 * Draws a highlighted card around a fixed cap formula. The callout supplies the eyebrow, the title
 * prefix and suffix, and the text above and below the formula box.
 */
@Composable
fun XpCapCard(callout: SeasonCodexRulesCapCallout) {
    val t = LocalCodexTokens.current
    // Used only to build the two formula labels. The "120 XP" strings further down are literal
    // text, so changing this value does not update them.
    val multiplier = 1.2
    // Whole multipliers are shown without a decimal part.
    val multiplierLabel = if (multiplier == floor(multiplier)) {
        multiplier.toInt().toString()
    } else {
        String.format("%.1f", multiplier)
    }
    val highlight = Palette.highlight
    Column(
        Modifier
            .fillMaxWidth()
            .background(highlight.copy(alpha = 0.1f), RectangleShape)
            .border(1.5.dp, highlight, RectangleShape)
            .padding(PaddingValues(14.dp, 14.dp, 14.dp, 16.dp))
    ) {
        Text(
            text = callout.eyebrow.uppercase(),
            color = highlight,
            fontSize = 9.sp,
            fontWeight = FontWeight.Black,
            fontFamily = labelFontFamily(900),
            letterSpacing = 0.16.em
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = buildAnnotatedString {
                // Prefix, highlighted amount and suffix are joined with no added spaces, so
                // titlePrefix and titleSuffix must carry their own spacing.
                append(callout.titlePrefix)
                withStyle(SpanStyle(color = highlight)) {
                    append("120 XP")
                }
                append(callout.titleSuffix)
            },
            color = t.accentColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = textFontFamily(700),
            letterSpacing = TextUnit(-0.007f, TextUnitType.Em),
            lineHeight = 20.sp
        )
        Spacer(Modifier.height(10.dp))
        Text(
            text = callout.bodyTop,
            color = t.primaryText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = textFontFamily(500),
            lineHeight = 18.sp
        )
        Spacer(Modifier.height(10.dp))
        // Inset box with a faint accent tint that holds the formula and its worked example, spaced
        // 4 dp apart.
        Column(
            Modifier
                .fillMaxWidth()
                .background(t.accentColor.copy(alpha = 0.06f), RectangleShape)
                .border(1.dp, t.accentColor.copy(alpha = 0.18f), RectangleShape)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = "cap = (XP from today's to-dos) × " + multiplierLabel,
                color = t.accentColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFontFamily(700),
                letterSpacing = 0.017.em,
                lineHeight = 18.sp
            )
            Text(
                text = buildAnnotatedString {
                    // Reads "5 planned × 20 XP × 1.2 = 120 XP". Only the multiplier label is
                    // computed here, and 5 × 20 = 100 × 1.2 = 120 matches the literal result only
                    // for the current multiplier.
                    append("5 planned × 20 XP × " + multiplierLabel + " = ")
                    withStyle(SpanStyle(color = highlight)) {
                        append("120 XP")
                    }
                },
                color = t.primaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = labelFontFamily(700),
                letterSpacing = 0.017.em,
                lineHeight = 18.sp
            )
        }
        Spacer(Modifier.height(10.dp))
        Text(
            text = callout.bodyBottom,
            color = t.primaryText,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = textFontFamily(500),
            lineHeight = 16.5.sp
        )
    }
}

/**
 * Puts the title on the left and the uppercased close label on the right via SpaceBetween. Only
 * the close label is clickable.
 */
@Composable
fun SectionHeader(title: String, closeLabel: String, onClose: () -> Unit) {
    val t = LocalCodexTokens.current
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = t.accentColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            fontFamily = labelFontFamily(900),
            letterSpacing = TextUnit(-0.022f, TextUnitType.Em),
            lineHeight = 18.sp
        )
        Text(
            text = closeLabel.uppercase(),
            modifier = Modifier.clickable(onClick = onClose),
            color = t.primaryText,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = labelFontFamily(700),
            letterSpacing = 0.12.em
        )
    }
}

/**
 * Two-step leave control: one tap arms it, a second tap while armed calls onLeave. Label, icon,
 * color and body text all switch on the confirming flag.
 */
@Composable
fun RulesToggle(
    label: String,
    confirmLabel: String,
    body: String,
    confirmBody: String,
    onLeave: () -> Unit
) {
    val t = LocalCodexTokens.current
    // confirming is the armed flag. tapCount exists only to key the LaunchedEffect below.
    val confirming = remember { mutableStateOf(false) }
    // tapCount rises on each arming tap, so each new arming restarts the three-second timer.
    val tapCount = remember { mutableStateOf(0) }
    // Drops the pending confirmation if the second tap doesn't come.
    LaunchedEffect(tapCount.value) {
        // On first composition tapCount is 0 and confirming is false, so nothing waits. Trace: the
        // first tap sets confirming true and tapCount 1, so the effect waits 3000 ms and disarms.
        // A confirming tap within that window does not change tapCount, so the running timer
        // continues and later sets false again, which changes nothing. Re-arming after a confirm
        // bumps tapCount, which cancels the old timer and starts a new one.
        if (confirming.value) {
            delay(3_000)
            confirming.value = false
        }
    }
    Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(t.accentColor.copy(alpha = 0.16f), RectangleShape)
        )
        Spacer(Modifier.height(16.dp))
        // Selects activeColor when armed and inactiveColor when idle. The same value is used for
        // both fill and border.
        val borderColor = if (confirming.value) activeColor else inactiveColor
        Row(
            Modifier
                .fillMaxWidth()
                .background(borderColor, RectangleShape)
                .border(1.5.dp, borderColor, RectangleShape)
                .clickable {
                    // The confirming tap disarms the button and then calls onLeave.
                    if (confirming.value) {
                        confirming.value = false
                        onLeave()
                    } else {
                        confirming.value = true
                        tapCount.value = tapCount.value + 1
                    }
                }
                .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The warning icon marks the armed state and the exit icon the idle state. The null
            // content description leaves the icon unlabeled.
            Icon(
                if (confirming.value) Icons.Filled.WarningAmber else Icons.Filled.ExitToApp,
                null,
                Modifier.size(14.dp),
                Color.White
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = (if (confirming.value) confirmLabel else label).uppercase(),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = labelFontFamily(800),
                letterSpacing = 0.14.em,
                textAlign = TextAlign.Center
            )
        }
        Spacer(Modifier.height(8.dp))
        // Idle shows body and armed shows confirmBody. From SeasonRulesSheet these are
        // leaveSubtitle and leaveBody.
        Text(
            text = if (confirming.value) confirmBody else body,
            modifier = Modifier.fillMaxWidth(),
            color = t.primaryText,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = textFontFamily(500),
            textAlign = TextAlign.Center,
            lineHeight = 15.4.sp
        )
    }
}

/**
 * One rule block: a full-width divider, an uppercased small title, then the body text, spaced 6 dp
 * apart with 12 dp above and below.
 */
@Composable
fun RuleItem(row: SectionRow) {
    val t = LocalCodexTokens.current
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The canvas is 1 dp tall. The line is drawn along its top edge, from x = 0 to the full
        // width, at the default stroke width.
        Canvas(Modifier.fillMaxWidth().height(1.dp)) {
            drawLine(t.primaryText, Offset.Zero, Offset(size.width, 0f))
        }
        Text(
            text = row.title.uppercase(),
            color = t.primaryText,
            fontSize = 9.sp,
            fontWeight = FontWeight.Black,
            fontFamily = labelFontFamily(900),
            letterSpacing = 0.16.em
        )
        Text(
            text = row.body,
            color = t.accentColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = textFontFamily(500),
            lineHeight = 18.sp
        )
    }
}
