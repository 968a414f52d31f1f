package app.ui8

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import build.designand.cyvaro.R

import java.text.DateFormat
import java.util.Date

import app.fonts.FontLoader
import qh.ColorPalette
import app.habits.ui.OnboardingViewModel
import app.leaderboard.BaseDecoder

object AppUtils {

    const val FLAG_NONE = 0

    @Composable
    fun OnboardingScreen(
        onboardingViewModel: OnboardingViewModel = viewModel(),
        onProceed: () -> Unit
    ) {
        val ctx = LocalContext.current
        val config = LocalConfiguration.current

        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }

        // The width also caps the name field at screenWidthDp - 80. For example, a 360 dp wide
        // screen gives a field of at most 280 dp.
        val screenWidthDp = config.screenWidthDp.toFloat()
        val screenHeightDp = config.screenHeightDp.toFloat()
        // Screens shorter than 700 dp get smaller fonts, paddings, field height and a smaller
        // focus lift.
        val isCompactScreen = screenHeightDp < 700

        // The date is formatted once and remembered for as long as this screen stays in
        // composition. It is not refreshed if the day changes while the screen is open.
        val dateString = remember {
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())
        }

        val showErrorMessageState = remember { mutableStateOf(false) }
        val showSavingMessageState = remember { mutableStateOf(false) }

        // ─── Dialog Animation States ──────────────────────────────────────────────
        val dialogAlphaState = remember { mutableFloatStateOf(0f) }
        // The title and input column start 30 dp lower and fully transparent. These two states are
        // handed to ProfileSnapshot in the launch effect below, and the 500 ms animations follow
        // whatever values they are given.
        val dialogOffsetYState = remember { mutableFloatStateOf(30f) }

        // ─── Dialog Positioning ───────────────────────────────────────────────────
        val verticalOffset = if (isCompactScreen) -(screenHeightDp / 2 - 160) else -(screenHeightDp / 2 - 140)
        // The field-focus lift is about half the screen height minus 140 dp (160 dp on compact
        // screens), capped at 300 dp. For example, an 800 dp tall screen gives -(400 - 140) = -260
        // dp, and a 1000 dp screen gives -360, which is clamped to -300.
        val dialogHiddenOffset = verticalOffset.coerceAtLeast(-300f)

        // ─── State ────────────────────────────────────────────────────────────────
        val nameTextState = remember { mutableStateOf("") }
        val isNameFocusedState = remember { mutableStateOf(false) }
        // This flag is only updated through ShimmerEffect on focus changes. onValueChange only
        // writes nameTextState.
        val hasUserTypedState = remember { mutableStateOf(false) }
        val showContinueButtonState = remember { mutableStateOf(false) }
        // The label is kept in state because DebugOptionItem receives this state. Both continue
        // buttons read the same value.
        val buttonTextState = remember { mutableStateOf(BaseDecoder.formatLiteral("Continue")) }

        // ─── Derived Values ───────────────────────────────────────────────────────
        val animatedDialogAlpha by animateFloatAsState(
            targetValue = dialogAlphaState.floatValue,
            animationSpec = tween(500),
            label = "dialogOpacity"
        )

        val animatedDialogOffset by animateDpAsState(
            targetValue = dialogOffsetYState.floatValue.dp,
            animationSpec = tween(500),
            label = "dialogOffsetY"
        )

        // Despite its name, this fades the entire main column. The column goes to 0 once
        // showContinueButtonState is true, but stays at 1 while the name field still has focus.
        val animatedErrorAlpha by animateFloatAsState(
            targetValue = if (showContinueButtonState.value && !isNameFocusedState.value) 0f else 1f,
            animationSpec = tween(500),
            label = "contentOpacity"
        )

        // While the name field has focus, the whole main column slides up by dialogHiddenOffset.
        // It slides back to 0 when focus leaves. This takes 300 ms, faster than the 500 ms entry
        // animations.
        val animatedDialogOffsetForDialog by animateDpAsState(
            targetValue = if (isNameFocusedState.value) dialogHiddenOffset.dp else 0.dp,
            animationSpec = tween(300),
            label = "focusOffset"
        )

        // ─── Lifecycle Effects ────────────────────────────────────────────────────
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs once when the screen enters composition and is not
            // restarted on recomposition. ProfileSnapshot gets the mutable states themselves, so
            // it can change them from the coroutine.
            ProfileSnapshot(
                onboardingViewModel,
                focusRequester,
                nameTextState,
                showErrorMessageState,
                showSavingMessageState,
                dialogAlphaState,
                dialogOffsetYState
            )
        }

        // ─── Lambdas ──────────────────────────────────────────────────────────────
        val onContinueClick: () -> Unit = {
            DebugOptionItem(
                onboardingViewModel,
                ctx,
                focusManager,
                nameTextState,
                buttonTextState,
                showContinueButtonState
            )
        }

        val onFocusChange: (FocusState) -> Unit = { it ->
            ShimmerEffect(it, isNameFocusedState, hasUserTypedState)
        }

        // ─── UI ───────────────────────────────────────────────────────────────────
        Box(
            modifier = Modifier
                .fillMaxSize()
                // Tapping outside the input field dismisses the keyboard
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { focusManager.clearFocus() },
            contentAlignment = Alignment.Center
        ) {
            // This is an opaque base layer. The gradient above it drops to alpha 0 once the
            // continue state is reached, and this palette colour then shows through.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorPalette.background)
            )

            // Background Gradient
            Image(
                painter = painterResource(R.drawable.onboarding_gradient),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(if (showContinueButtonState.value) 0f else 1f),
                contentScale = ContentScale.Crop
            )

            // Main Content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(animatedErrorAlpha)
                    .offset(y = animatedDialogOffsetForDialog)
                    .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // This uses the same alpha and offset as the input column, so the title and the
                // question animate in together.
                Text(
                    text = BaseDecoder.formatLiteral("Welcome to Life Reset."),
                    modifier = Modifier
                        .padding(horizontal = 30.dp)
                        .padding(bottom = 12.dp)
                        .padding(top = (if (isCompactScreen) 24 else 36).dp)
                        .alpha(animatedDialogAlpha)
                        .offset(y = animatedDialogOffset),
                    color = Color.White,
                    fontSize = io.sentry.config.a_2.Z(if (isCompactScreen) 18 else 20),
                    fontFamily = FontLoader.loadDisplayFont(800, 2, false),
                    textAlign = TextAlign.Center
                )

                // weight(1f) gives this the height left between the title and the input column, so
                // it shrinks first on short screens.
                AnimatedMessage(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    screenWidthDp = screenWidthDp,
                    screenHeightDp = screenHeightDp,
                    isCompactScreen = isCompactScreen,
                    showErrorMessage = showErrorMessageState.value,
                    showSavingMessage = showSavingMessageState.value,
                    dateString = dateString,
                    userName = if (nameTextState.value.isEmpty()) {
                        // An empty name is replaced by a placeholder literal, so AnimatedMessage
                        // never receives an empty userName.
                        BaseDecoder.formatLiteral("Your name")
                    } else {
                        nameTextState.value
                    }
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .alpha(animatedDialogAlpha)
                        .offset(y = animatedDialogOffset),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = BaseDecoder.formatLiteral("What's your name?"),
                        color = Color.White,
                        fontSize = io.sentry.config.a_2.Z(if (isCompactScreen) 12 else 13),
                        fontFamily = FontLoader.loadBodyFont(500, 2, false)
                    )

                    // Name Input Field
                    Box(
                        modifier = Modifier
                            .widthIn(max = (screenWidthDp - 80).dp)
                            .height((if (isCompactScreen) 42 else 44).dp)
                            .clip(RoundedCornerShape(8))
                            .background(ColorPalette.inputField)
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        BasicTextField(
                            value = nameTextState.value,
                            onValueChange = { nameTextState.value = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester)
                                .onFocusChanged(onFocusChange),
                            textStyle = TextStyle(
                                color = Color.White,
                                fontSize = io.sentry.config.a_2.Z(if (isCompactScreen) 13 else 14),
                                fontFamily = FontLoader.loadBodyFont(500, 2, false)
                            ),
                            keyboardOptions = KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                imeAction = ImeAction.None
                            ),
                            keyboardActions = KeyboardActions(onDone = { onContinueClick() }),
                            singleLine = true,
                            cursorBrush = SolidColor(Color.White)
                        )
                    }

                    // The inline button shows only after hasUserTypedState is set, and only until
                    // the continue state is reached. After that, the bottom-aligned button below
                    // takes its place.
                    AnimatedVisibility(
                        visible = hasUserTypedState.value && !showContinueButtonState.value,
                        enter = fadeIn(tween(300)),
                        exit = fadeOut(tween(300)),
                    ) {
                        // This button calls onContinueClick. The bottom one calls onProceed
                        // instead, so the two buttons are not interchangeable.
                        HapticFilter(
                            text = buttonTextState.value,
                            onClick = onContinueClick,
                            screenWidthDp = screenWidthDp,
                        )
                    }
                }

                // The spacer reserves the navigation bar inset plus 24 dp, so the input column
                // ends above the system navigation bar.
                Spacer(
                    modifier = Modifier.height(
                        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 24.dp
                    )
                )
            }

            // This is hidden while the name field has focus. Tapping the outer Box clears focus,
            // which lets the button appear.
            AnimatedVisibility(
                visible = showContinueButtonState.value && !isNameFocusedState.value,
                enter = fadeIn(tween(300)),
                exit = fadeOut(tween(300)),
                modifier = Modifier.align(Alignment.BottomCenter)
            ) {
                HapticFilter(
                    text = buttonTextState.value,
                    onClick = onProceed,
                    screenWidthDp = screenWidthDp,
                )
            }
        }
    }

}
