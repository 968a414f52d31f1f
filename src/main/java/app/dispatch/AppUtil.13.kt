package app.dispatch

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.ChurnTone
import app.fonts.FontFamilies
import app.theme.AccentColors
import app.theme.ThemeColors

/**
 * Overlay card shown to churned users; label, accent, headline, body, stats and CTA depend on the tone.
 */
object AppUtil {

    @JvmField
    @Volatile
    var mode: Int = 4

    const val NONE: Int = 0

    // ── Churned overlay ──────────────────────────────────────────────────────

    @Composable
    fun churnedCopy(
        tone: ChurnTone,
        name: String,
        streak: Int,
        habitsDone: Int,
        program: Int,
        onPrimaryCTA: () -> Unit,
        onRestore: () -> Unit,
    ) {
        // These when expressions have no else branch, so adding a ChurnTone fails to compile until
        // each mapping in this card handles it.
        val accent = when (tone) {
            ChurnTone.BALANCED -> ThemeColors.Accent
            ChurnTone.WARMER   -> AccentColors.WarmerAccent
            ChurnTone.DIRECT   -> AccentColors.DirectAccent
            ChurnTone.URGENCY  -> AccentColors.UrgencyAccent
        }

        // The bottom navigation-bar inset is applied before the fixed padding, so the card sits
        // 20dp above the system bar rather than under it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 20.dp),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Every tone maps to CardBackground, so the vertical gradient below draws one flat
            // color; giving a tone a different top color only requires changing its branch here.
            val gradientTop = when (tone) {
                ChurnTone.BALANCED -> ThemeColors.CardBackground
                ChurnTone.WARMER   -> ThemeColors.CardBackground
                ChurnTone.DIRECT   -> ThemeColors.CardBackground
                ChurnTone.URGENCY  -> ThemeColors.CardBackground
            }

            // Modifier order matters: clip comes before background so the gradient follows the
            // 22dp corners, and padding comes after border so content is inset inside the outline.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(22.dp))
                    .background(Brush.verticalGradient(listOf(gradientTop, ThemeColors.CardBackground)))
                    .border(1.dp, accent.copy(alpha = 0.18f), RoundedCornerShape(22.dp))
                    .padding(horizontal = 20.dp, vertical = 22.dp)
                    .testTag("churned-overlay-card"),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Eyebrow pill: dot + tone label
                Row(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(accent.copy(alpha = 0.12f))
                        .border(1.dp, accent.copy(alpha = 0.25f), CircleShape)
                        .padding(horizontal = 9.dp, vertical = 3.dp)
                        .testTag("churned-overlay-eyebrow-" + tone.key),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This 5dp dot is always drawn in the full accent color, while the pill around
                    // it uses the same accent at lower alpha.
                    Box(
                        modifier = Modifier
                            .size(5.dp)
                            .clip(CircleShape)
                            .background(accent)
                    )

                    // This label is the only text in the pill; its color follows the tone's
                    // accent.
                    Text(
                        text = when (tone) {
                            ChurnTone.BALANCED -> "YOUR ACCOUNT"
                            ChurnTone.WARMER   -> "YOUR JOURNEY"
                            ChurnTone.DIRECT   -> "POWER USERS"
                            ChurnTone.URGENCY  -> "AT RISK"
                        },
                        style = TextStyle(
                            color = accent,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontFamilies.label(600),
                            letterSpacing = 0.5.sp,
                        ),
                    )
                }

                // An empty name gives an empty suffix, so no stray comma appears: "A" yields
                // "Welcome back, A." and "" yields "Welcome back.". The DIRECT headline never uses
                // the name.
                val nameSuffix = if (name.isEmpty()) "" else ", " + name
                Text(
                    text = when (tone) {
                        ChurnTone.BALANCED -> "Welcome back" + nameSuffix + "."
                        ChurnTone.WARMER   -> "Don't lose what you've built" + nameSuffix + "."
                        ChurnTone.DIRECT   -> "You're a power user. Don't fall behind."
                        ChurnTone.URGENCY  -> "Don't let it disappear" + nameSuffix + "."
                    },
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamilies.primary(700),
                        letterSpacing = (-0.3).sp,
                        lineHeight = 26.sp,
                    ),
                )

                Text(
                    text = when (tone) {
                        ChurnTone.BALANCED -> "Reactivate your subscription to continue using Life Reset."
                        ChurnTone.WARMER   -> "Pick up where you left off \u2014 your streak, habits, and program day are still here."
                        ChurnTone.DIRECT   -> "You're in the top tier of consistent users. Reactivate to keep your edge."
                        ChurnTone.URGENCY  -> "Your streak resets. Your habits freeze. Your program pauses. Don't let it go."
                    },
                    style = TextStyle(
                        color = ThemeColors.TextSecondary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamilies.primary(400),
                        lineHeight = 18.sp,
                    ),
                )

                // Per-tone stats row; the balanced tone shows none
                when (tone) {
                    // BALANCED emits no child, and spacedBy only adds gaps between children that
                    // exist, so no extra 12dp space appears in place of the missing row.
                    ChurnTone.BALANCED -> {}
                    ChurnTone.WARMER -> {
                        StatsRow(streak, habitsDone, program)
                    }
                    ChurnTone.DIRECT -> {
                        StatsRow2(streak, habitsDone, program)
                    }
                    ChurnTone.URGENCY -> {
                        // This call passes program before habitsDone, unlike the WARMER and DIRECT
                        // rows, so reordering parameters on either side needs both kept in step.
                        StatsRow3(streak, program, habitsDone)
                    }
                }

                // CTA button
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(11.dp))
                        .background(ThemeColors.Accent)
                        .clickable { onPrimaryCTA() }
                        .padding(vertical = 14.dp)
                        .testTag("churned-overlay-cta-button"),
                    contentAlignment = Alignment.Center,
                ) {
                    // The button background is always ThemeColors.Accent whatever the tone; only
                    // this label varies.
                    Text(
                        text = when (tone) {
                            ChurnTone.BALANCED -> "Reactivate"
                            ChurnTone.WARMER   -> "Continue your journey"
                            ChurnTone.DIRECT   -> "Stay a power user"
                            ChurnTone.URGENCY  -> "Keep my progress"
                        },
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamilies.primary(700),
                        ),
                    )
                }

                // ── Restore purchase ──
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onRestore() }
                        .padding(top = 2.dp)
                        .testTag("churned-overlay-restore-link"),
                    contentAlignment = Alignment.Center,
                ) {
                    // The restore link is shown for every tone and calls onRestore independently
                    // of the primary CTA.
                    Text(
                        text = "Restore purchase",
                        style = TextStyle(
                            color = ThemeColors.TextMuted,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamilies.primary(400),
                            textDecoration = TextDecoration.Underline,
                        ),
                    )
                }
            }
        }
    }
}
