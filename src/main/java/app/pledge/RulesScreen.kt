/*
 * Builds the season rules panel. RulesSheet wraps its content in SheetFrame and stacks three
 * pieces: a header row from ruleCard, the numbered rule list from RuleList, and a full-width
 * confirm button from CtaButton. RuleList emits one RuleItem row per entry and passes isLast, so
 * only rows before the final one draw a divider. Colours come from LocalPalette.current, and the
 * one onClose callback reaches SheetFrame, the header's close box and the confirm button. The
 * previews render the sheet with its default arguments under different AppTheme settings.
 */
package app.pledge

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens as BorderWidths
import app.cyvaro.ui.AppTheme.lightColors as LocalPalette
import app.cyvaro.ui.SemanticColorsV6
import app.cyvaro.ui.ThemeStyle
import app.fonts.AppFonts as FontFamilies

/**
 * Default rules for RulesSheet. Each badge number is a string shown as written, not derived from
 * list position, so reordering entries does not renumber them.
 */
val rules = listOf(
    RuleItem("1", "Complete daily tasks. Each habit completion earns ~20 XP."),
    RuleItem("2", "Your sub-tier (V → I) follows your XP. Cross the promote line and you climb the moment you reach it."),
    RuleItem("3", "Slip into the bottom 10% of your bracket and a 48-hour grace clock starts. Climb out in time or you drop one sub-tier."),
    RuleItem("4", "Next Season starts you at 50% of this Season's peak XP."),
    RuleItem("5", "Leave anytime — forfeits this month's three rewards."),
)

@Composable
fun RuleItem(r: RuleItem, isLast: Boolean) {
    val p = LocalPalette.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 24dp filled square whose number is drawn in p.bg, so the badge shows inverted
            // colours against the row text.
            Box(
                Modifier
                    .size(24.dp)
                    .background(p.fg, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = r.number,
                    color = p.bg, fontSize = 11.sp, fontWeight = FontWeight.Black, fontFamily = FontFamilies.loadInstrumentSans(900,2,false),
                    textAlign = TextAlign.Center
                )
            }
            // The row centres its children vertically, and this 2dp top padding shifts the rule
            // text slightly down from that centre.
            Text(
                r.text,
                modifier = Modifier.padding(top = 2.dp),
                color = p.fg,
                fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamilies.loadSohne(500,2,false),
                lineHeight = 17.5.sp
            )
        }
        if(!isLast) {
            // Divider between rules
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
            ) {
                // The line runs at half the canvas height with a stroke as wide as that height, so
                // the 1dp strip is filled exactly from edge to edge.
                drawLine(
                    color = p.fg,
                    start = Offset(0f, size.height / 2),
                    end = Offset(size.width, size.height / 2),
                    strokeWidth = size.height
                )
            }
        }
    }
}

@Composable
fun RuleList(items: List<RuleItem>, theme: ThemeStyle) {
    val p = LocalPalette.current
    // Only the Brutalist theme gets a 3dp inset. Other themes use 0dp, so no shadow block is drawn
    // and the card fills the whole box.
    val outerPad = if (theme == ThemeStyle.Brutalist) 3.dp else 0.dp
    Box(contentAlignment = Alignment.TopStart) {
        if (theme == ThemeStyle.Brutalist) {
            // Offset block behind the card, drawn as the brutalist drop shadow
            Box(
                Modifier
                    .matchParentSize()
                    .padding(start = outerPad, top = outerPad)
                    .background(p.fg, RectangleShape)
            )
        }
        // Padding comes before background and border, so the card stops outerPad short of the
        // end and bottom and the shadow block shows there.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = outerPad, bottom = outerPad)
                .background(p.surface, RectangleShape)
                .border(BorderWidths.strong, p.fg, RectangleShape)
        ) {
            // For an empty list lastIndex is -1, so no row is marked last and the card is an empty
            // bordered column.
            items.forEachIndexed { i, r ->
                RuleItem(r, i == items.lastIndex)
            }
        }
    }
}

@Composable
fun RulesSheet(
    themeStyle: ThemeStyle = ThemeStyle.Brutalist,
    eyebrow: String = "How it works",
    heading: String = "Season rules",
    rules: List<RuleItem> = app.pledge.rules,
    cta: String = "Got it",
    onClose: () -> Unit = {}
) {
    // onClose is handed to SheetFrame here and also to both controls inside, so each of them
    // triggers the same close action.
    SheetFrame(
        themeStyle,
        SheetAppearance.Light,
        true,
        0f,
        onClose
    ) {
        Column(Modifier.fillMaxWidth()) {
            // The eyebrow becomes ruleCard's title, the heading becomes its value, and onClose
            // becomes its onComplete.
            ruleCard(eyebrow, heading, onClose)
            Spacer(Modifier.height(12.dp))
            RuleList(rules, themeStyle)
            Spacer(Modifier.height(12.dp))
            // The confirm button closes the sheet through the same callback as the header's close
            // box.
            CtaButton(cta, onClose)
        }
    }
}

@Preview(name = "Brutalist · on", widthDp = 420, heightDp = 2400)
@Composable
fun previewBrutalistOn() { AppTheme(true, ThemeStyle.Brutalist) { RulesSheet() } }

@Preview(name = "Brutalist · off", widthDp = 420, heightDp = 2400)
@Composable
fun previewBrutalistOff() { AppTheme(false, ThemeStyle.Brutalist) { RulesSheet() } }

@Preview(name = "Semi · on", widthDp = 420, heightDp = 2400)
@Composable
fun previewSemi() { AppTheme(false, ThemeStyle.Semi) { RulesSheet() } }

@Composable
fun CtaButton(text: String, onClick: () -> Unit) {
    val p = LocalPalette.current
    // clickable comes before the vertical padding, so the whole 14dp-padded filled box responds to
    // taps, not just the text.
    Box(
        Modifier
            .fillMaxWidth()
            .background(p.fg, RectangleShape)
            .border(BorderWidths.strong, p.fg, RectangleShape)
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        // The label is uppercased when shown, so the default "Got it" renders as "GOT IT".
        Text(
            text.uppercase(),
            color = p.bg,
            fontSize = 12.sp,
            fontWeight = FontWeight.Black,
            fontFamily = FontFamilies.loadInstrumentSans(900, 2, false),
            letterSpacing = 0.16.em,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun ruleCard(title:String, value:String, onComplete: () -> Unit) {
    val p = LocalPalette.current

    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column whatever width remains after the 30dp close box and the
        // 12dp gap.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The eyebrow colour comes from SemanticColorsV6.mono rather than the palette p, so it
            // does not change with p.
            Text(
                title.uppercase(),
                color = SemanticColorsV6.mono,
                fontSize = 10.sp, fontWeight = FontWeight.Black,
                fontFamily = FontFamilies.loadInstrumentSans(900, 2, false),
                letterSpacing = 0.18.em
            )
            Text(
                value,
                color = p.fg,
                fontSize = 22.sp,
                fontWeight = FontWeight.Black,
                fontFamily = FontFamilies.loadInstrumentSans(900, 2, false),
                letterSpacing = (-0.022).em,
                lineHeight = 23.sp
            )
        }
        Box(
            Modifier
                .size(30.dp)
                .border(1.5.dp, p.fg, RectangleShape)
                .clickable(onClick = onComplete),
            contentAlignment = Alignment.Center
        ) {
            // "Close rules" is the icon's content description, which accessibility services read
            // out for the close box.
            Icon(Icons.Filled.Close, "Close rules", Modifier.size(14.dp), tint = p.fg)
        }
    }
}
