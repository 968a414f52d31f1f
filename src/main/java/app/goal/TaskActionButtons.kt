/*
 * Draws task action buttons as a face layered over a same-sized block in the outline color, so the
 * block shows as a hard shadow at the bottom and right. iconLabelRow is a fixed success-colored
 * button with the icon above the label and no press motion. swipeActionButton is the general
 * version, with caller-chosen colors, an optional icon, an alpha and a press animation that starts
 * on click. logMore, done, skip and reset each wrap swipeActionButton with fixed colors, icon,
 * localized label and test tag, and pass their callback through as onClick.
 */
package app.goal

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.fonts.FontFamilies.loadSohne as fontFamily
import kotlinx.coroutines.launch
import app.strings.LocalizedStrings.format as localize
import app.theme.StatusColors
import app.theme.ThemeColors

// General action button dimensions
val buttonWidth = 125.dp
/**
 * The shadow block and the face of every button here both use these two values, so changing them
 * resizes both layers together.
 */
val buttonHeight = 60.dp

/**
 * The face is always offset by -4dp on both axes and never moves, unlike swipeActionButton.
 */
@Composable
fun iconLabelRow(
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier.alpha(1f),
        contentAlignment = Alignment.Center
    ) {
        // Shadow behind the button
        Box(
            modifier = Modifier
                .size(buttonWidth, buttonHeight)
                .clip(RoundedCornerShape(6.dp))
                .background(ThemeColors.Outline)
        )
        // offset comes after size, so layout still reserves buttonWidth by buttonHeight while the
        // face is drawn 4dp up and left, leaving a 4dp strip of the shadow visible; the click
        // target is the offset face.
        Column(
            modifier = Modifier
                .size(buttonWidth, buttonHeight)
                .offset((-4).dp, (-4).dp)
                .clip(RoundedCornerShape(6.dp))
                .background(StatusColors.Success)
                .border(2.dp, ThemeColors.Outline, RoundedCornerShape(6.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple()
                ) { onClick() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no content description, so the label text is the only readable content
            // of the button.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Text(
                text = text,
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = fontFamily(700, 2)
            )
        }
    }
}

/**
 * The caller's modifier and alpha wrap the whole stack, shadow included, so the test tag and any
 * fading apply to the button as one unit.
 */
@Composable
fun swipeActionButton(
    containerColor: Color,
    contentColor: Color,
    @DrawableRes iconRes: Int? = null,
    text: String,
    // Used to set the alpha of the button (0f is transparent, 1f is opaque)
    alpha: Float = 1f,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Nothing in this function sets swiped back to false, so after the first click the face stays
    // in the pressed position for as long as this composition lives.
    var swiped by remember { mutableStateOf(
        false
    ) }
    // When swiped flips, the offset animates from -4 to -2, moving the face 2dp toward the shadow
    // so the visible strip narrows from 4dp to 2dp.
    val offsetX by
    animateFloatAsState(
        targetValue = if (swiped) -2f else -4f,
        label = "Swipe Button Offset X"
    )
    // Y uses the same targets as X, so the face moves diagonally.
    val offsetY by
    animateFloatAsState(
        targetValue = if (swiped) -2f else -4f,
        label = "Swipe Button Offset Y"
    )

    // Coroutine scope for launching suspending functions
    val scope = rememberCoroutineScope()

    // alpha only changes drawing; at 0f the button is invisible, but its click handler is still
    // attached.
    Box(
        modifier = modifier
            .alpha(alpha),
        contentAlignment = Alignment.Center
    ) {
        // Shadow behind the button
        Box(
            modifier = Modifier
                .size(buttonWidth, buttonHeight)
                .clip(RoundedCornerShape(6.dp))
                .background(ThemeColors.Outline)
        )
        // The animated values are turned into dp on every frame, so the face is redrawn as offsetX
        // and offsetY change.
        Row(
            modifier = Modifier
                .size(buttonWidth, buttonHeight)
                .offset(offsetX.dp, offsetY.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(containerColor)
                .border(2.dp, ThemeColors.Outline, RoundedCornerShape(6.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple()
                ) {
                    // Animate the button appearance
                    scope.launch {
                        // The state is written before the callback runs, so the press animation
                        // already has its new target by the time onClick acts.
                        swiped = true
                        onClick()
                    }
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ){

            // Display icon if provided
            iconRes?.let { icon ->
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                // The spacer exists only when an icon is given, so a text-only button such as skip
                // has no 6dp gap before its label.
                Spacer(modifier = Modifier.width(6.dp))
            }
            // Display text
            Text(
                text = text,
                color = contentColor,
                fontFamily = fontFamily(700, 2)
            )
        }
    }
}

/**
 * White face with black text and icon; the callback is passed on unchanged.
 */
@Composable
fun logMore(onAction: () -> Unit) {
    swipeActionButton(
        containerColor = Color.White,
        contentColor = Color.Black,
        iconRes = R.drawable.partial_black,
        text = localize("Log more"),
        modifier = Modifier.testTag("task-action-logmore"),
        onClick = onAction
    )
}

/**
 * Of these wrappers, only done exposes alpha, so callers can fade this button; the default 1f
 * keeps it opaque.
 */
@Composable
fun done(
    alpha: Float = 1f,
    onClick: () -> Unit
) {
    swipeActionButton(
        containerColor = StatusColors.Success,
        contentColor = Color.White,
        iconRes = R.drawable.check_white,
        text = localize("Done"),
        // Used to set the alpha of the button (0f is transparent, 1f is opaque)
        alpha = alpha,
        modifier = Modifier.testTag("task-action-complete"),
        onClick = onClick
    )
}

/**
 * iconRes is null here, so the button shows its label alone.
 */
@Composable
fun skip(onAction: () -> Unit){
    swipeActionButton(
        containerColor = ThemeColors.Muted,
        contentColor = Color.White,
        iconRes = null,
        text = localize("Skip"),
        modifier = Modifier.testTag("task-action-skip"),
        onClick = onAction
    )
}

/**
 * Uses the neutral theme color with the reset icon and white text.
 */
@Composable
fun reset(onAction: () -> Unit){
    swipeActionButton(
        containerColor = ThemeColors.Neutral,
        contentColor = Color.White,
        iconRes = R.drawable.reset,
        text = localize("Reset"),
        modifier = Modifier.testTag("task-action-reset"),
        onClick = onAction
    )
}
