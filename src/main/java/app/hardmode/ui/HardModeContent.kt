/*
 * Renders one of two Compose screens from a single callable object. One is a Hard Mode info sheet
 * with a close button, a header, a banner and an explanation. The other is a centered "No Matching
 * Task" card with localized text and a confirm button. Which screen an instance shows is fixed at
 * construction: the constructor taking the lambda first sets mode 0, and the one taking the Float
 * first sets mode 1. Both screens size a child by subtracting their own horizontal padding from
 * overrulesScrolling. Both pass the stored lambda to their only clickable element, so the caller
 * decides what dismissal does.
 */
package app.hardmode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.banner.HardModeBanner
import app.components.MarkdownText
import app.components.PrimaryButton
import app.components.ToggleCloseButton
import app.fonts.FontFamilies.loadInstrumentSans as bodyFont
import app.fonts.FontFamilies.loadSohne as headingFont
import app.i18n.localized
import app.theme.AccentColor
import app.theme.BodyText
import app.theme.BorderColor
import app.theme.CardBackground
import app.theme.SecondaryText
import app.theme.TitleText

class HardModeContent : @Composable () -> Unit {
    // 0 shows the Hard Mode info sheet, any other value the "No Matching Task" dialog
    private val mode: Int
    /**
     * Treated as a width in dp and read only in invoke. Each branch subtracts its own total
     * horizontal padding from it.
     */
    private val overrulesScrolling: Float
    /**
     * One callback serves both screens: it is wired to the close button in mode 0 and to the "Got
     * it" button otherwise. This class never calls it directly.
     */
    private val continueExecution: () -> Unit

    /**
     * This overload is chosen by argument order, with the lambda first and then the Float, and it
     * yields the info sheet (mode 0).
     */
    constructor(
        continueExecution: () -> Unit,
        overrulesScrolling: Float,
    ) {
        mode = 0
        this.overrulesScrolling = overrulesScrolling
        this.continueExecution = continueExecution
    }

    /**
     * Taking the Float first and then the lambda yields the dialog (mode 1). btnOnClick is stored
     * in the same field the other constructor fills.
     */
    constructor(
        overrulesScrolling: Float,
        btnOnClick: () -> Unit
    ) {
        mode = 1
        this.overrulesScrolling = overrulesScrolling
        this.continueExecution = btnOnClick
    }

    @Composable
    override fun invoke() {
        // mode is a val, so a given instance renders the same branch on every recomposition.
        when (mode) {
            0 -> {
                // Navigation-bar inset padding keeps the sheet's content clear of the system bar.
                // The 20 dp horizontal padding here accounts for half of the 80 subtracted for the
                // banner.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars)
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The weighted Spacer takes all leftover width, which pins the close
                        // button to the start edge.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            ToggleCloseButton(onClick = continueExecution)
                            Spacer(Modifier.weight(1f))
                        }

                        // clip runs before background so the fill is cut to the 12 dp rounded
                        // shape, and the border uses the same shape so the edges line up.
                        // spacedBy(0.dp) keeps the header, divider and body flush against each
                        // other.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(12.dp))
                                .background(CardBackground)
                                .border(2.dp, BorderColor, RoundedCornerShape(12.dp)),
                            verticalArrangement = Arrangement.spacedBy(0.dp)
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(HeaderBackground)
                                    .padding(horizontal = 30.dp, vertical = 20.dp)
                            ) {
                                Text(
                                    text = "Were these tasks way too easy?",
                                    color = TitleText,
                                    fontSize = 22.sp,
                                    fontFamily = headingFont(700),
                                    textAlign = TextAlign.Center,
                                )
                            }

                            // This 2 dp strip in BorderColor matches the card border's thickness
                            // and separates the header from the body.
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .height(2.dp)
                                    .background(BorderColor)
                            )

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(20.dp),
                                horizontalArrangement = Arrangement.spacedBy(20.dp)
                            ) {
                                MarkdownText(
                                    text = "You can enable Hard Mode anytime. Go to **Settings > Hard Mode Option**",
                                    fontSize = 12.sp,
                                    color = BodyText,
                                    boldColor = AccentColor,
                                    fontWeight = 400,
                                    boldFontWeight = 600,
                                    lineHeight = 20.sp,
                                )
                                // The trailing weighted Spacer fills whatever width MarkdownText
                                // leaves, keeping the text at the start of the row.
                                Spacer(Modifier.weight(1f))
                            }

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp),
                                horizontalArrangement = Arrangement.Center
                            ) {
                                // The 80 is 20 dp of sheet padding on each side plus 20 dp of row
                                // padding on each side. For example, an overrulesScrolling of 360
                                // gives 280, which matches the row's inner width when the value is
                                // the full available width.
                                HardModeBanner(overrulesScrolling - 80)
                            }

                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(20.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                Text(
                                    text = "What is \"Hard Mode\"?",
                                    color = TitleText,
                                    fontSize = 16.sp,
                                    fontFamily = headingFont(700),
                                )
                                MarkdownText(
                                    text = "Hard Mode is an **optional version of the program** with increased task frequency and intensity for those seeking a bigger challenge.",
                                    fontSize = 12.sp,
                                    color = BodyText,
                                    boldColor = AccentColor,
                                    fontWeight = 400,
                                    boldFontWeight = 600,
                                    lineHeight = 20.sp,
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                // Padding before clip and background leaves a 24 dp transparent margin outside the
                // card. The second padding then insets the content 24 dp inside the rounded
                // background.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(CardBackground)
                        .padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Every string in this branch goes through localized, whereas the info sheet
                    // passes its strings as literals.
                    Text(
                        text = localized("No Matching Task"),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontFamily = headingFont(600),
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = localized("We couldn't match the shared content to any of your tasks. Try creating a custom task first via the + button on the home page, or in Settings > Edit Program."),
                        color = SecondaryText,
                        fontSize = 14.sp,
                        fontFamily = bodyFont(400),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(24.dp))
                    // The 96 is the 24 dp outer margin on each side plus the 24 dp inner padding
                    // on each side. This makes the button span the card's content width when
                    // overrulesScrolling is the available width; for example, 360 gives 264 dp.
                    PrimaryButton(
                        text = localized("Got it"),
                        width = (overrulesScrolling - 96).dp,
                        height = 48.dp,
                        backgroundColor = AccentColor,
                        textColor = Color.Black,
                        fontWeight = 600,
                        fontSize = 16f,
                        onClick = continueExecution,
                    )
                }
            }
        }
    }
}
