/*
 * Renders a full-screen overlay whose content follows the shared BreakMode state. When the state
 * is WARNING, a warning composable scales and fades in. When it is PREVIEW, a bordered card fades
 * in, with a red title, a message naming the given day, and a circular image badge sitting on its
 * top edge. The type argument picks between two nearly identical layouts: 0 uses PenaltyWarning
 * and penalty wording, and any other value uses ConsistencyWarning and consistency wording.
 * Reading state.value here means that changing the MutableState elsewhere recomposes this overlay
 * and starts its transitions.
 */
package app.hardmode.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.fonts.AppFonts as FontFamilies
import app.ui8.BoldMarkdownText
import app.theme.AppColors
import androidx.compose.material3.Text

/**
 * The body is one if/else expression, so the result is whichever Box branch runs. For a BreakMode
 * other than WARNING or PREVIEW, both sections stay hidden and only an empty box is shown.
 */
@Composable
fun HardModeContent(
    type: Int,
    state: MutableState<BreakMode>,
    screenWidth: Float,
    day: Int
) = if (type == 0) {
    // The navigation-bar insets are padded away so the centred content is not laid out under the
    // system navigation bar.
    Box(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.navigationBars),
        contentAlignment = Alignment.Center
    ) {
        // When the state switches from WARNING to PREVIEW, this exit and the preview's fade-in run
        // together, so both can briefly be on screen.
        AnimatedVisibility(
            visible = state.value == BreakMode.WARNING,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut()
        ) {
            PenaltyWarning()
        }
        // Only a 300 ms enter transition is given, so leaving PREVIEW uses AnimatedVisibility's
        // default exit.
        AnimatedVisibility(
            visible = state.value == BreakMode.PREVIEW,
            enter = fadeIn(tween(300))
        ) {
            // The card is placed first and the badge after it, so the badge is drawn over the
            // card's top border.
            Box(contentAlignment = Alignment.TopCenter) {
                // screenWidth is used as a dp count, so 360 gives a 300 dp card with 30 dp on each
                // side. The clip comes before the rectangular background so its corners are cut to
                // 12 dp. The 50 dp top padding leaves a 20 dp gap below the badge's lower half,
                // which reaches 30 dp into the card.
                Column(
                    modifier = Modifier
                        .width((screenWidth - 60).dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColors.cardBackground, RectangleShape)
                        .border(2.dp, HardModeColors.border, RoundedCornerShape(12.dp))
                        .padding(start = 36.dp, top = 50.dp, end = 36.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Penalty Not Completed",
                        color = Color.Red,
                        fontSize = 20.sp,
                        fontFamily = FontFamilies.instrumentSans(700, 2, false),
                        textAlign = TextAlign.Center
                    )
                    // The day number sits inside the ** markers, so day 3 reads "not complete the
                    // penalty for day 3" as part of the emphasised span.
                    BoldMarkdownText(
                        "You did **not complete the penalty for day $day** and your progress will be reset.",
                        14.sp,
                        null,
                        null,
                        null,
                        true,
                        AppColors.textColor,
                        AppColors.highlightColor,
                        400,
                        700,
                        3,
                        0L,
                        null
                    )
                }
                // Badge overlapping the top edge of the card
                Box(modifier = Modifier.align(Alignment.TopCenter).offset(y = (-30).dp)) {
                    // A 60 dp circle shifted up by 30 dp has its centre exactly on the card's top
                    // edge. It reuses the card's background and border colour so it looks joined
                    // to the card.
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .background(AppColors.cardBackground, CircleShape)
                            .border(2.dp, HardModeColors.border, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the height is fixed, so the drawable keeps its own proportions at
                        // 30 dp tall inside the 60 dp circle.
                        Image(
                            painter = painterResource(R.drawable.hardmode_inconsistency),
                            contentDescription = "Inconsistency",
                            modifier = Modifier.height(30.dp)
                        )
                    }
                }
            }
        }
    }
} else {
    // Any type other than 0 takes this branch, including negative values.
    Box(
        modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.navigationBars),
        contentAlignment = Alignment.Center
    ) {
        // This uses the same transitions as the penalty branch; only the composable it shows
        // differs.
        AnimatedVisibility(
            visible = state.value == BreakMode.WARNING,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut()
        ) {
            ConsistencyWarning()
        }
        AnimatedVisibility(
            visible = state.value == BreakMode.PREVIEW,
            enter = fadeIn(tween(300))
        ) {
            Box(contentAlignment = Alignment.TopCenter) {
                // The side padding is 20 dp instead of 36 dp, so the message gets more width here
                // than in the penalty card.
                Column(
                    modifier = Modifier
                        .width((screenWidth - 60).dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(AppColors.cardBackground, RectangleShape)
                        .border(2.dp, HardModeColors.border, RoundedCornerShape(12.dp))
                        .padding(start = 20.dp, top = 50.dp, end = 20.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title's own 16 dp horizontal padding adds to the card's 20 dp, bringing
                    // the title's inset to 36 dp, the same as the penalty card's title.
                    Text(
                        text = "Hard Mode requires consistency",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color.Red,
                        fontSize = 20.sp,
                        fontFamily = FontFamilies.instrumentSans(700, 2, false),
                        textAlign = TextAlign.Center
                    )
                    // Apart from the wording, every argument matches the penalty branch, so both
                    // messages render with the same styling.
                    BoldMarkdownText(
                        "You have **not completed day $day** and your progress will be reset.",
                        14.sp,
                        null,
                        null,
                        null,
                        true,
                        AppColors.textColor,
                        AppColors.highlightColor,
                        400,
                        700,
                        3,
                        0L,
                        null
                    )
                }
                // Badge overlapping the top edge of the card
                Box(modifier = Modifier.align(Alignment.TopCenter).offset(y = (-30).dp)) {
                    // This badge is laid out the same as the penalty card's badge, so changes to
                    // one usually need copying to the other.
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .background(AppColors.cardBackground, CircleShape)
                            .border(2.dp, HardModeColors.border, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The same drawable and description are used in both branches, so both
                        // cards show an identical badge image.
                        Image(
                            painter = painterResource(R.drawable.hardmode_inconsistency),
                            contentDescription = "Inconsistency",
                            modifier = Modifier.height(30.dp)
                        )
                    }
                }
            }
        }
    }
}
