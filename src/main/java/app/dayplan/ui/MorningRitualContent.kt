/*
 * Composes the morning ritual welcome screen as one column that fades and slides in according to
 * the transition's target state. The column holds a stacked title with a tilted day badge, a
 * greeting built from userName, and a start button that calls onStart. isPhone chooses between a
 * smaller and a larger value for most sizes, gaps and offsets, though the button's size is fixed.
 * No state is kept here: day, userName and the transition are only read while composing and
 * drawing.
 */
package app.dayplan.ui

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import app.fonts.AppFonts as FontFamilies
import app.localization.CLS
import app.theme.ThemeColors
import build.designand.cyvaro.R
import io.sentry.config.a_2

/**
 * Renders the morning ritual welcome content: title, day badge, greeting and start button.
 */
@Composable
internal fun MorningRitualContent(
    transition: Transition<Int>,
    isPhone: Boolean,
    day: Int,
    userName: String,
    onStart: () -> Unit,
) {
    // The two paddings add up to 24dp on the sides and 36dp at the top and bottom. Because the
    // weighted Spacer counts as a child, the 20dp gaps are also placed on each side of it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f)
            .padding(24.dp)
            .padding(vertical = 12.dp)
            .graphicsLayer {
                // The alpha is not taken from an animated value. It comes from alphaFor on the
                // transition's target state, so the fade depends on whatever that mapping returns
                // for the Welcome stage.
                alpha = transition.targetState.alphaFor(MorningStage.Welcome)
                // The offset shrinks as the alpha rises. For example, an alpha of 0 gives 30px
                // down, 0.5 gives 15px and 1 gives 0. Clamping stops an alpha outside 0 to 1 from
                // lifting the column above its place or pushing it past 30px.
                translationY = 30f * (1f - alpha.coerceIn(0f, 1f))
            },
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The negative spacing pulls the day badge row up over the Welcome line's spare
            // height, by 14dp on phones and 18dp otherwise.
            Column(
                verticalArrangement = Arrangement.spacedBy(if (isPhone) (-14).dp else (-18).dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // ── Welcome ──
                Text(
                    text = CLS.localized("Welcome"),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = ThemeColors.textPrimary,
                        fontFamily = FontFamilies.heading(800, 2, false),
                        fontSize = if (isPhone) a_2.Z(36f) else a_2.Z(48f),
                    ),
                )

                // ── Day badge ──
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // An offset moves only the drawing, not the measured slot. Here it shifts the
                    // row right by 18dp or 24dp, while the badge inside is moved left by a larger
                    // amount. On a phone the badge therefore ends up 6dp left of its slot and
                    // overlaps the end of the text.
                    Row(
                        verticalAlignment = Alignment.Bottom,
                        horizontalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .offset(x = if (isPhone) 18.dp else 24.dp),
                    ) {
                        // Each font size matches the Welcome line in the same mode (36 or 48), so
                        // the two lines read as one heading.
                        Text(
                            text = CLS.localized("to Day"),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = ThemeColors.textPrimary,
                                fontFamily = FontFamilies.heading(800, 2, false),
                                fontSize = a_2.Z(if (isPhone) 36f else 48f),
                            ),
                        )
                        // The Row still reserves the badge's full 68dp or 85dp width, because
                        // neither the offset nor the layer rotation changes measurement. The -10
                        // degree rotation tilts the patch and the number together.
                        Box(
                            modifier = Modifier
                                .size(if (isPhone) 68.dp else 85.dp)
                                .offset(x = if (isPhone) (-24).dp else (-32).dp)
                                .graphicsLayer { rotationZ = -10f },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The patch is decorative and has no description. Fit keeps its aspect
                            // ratio inside the square box.
                            Image(
                                painter = painterResource(R.drawable.morning_ritual_patch),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Fit,
                            )
                            // The number is drawn over the image because it is the later child of
                            // the Box. The "%02d" format pads to at least two digits, so 7 shows
                            // as "07" and 123 shows as "123". The default locale is used for the
                            // digits.
                            Text(
                                text = String.format("%02d", day),
                                modifier = Modifier.padding(horizontal = 5.dp),
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = ThemeColors.textPrimary,
                                    fontFamily = FontFamilies.heading(800, 2, false),
                                    fontSize = a_2.Z(if (isPhone) 34f else 44f),
                                ),
                            )
                        }
                    }
                }
            }
        }

        // ── Greeting ──
        Text(
            text = CLS.localized("Good morning, %1\$@. Let's start the day with a morning ritual.", userName),
            modifier = Modifier.padding(horizontal = 10.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = ThemeColors.textPrimary,
                fontFamily = FontFamilies.body(500, 2, false),
                fontSize = a_2.Z(if (isPhone) 13f else 15f),
                lineHeight = a_2.Z(if (isPhone) 18f else 21f),
            ),
        )

        // Pushes the button to the bottom of the column
        Spacer(Modifier.weight(1f))

        // ── CTA ──
        PrimaryButton(
            text = "I'm ready ▶",
            width = 240.dp,
            height = 40.dp,
            borderColor = ThemeColors.accent,
            backgroundColor = ThemeColors.primary,
            pressedColor = ThemeColors.primary,
            shadowColor = ThemeColors.arBg,
            textColor = ThemeColors.textPrimary,
            fontWeight = 700,
            fontSize = 14f,
            onClick = onStart,
            enabled = true,
        )
    }
}
