/*
 * Renders the onboarding intro for a seven-step question series: a header with a close mark and
 * banner, a fading block that previews the current day's question with a day-progress bar, and a
 * Start / Not now pair at the bottom. The only state the screen keeps is a one-shot flag that
 * fades in the middle and bottom content after the first frame. The caller provides the theme flag
 * and the zero-based day index, and receives every user choice through the two callbacks. The
 * question text comes from IdentityExcavation.QUESTIONS, so the bar length and the "of N" label
 * follow that collection's size.
 */
package app.identity

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import app.theme.AppColors
import app.fonts.FontFamilies.loadSohne as appFontFamily
/**
 * File-private aliases for the shared palette, so the composable below refers to the intro's
 * accent, dark card and icon colors by role; light-mode colors are built inline from black or
 * white with an alpha instead.
 */
private val IntroAccent = AppColors.Accent
private val IntroCardTopDark = AppColors.DarkCardTop
private val IntroCardBottomDark = AppColors.DarkCardBottom
private val IntroCardBorderDark = AppColors.DarkCardBorder
private val IntroButtonBorder = AppColors.AccentBorder
private val IntroIconBackgroundDark = AppColors.DarkIconBackground

/**
 * Stateless toward the caller: it never changes the day or the theme itself, and it only reports
 * taps through onStart and onDismiss.
 */
