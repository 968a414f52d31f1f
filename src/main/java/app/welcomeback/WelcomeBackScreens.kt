/*
 * Builds the Jetpack Compose UI of a Welcome Back modal. welcomeBackContent collects three flows
 * from WelcomeBackManager: a progress snapshot, the variant and a days count. It recomposes
 * whenever any of them emits. It then stacks the title, variant-specific body copy, an optional
 * trial banner, an optional row of stat cards and two buttons. Apart from the title's pulse
 * animation, the smaller composables hold no state of their own: colours, values and click
 * callbacks all arrive as parameters. The restart and continue taps are not handled here but
 * passed straight out through onRestart and onContinue.
 */
@file:JvmName("WelcomeBackScreens")

package app.welcomeback

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.progress.WelcomeBackManager
import app.progress.WelcomeBackVariant
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as headingFontFamily
import app.localization.localized

// ----------------------------------------------------------------------
// Trial banner — shown by the modal whenever the days count is available.
// ----------------------------------------------------------------------

/**
 * Tinted banner showing how many trial days are left. The accent colour
 * depends on [isTreatment5Day].
 */
@Composable
fun trialBanner(
    daysSince: Int,
    isTreatment5Day: Boolean,
) {
    // The accent is chosen by variant alone: TREATMENT_5DAY gets the first ARGB value and every
    // other variant gets the second. The row background reuses the accent at 8% alpha, so the tint
    // always matches it.
    val accentColor = Color(if (isTreatment5Day) 0xFFD74221 else 0xFFDFA127)

    // Modifier order matters here: clip comes before background so the tint is cut to the 10.dp
    // rounded corners, and padding comes after background so the tinted area includes the
    // 12.dp/10.dp inset around the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(accentColor.copy(alpha = 0.08f))
            .padding(horizontal = 12.dp, vertical = 10.dp)
            .testTag("welcome-back-trial-banner"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "\uD83D\uDD50", fontSize = 14.sp)
        // The Int is handed to localized together with the pattern as the value for its %d. No
        // bound is applied here, so a count of 0 or below is shown as given.
        Text(
            text = localized("%d days left in your trial", daysSince),
            color = Color.White,
            fontSize = 13.sp,
            fontFamily = bodyFontFamily(600),
        )
    }
}

// ----------------------------------------------------------------------
// Welcome Back Title
// ----------------------------------------------------------------------

/**
 * Pulsing dot followed by the "WELCOME BACK" heading, both drawn in
 * [headlineColor].
 */
@Composable
fun welcomeBackTitle(headlineColor: Color) {
    // The infinite transition is remembered across recompositions, so the pulse keeps running
    // instead of restarting each time the parent recomposes. Its label only names it in animation
    // tooling.
    val transition = rememberInfiniteTransition(label = "winback-pulse")
    // Scale runs from 1f to 1.4f over 900 ms and then back, because RepeatMode.Reverse plays every
    // second iteration backwards. One full grow-and-shrink cycle therefore lasts 1800 ms.
    val pulseScale by transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.4f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 900), RepeatMode.Reverse),
        label = "pulse-scale",
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // scale is applied after size, so the dot's layout stays 6.dp while its drawing grows up
        // to 6 × 1.4 = 8.4.dp. The Row and the heading never shift as it pulses.
        Box(
            modifier = Modifier
                .size(6.dp)
                .scale(pulseScale)
                .background(headlineColor, CircleShape),
        )
        Text(
            text = localized("WELCOME BACK"),
            color = headlineColor,
            fontSize = 11.sp,
            fontFamily = headingFontFamily(500),
            letterSpacing = 1.5.sp,
        )
    }
}

// ----------------------------------------------------------------------
// Welcome Back Page — main content composable
// ----------------------------------------------------------------------

/**
 * Renders the Welcome Back modal. Reads the progress snapshot, the
 * variant and the days count from [welcomeBackManager].
 *
 * Layout:
 * - Title ("WELCOME BACK" + "Ready to restart?")
 * - Body copy switches per [WelcomeBackVariant].
 * - Trial banner ([trialBanner]) shown when a days count is present.
 * - 3-stat card row (lifetime XP / best streak / badges).
 * - Two CTAs: "Restart from Day 1" and "Pick up where I left off".
 */
