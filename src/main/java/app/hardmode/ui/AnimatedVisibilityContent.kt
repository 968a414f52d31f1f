package app.hardmode.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppHelpers
import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings
import app.ui8.FeedbackButtons
import app.ui8.FeedbackScreens
import app.ui8.GradientButtons
import build.designand.cyvaro.R
import app.theme.ThemeColors

/**
 * Declared on AnimatedVisibilityScope, so it can only be called inside an animated-visibility
 * block. The width parameter is a plain Float that each branch shrinks by a fixed margin.
 */
@Composable
internal fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    width: Float,
    strikeCount: Int,
    nextAction: () -> Unit,
) {
    // Counts below zero and above two both fall through to the else branch.
    when (strikeCount) {
        0 -> {
            // TopCenter alignment is what lets the icon box below be pinned to the card's top
            // edge.
            Box(contentAlignment = Alignment.TopCenter) {
                // With width 360 the card is 300 dp wide. The 50 dp top padding leaves room for
                // the lower half of the 60 dp icon, which is raised by 30 dp, plus a gap. The clip
                // rounds the rectangular background, and the border is drawn with the same 12 dp
                // shape so the two outlines match.
                Column(
                    modifier = Modifier
                        .width((width - 60).dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(
                            color = ThemeColors.cardBackground,
                            shape = RectangleShape
                        )
                        .border(2.dp, hardModeBorderColor, RoundedCornerShape(12.dp))
                        .padding(start = 20.dp, top = 50.dp, end = 20.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //  Warning title
                    Text(
                        text = "This is your first warning",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color.White,
                        fontSize = 20.sp,
                        fontFamily = FontFamilies.fontFamily(700, 2, false),
                        textAlign = TextAlign.Center
                    )


                    // The message carries a double-asterisk span with markdown turned on. It is
                    // paired with a separate highlight color and a highlight weight of 700 against
                    // the body weight of 400.
                    FeedbackScreens.CustomText(
                        text = "You missed your tasks but **this is your first chance**. Miss again and your progress will reset to Day 1.",
                        fontSize = 14.sp,
                        markdown = true,
                        textColor = ThemeColors.bodyText,
                        highlightColor = ThemeColors.highlightText,
                        fontWeight = 400,
                        highlightFontWeight = 700,
                        textAlign = TextAlign.Center
                    )


                    // width - 100 equals the card's inner width. With width 360, the card is 300,
                    // and subtracting 20 dp of padding on each side gives 260 for the button.
                    FeedbackButtons.DrawButtonRow(
                        onClick = nextAction,
                        text = "I understand",
                        width = (width - 100).dp,
                        height = 44.dp,
                        backgroundColorHex = ThemeColors.buttonBackground,
                        textColorHex = ThemeColors.lightAccent,
                        cornerRadius = 16.dp,
                        textWeight = 700
                    )
                }

                //  Warning icon, raised above the top edge of the card
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = (-30).dp)
                ) {
                    // The circle reuses the card's background and border color, so it reads as
                    // joined to the card. The -30 dp offset puts exactly half of its 60 dp above
                    // the card.
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .background(ThemeColors.cardBackground, CircleShape)
                            .border(2.dp, hardModeBorderColor, CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // A 30 dp image inside the 60 dp circle leaves it centered with equal
                        // space around it.
                        Image(
                            painter = painterResource(R.drawable.hardmode_inconsistency),
                            contentDescription = "Warning",
                            modifier = Modifier.height(30.dp)
                        )
                    }
                }
            }
        }
            // One strike draws the button straight into the scope with no wrapping box. With width
            // 360 it is 296 wide, passed as a Float rather than dp.
            1 -> {
                //  continue button
                GradientButtons.GradientButton(
                        modifier = AppHelpers.shadowModifier(),
                        onClick = nextAction,
                        text = LocalizedStrings.format("Continue"),
                        iconDrawable = R.drawable.arrow_right_white,
                        tintColorHex = "#ffffff",
                        imageSize = 20f,
                        height = 48f,
                        width = width - 64,
                        textSize = 16f,
                        textWeight = 600,
                        backgroundColor = "#FF6B00",
                        backgroundHoverColor = "#FF9B53",
                        rippleColor = "#733000"
                    )
            }
            // Two strikes draw the same button as one strike. Only the letter case of the tint hex
            // differs.
            2 -> {
                //  continue button
                GradientButtons.GradientButton(
                        modifier = AppHelpers.shadowModifier(),
                        onClick = nextAction,
                        text = LocalizedStrings.format("Continue"),
                        iconDrawable = R.drawable.arrow_right_white,
                        tintColorHex = "#FFFFFF",
                        imageSize = 20f,
                        height = 48f,
                        width = width - 64,
                        textSize = 16f,
                        textWeight = 600,
                        backgroundColor = "#FF6B00",
                        backgroundHoverColor = "#FF9B53",
                        rippleColor = "#733000"
                    )
            }
            else -> {
                // Only this branch wraps its button in a fillMaxSize box, so it is centered in all
                // the space the parent offers.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    //  Build My Program button
                    GradientButtons.GradientButton(
                        modifier = AppHelpers.shadowModifier(),
                        onClick = nextAction,
                        text = LocalizedStrings.format("Build My Program"),
                        iconDrawable = R.drawable.arrow_right_white,
                        tintColorHex = "#ffffff",
                        imageSize = 20f,
                        height = 48f,
                        width = width - 64,
                        textSize = 16f,
                        textWeight = 600,
                        backgroundColor = "#FF6B00",
                        backgroundHoverColor = "#FF9B53",
                        rippleColor = "#733000"
                    )
                }
            }
        }
    }