@Composable
fun IntroScreen(
    isDarkMode: Boolean,
    currentDayIndex: Int,
    countDownTimeInDays: Int,
    onDismiss: () -> Unit,
    onStart: () -> Unit
) {
    // Animation states
    var showContent by remember { mutableStateOf(false) }
    val backgroundColor = if (isDarkMode) AppColors.DarkBackground else AppColors.LightBackground
    val questions = IdentityExcavation.QUESTIONS
    val totalDays = questions.size
    // currentDayIndex must lie in 0 until QUESTIONS.size, because indexing outside that range
    // throws during composition and the whole screen fails to render.
    val currentQuestion = questions[currentDayIndex]
    // Starts at 0 because showContent is false on the first composition. Once the flag flips, the
    // value runs to 1 over 500 ms after a 150 ms delay, and it drives the alpha of both faded
    // columns.
    val contentAlpha by animateFloatAsState(
        targetValue = if (showContent) 1f else 0f,
        animationSpec = tween(500, delayMillis = 150), label = "contentAlpha"
    )

    // Keyed on Unit, so this runs once each time the screen enters composition and not on later
    // recompositions. Setting the flag here, after the first frame, is what starts the fade from
    // 0. Without it, contentAlpha would stay at 0 and the middle and bottom columns would be
    // invisible but still laid out.
    LaunchedEffect(Unit) { showContent = true }

    // The status and navigation bar insets are applied after the background, so the color fills
    // behind the system bars while the content stays inside them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // Stacked from the top: header, faded content, a flexible spacer, then the faded buttons.
        Column(modifier = Modifier.fillMaxSize()) {
            // The close mark and the banner are aligned inside the same Box rather than a Row, so
            // the banner stays centered on the full width whatever the close mark's width is. The
            // header is not faded and is visible from the first frame.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
                    .padding(top = 16.dp)
            ) {
                // Close button
                Text(
                    text = "✕",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable { onDismiss() },
                    color = if (isDarkMode) Color.White.copy(alpha = 0.5f) else Color.Black.copy(alpha = 0.4f),
                    fontSize = 14.sp
                )

                //  Banner
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .background(IntroAccent.copy(alpha = 0.1f))
                        .padding(horizontal = 14.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The white drawable is recolored to the accent by the tint filter, so the
                    // icon matches the banner text in both themes.
                    Image(
                        painter = painterResource(R.drawable.brain_white),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(IntroAccent)
                    )
                    Text(
                        text = "JUST 5 MINUTES A DAY",
                        color = IntroAccent,
                        fontSize = 14.sp,
                        fontFamily = appFontFamily(600)
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Only this column and the button column use contentAlpha; the header outside them
            // never fades.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(contentAlpha),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Headline
                Text(
                    text = "Start Fixing\nYour Life",
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = if (isDarkMode) Color.White else Color.Black,
                    fontSize = 36.sp,
                    fontFamily = displayFontFamily(700),
                    textAlign = TextAlign.Center,
                    lineHeight = 46.sp
                )

                Spacer(modifier = Modifier.height(18.dp))

                // Subheadline
                Text(
                    text = "7 questions. 7 days.\nFace the gap between who you are\nand who you want to be.",
                    color = if (isDarkMode) AppColors.DarkSecondaryText else Color.Black.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    fontFamily = appFontFamily(500),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )

                // Mid section
                Spacer(modifier = Modifier.height(60.dp))

                // Holds two overlapping layers: the two-part card and, drawn after it, the round
                // icon badge at TopEnd.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                ) {
                    // The 24 dp top offset pushes the card down, while the 49 dp badge starts at
                    // the top of the outer Box. The badge therefore straddles the card's top edge,
                    // with 24 dp above it and 25 dp over the card.
                    Column(modifier = Modifier.padding(top = 24.dp)) {
                        // Preview question card
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))
                                .background(if (isDarkMode) IntroCardTopDark else Color.Black.copy(alpha = 0.06f))
                                .border(
                                    1.dp,
                                    if (isDarkMode) IntroCardBorderDark else Color.Black.copy(alpha = 0.1f),
                                    RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)
                                )
                                .padding(horizontal = 20.dp)
                                .padding(top = 28.dp, bottom = 18.dp)
                        ) {
                            // Preview label
                            Text(
                                text = "QUESTION ${currentDayIndex + 1} OF $totalDays",
                                color = IntroAccent,
                                fontSize = 13.sp,
                                fontFamily = appFontFamily(500)
                            )

                            Spacer(modifier = Modifier.height(10.dp))

                            // Shows the question for the current index, so advancing the day
                            // changes both this text and the label above it.
                            Text(
                                text = currentQuestion,
                                color = if (isDarkMode) Color.White else Color.Black,
                                fontSize = 18.sp,
                                fontFamily = displayFontFamily(600),
                                lineHeight = 24.sp
                            )
                        }

                        // The bottom half of the card rounds only its lower corners, while the top
                        // half rounds only its upper corners, so the two read as one card split by
                        // their borders. Both halves use the same border color in each theme, even
                        // though this condition is written the other way round.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp))
                                .background(if (isDarkMode) IntroCardBottomDark else Color.Black.copy(alpha = 0.04f))
                                .border(
                                    1.dp,
                                    if (!isDarkMode) Color.Black.copy(alpha = 0.1f) else IntroCardBorderDark,
                                    RoundedCornerShape(0.dp, 0.dp, 12.dp, 12.dp)
                                )
                                .padding(horizontal = 20.dp, vertical = 12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = "Today's question",
                                color = if (isDarkMode) Color.White.copy(alpha = 0.5f) else Color.Black.copy(alpha = 0.4f),
                                fontSize = 12.sp,
                                fontFamily = appFontFamily(400)
                            )

                            Spacer(modifier = Modifier.height(8.dp))

                            // day indicators
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Draws one segment per question. Example with 7 questions and
                                // currentDayIndex 2: segments 0 and 1 are fixed 33 dp accent bars,
                                // segment 2 is an accent bar taking the width left over, and
                                // segments 3 to 6 are fixed 33 dp muted bars. The six fixed bars
                                // plus six 6 dp gaps take 234 dp, and the weighted bar gets
                                // whatever remains of the row.
                                repeat(totalDays) { index ->
                                    val isReached = index <= currentDayIndex
                                    // The current day always takes this branch, so isReached only
                                    // matters below, where it means index < currentDayIndex, a
                                    // past day.
                                    if (index == currentDayIndex) {
                                        // Today's day stretches to fill the remaining width
                                        Box(
                                            modifier = Modifier
                                                .weight(1f)
                                                .height(5.dp)
                                                .clip(RoundedCornerShape(999.dp))
                                                .background(IntroAccent)
                                        )
                                    } else {
                                        Box(
                                            modifier = Modifier
                                                .width(33.dp)
                                                .height(5.dp)
                                                .clip(RoundedCornerShape(999.dp))
                                                .background(
                                                    if (isReached) {
                                                        // Past days share the accent with today, so only
                                                        // width sets the current day apart from earlier
                                                        // ones.
                                                        IntroAccent
                                                    } else if (isDarkMode) {
                                                        // Days not yet reached are muted: translucent white
                                                        // on dark, translucent black on light.
                                                        Color.White.copy(alpha = 0.3f)
                                                    } else {
                                                        Color.Black.copy(alpha = 0.2f)
                                                    }
                                                )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The 1 dp IconBorder is the same in both themes; only the fill changes with
                    // isDarkMode.
                    Box(
                        modifier = Modifier
                            .size(49.dp)
                            .align(Alignment.TopEnd)
                            .clip(CircleShape)
                            .background(if (isDarkMode) IntroIconBackgroundDark else AppColors.LightIconBackground)
                            .border(1.dp, AppColors.IconBorder, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The drawable is picked by theme, but the tint then recolors its pixels:
                        // 80% white in dark mode and solid white in light mode.
                        Image(
                            painter = painterResource(if (isDarkMode) R.drawable.brain_white else R.drawable.brain_black),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(
                                if (isDarkMode) Color.White.copy(alpha = 0.8f) else Color.White
                            )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                // Stays inside the faded column, so it appears together with the card rather than
                // with the header.
                Text(
                    text = "One question per day. Be brutally honest.",
                    color = if (isDarkMode) Color.White else Color.Black,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily(400),
                    textAlign = TextAlign.Center
                )
            }

            // Takes all height left in the outer Column, pinning the button column to the bottom
            // edge above the 36 dp padding. When the content fills the screen, this spacer gets no
            // height.
            Spacer(modifier = Modifier.weight(1f))

            // Shares contentAlpha with the middle column, so the buttons fade in at the same
            // moment as the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 36.dp)
                    .alpha(contentAlpha),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Calls only onStart. The screen changes no state of its own here, so any move to
                // the next step is up to the caller.
                Button(
                    onClick = { onStart() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(53.dp),
                    shape = RoundedCornerShape(9.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = IntroAccent),
                    border = BorderStroke(1.dp, IntroButtonBorder)
                ) {
                    Text(text = "Start")
                }

                Spacer(modifier = Modifier.height(14.dp))

                // Invokes the same onDismiss as the ✕ in the header, so the caller cannot tell the
                // two ways of leaving apart.
                TextButton(onClick = { onDismiss() }) {
                    Text(
                        text = "Not now",
                        color = if (isDarkMode) Color.White else Color.Black
                    )
                }
            }
        }
    }
}