@Composable
fun welcomeBackContent(
    welcomeBackManager: WelcomeBackManager,
    onRestart: () -> Unit,
    onContinue: () -> Unit,
) {
    // Each flow is collected with the lifecycle-aware collector, so collection pauses while the
    // host lifecycle is below STARTED. Any new emission recomposes this function with fresh values
    // for progress, variant and days.
    val progress by welcomeBackManager.modalDataFlow.collectAsStateWithLifecycle()
    val variant by welcomeBackManager.variantFlow.collectAsStateWithLifecycle()
    val days by welcomeBackManager.daysSinceLastLoginFlow.collectAsStateWithLifecycle()

    // Palette shared with the children: accentColor tints both the title and the restart button,
    // and bodyColor is reused for the body copy and the continue link. Changing one value here
    // therefore moves both places.
    val accentColor = Color(0xFFFB6900)
    val modalBackground = Color(0xFF1B1B1B)
    val modalBorder = Color(0xFF2C2C2C)
    val statBackground = Color(0xFF232323)
    val bodyColor = Color(0xFFC5C5C5)
    val statLabelColor = Color(0xFF999999)

    // The outer Box fills all available space and centres the card, so the modal sits vertically
    // centred while its own height wraps its content.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Modifier order builds the card. The first 16.dp padding is an outer margin, clip then
        // background give the 24.dp rounded fill, and the border traces that same outline. The
        // second 20.dp padding insets the contents inside the border.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(24.dp))
                .background(modalBackground)
                .border(1.dp, modalBorder, RoundedCornerShape(24.dp))
                .padding(20.dp)
                .testTag("welcome-back-modal"),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            welcomeBackTitle(accentColor)
            Text(
                text = localized("Ready to restart?"),
                color = Color.White,
                fontSize = 26.sp,
                fontFamily = headingFontFamily(700),
            )

            // Body copy — switches per variant.
            val copy = when (variant) {
                // CONTROL gets an empty string rather than skipping the Text, so the slot below is
                // composed for every variant and still takes its 20.dp gap in the column. The when
                // has no else branch, so adding a value to WelcomeBackVariant stops this compiling
                // until its copy is chosen here.
                WelcomeBackVariant.CONTROL -> ""
                WelcomeBackVariant.TREATMENT_3DAY ->
                    localized(
                        "Some days don't go as planned \u2014 and that's part of being human. " +
                            "Your XP, streaks, and badges are right where you left them. " +
                            "When you're ready, take just one small step today."
                    )
                WelcomeBackVariant.TREATMENT_5DAY ->
                    localized(
                        "You came back. That matters more than any streak. " +
                            "Restart Day 1 with everything you've earned still by your side " +
                            "\u2014 no judgment, no pressure, just forward motion."
                    )
            }
            Text(
                text = copy,
                color = bodyColor,
                fontSize = 14.sp,
                fontFamily = bodyFontFamily(500),
            )

            // Trial banner — only shown when a days count is available.
            days?.let { d ->
                trialBanner(
                    daysSince = d,
                    isTreatment5Day = variant == WelcomeBackVariant.TREATMENT_5DAY,
                )
            }

            // Stat cards from the progress snapshot — lifetime XP, best
            // streak, badge count.
            progress?.let { p ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Every card gets weight(1f), so the three split the row's width equally after
                    // the two 8.dp gaps. In a 300.dp row, each card is (300 − 16) / 3 ≈ 94.7.dp
                    // wide. Values are shown through string templates, that is, the plain toString
                    // of each field.
                    statCard(
                        icon = "\u26A1",
                        value = "${p.lifetimeXP}",
                        label = localized("LIFETIME XP"),
                        cardBackground = statBackground,
                        cardLabelColor = statLabelColor,
                        modifier = Modifier.weight(1f),
                    )
                    statCard(
                        icon = "\uD83D\uDD25",
                        value = "${p.bestStreak}",
                        label = localized("BEST STREAK"),
                        cardBackground = statBackground,
                        cardLabelColor = statLabelColor,
                        modifier = Modifier.weight(1f),
                    )
                    statCard(
                        icon = "\uD83C\uDFC6",
                        value = "${p.achievementCount}",
                        label = localized("BADGES"),
                        cardBackground = statBackground,
                        cardLabelColor = statLabelColor,
                        modifier = Modifier.weight(1f),
                    )
                }
            }

            // Two CTAs — filled "Restart from Day 1" and underlined
            // "Pick up where I left off".
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // onRestart and onContinue are passed through untouched, so what a tap does is
                // decided by the caller of welcomeBackContent.
                restartButton(
                    primaryCTABackground = accentColor,
                    onClick = onRestart,
                )
                continueButton(
                    secondaryCTAText = bodyColor,
                    onClick = onContinue,
                )
            }
        }
    }
}

// ----------------------------------------------------------------------
// Building blocks used by `welcomeBackContent`.
// ----------------------------------------------------------------------

@Composable
fun statCard(
    icon: String,
    value: String,
    label: String,
    cardBackground: Color,
    cardLabelColor: Color,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the weight from the stat row sizes the card's outer
    // bounds before the 12.dp clip, fill and vertical padding apply.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(cardBackground)
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = icon, fontSize = 22.sp)
        Text(
            text = value,
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = headingFontFamily(700),
        )
        Text(
            text = label,
            color = cardLabelColor,
            fontSize = 10.sp,
            fontFamily = bodyFontFamily(500),
            letterSpacing = 1.0.sp,
        )
    }
}

/**
 * Rounded, filled primary CTA.
 */
@Composable
fun restartButton(
    primaryCTABackground: Color,
    onClick: () -> Unit,
) {
    // clip precedes clickable, so the press ripple is confined to the 14.dp rounded shape.
    // clickable precedes padding, so the whole padded area, not only the label, responds to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(primaryCTABackground)
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp)
            .testTag("welcome-back-restart-button"),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = localized("Restart from Day 1"),
            color = Color.White,
            fontSize = 16.sp,
            fontFamily = headingFontFamily(600),
        )
    }
}

/**
 * Underlined text-only secondary CTA.
 */
@Composable
fun continueButton(
    secondaryCTAText: Color,
    onClick: () -> Unit,
) {
    // With no clip or background, this link shows only underlined text. Because clickable sits
    // before the 8.dp padding, the full-width box including that padding accepts taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp)
            .testTag("welcome-back-continue-button"),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = localized("Pick up where I left off"),
            color = secondaryCTAText,
            fontSize = 14.sp,
            fontFamily = bodyFontFamily(500),
            textDecoration = TextDecoration.Underline,
        )
    }
}
