/*
 * Draws a dark card that suggests starting Day 1 on the next day, with a close button, the
 * proposed start time, a tip and a settings button. Both buttons share one action type, told apart
 * by a kind number, and both read and write the same visibleState. The first tap sets that state
 * to false, which hides the sheet and blocks further taps. A coroutine then waits, pops the popup
 * and runs the callbacks in a fixed order. The caller must pass a non-null startTime.
 */
package app.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.components.MarkdownText
import app.components.PrimaryButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.journal.NavigationViewModel
import app.strings.LocalizedStrings
import app.fonts.AppFonts as FontFamilies
/**
 * Sheet content suggesting that the program is started on the next day.
 */
@Composable
fun AnimatedVisibilityScope.TomorrowStartContent(
    sheetWidth: Dp,
    scope: CoroutineScope,
    popupManager: NavigationViewModel,
    onGoToSettings: () -> Unit,
    onDismiss: () -> Unit,
    visibleState: MutableState<Any?>,
    startTime: String?
) {
    // The 24dp spacing puts the same gap between the header row, title, time block, explanation,
    // tip box and button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(TomorrowSheetBackground)
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Arrangement.Start keeps the close button at the leading edge of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {

            // A 36dp circle gives a larger touch area around the 14dp icon and is clipped before
            // the click, so the ripple stays round.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(CloseButtonBackground)
                    .clickable(
                        onClick = remember(scope, popupManager, onGoToSettings, onDismiss) {
                            // remember keeps one action instance across recompositions while these
                            // keys are unchanged; kind 1 closes the sheet without opening
                            // settings.
                            TomorrowStartSheetAction(scope, popupManager, onGoToSettings, onDismiss, visibleState, 1)
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The content description gives screen readers a label for an icon with no visible
                // text.
                Image(
                    painter = painterResource(R.drawable.close_black),
                    contentDescription = "Close",
                    modifier = Modifier.size(14.dp)
                )
            }
        }

        // Heavy 800-weight title, with 32sp line height so the 24sp text has room when it wraps.
        Text(
            text = LocalizedStrings.format("It's a bit late to start Day 1 today"),
            color = Color.White,
            fontSize = 24.sp,
            fontFamily = FontFamilies.sohneFamily(800),
            textAlign = TextAlign.Center,
            lineHeight = 32.sp
        )

        // Groups the recommendation line with the time card 16dp apart, tighter than the outer
        // 24dp spacing.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = LocalizedStrings.format("We recommend to start the plan tomorrow at:"),
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 16.sp,
                fontFamily = FontFamilies.instrumentSans(400),
                textAlign = TextAlign.Center
            )

            // A translucent white fill on the dark card marks out the proposed time.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White.copy(alpha = 0.1f))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // startTime must not be null when this sheet is shown; the !! throws otherwise.
                // The value is passed through LocalizedStrings.format like the fixed texts.
                Text(
                    text = LocalizedStrings.format(startTime!!),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.instrumentSans(600)
                )

                // The clock row shows a fixed label, so it does not change with startTime.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The tint makes the clock icon white whatever the colour of the drawable.
                    Image(
                        painter = painterResource(R.drawable.icon_clock),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(Color.White)
                    )

                    // Sets the icon-to-label gap directly, since the Row has no spacedBy
                    // arrangement.
                    Spacer(modifier = Modifier.width(6.dp))
                    // The highlight colour sets the time label apart from the white and 70% white
                    // text around it.
                    Text(
                        text = LocalizedStrings.format("At 8 am"),
                        color = HighlightText,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.instrumentSans(500)
                    )

                }
            }
        }

        // Same 70% white as the recommendation line, with 24sp line height for this longer wrapped
        // paragraph.
        Text(
            text = LocalizedStrings.format("We suggest starting tomorrow to sync with the app, and your plan works best with a full day of structure and energy."),
            color = Color.White.copy(alpha = 0.7f),
            fontSize = 16.sp,
            fontFamily = FontFamilies.instrumentSans(400),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        // The tip box uses a lower white alpha than the time card, so it appears more subtle.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(ProTipBackground)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // spacedBy puts 8dp between the information icon and the "Pro Tip" label.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.information_white),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )


                Text(
                    text = LocalizedStrings.format("Pro Tip"),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.sohneFamily(600)
                )

            }
            // The ** span is drawn in boldColor at weight 700, the rest at weight 400 and 95%
            // white.
            MarkdownText(
                text = LocalizedStrings.format("Tomorrow when you come back to the app, you can go to **Setting → Change Program Day** to manually change your date back to Day 1."),
                fontSize = 14.sp,
                centered = true,
                color = Color.White.copy(alpha = 0.95f),
                boldColor = Color.White,
                fontWeight = 400,
                boldFontWeight = 700,
                letterSpacing = 0
            )
        }
        // The button is 40dp narrower than the sheet; a 360dp sheet gives a 320dp button.
        PrimaryButton(
            text = LocalizedStrings.format("Go to Settings"),
            width = sheetWidth - 40.dp,
            height = 50.dp,
            onClick = remember(scope, popupManager, onGoToSettings, onDismiss) {
                // Kind 2 is the only case that runs onGoToSettings, before onDismiss.
                TomorrowStartSheetAction(scope, popupManager, onGoToSettings, onDismiss, visibleState, 2)
            }
        )
    }
}

// The sheet's colours: a dark card, translucent close button and tip box, and an amber highlight.
private val TomorrowSheetBackground = Color(0xFF1C1C1E)
private val CloseButtonBackground = Color.White.copy(alpha = 0.12f)
private val HighlightText = Color(0xFFFFB547)
private val ProTipBackground = Color.White.copy(alpha = 0.08f)

/**
 * The sheet's close (kind 1) and "Go to Settings" (kind 2) action: it hides the sheet through
 * [visibleState], and once the sheet has slid out it takes the late-day popup off [popupManager],
 * runs [onGoToSettings] for kind 2, and then [onDismiss].
 */
class TomorrowStartSheetAction(
    private val scope: CoroutineScope,
    private val popupManager: NavigationViewModel,
    private val onGoToSettings: () -> Unit,
    private val onDismiss: () -> Unit,
    private val visibleState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    // Runs on the main click path, so the waiting is moved into a launched coroutine and the tap
    // returns at once.
    override fun invoke() {
        // Only the exact value false stops the action. If the state is null or true, it goes
        // ahead, so the first tap always acts.
        if (visibleState.value == false) return
        // Setting the state before launching means that a second tap during the delay hits the
        // guard above and does nothing.
        visibleState.value = false
        scope.launch {
            // The pop and the callbacks wait 300 ms after the tap. If the scope is cancelled
            // during this time, none of them runs.
            delay(300)
            // The popup is removed before either callback runs, so the callbacks run after it is
            // gone.
            popupManager.pop()
            if (kind == 2) onGoToSettings()
            // onDismiss runs last for both kinds, after onGoToSettings in the kind 2 case.
            onDismiss()
        }
    }
}
