package app.ui8

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.fonts.AppFonts
import androidx.lifecycle.viewModelScope
import app.habits.ui.OnboardingViewModel
import app.progress.UserCodeUpdateCoroutine
import build.designand.cyvaro.data.PreferencesHelper
import app.theme.BrandPrimary
import io.sentry.config.dpToSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import java.text.DateFormat
import java.util.Date
import app.strings.LocalizedStrings

// The welcome page of the onboarding entry (AppUtils.OnboardingScreen with its name field) and the
// restore choice (AppUtils.ShowRestoreChoice) call these.

/**
 * The welcome page's entrance: the letter appears first, then the question and the name field
 * slide up into view (their 500 ms animations follow the states), and the field takes the focus.
 */
internal suspend fun ProfileSnapshot(
    onboardingViewModel: OnboardingViewModel,
    focusRequester: FocusRequester,
    nameTextState: MutableState<String>,
    showErrorMessageState: MutableState<Boolean>,
    showSavingMessageState: MutableState<Boolean>,
    dialogAlphaState: MutableFloatState,
    dialogOffsetYState: MutableFloatState,
) {
    delay(300)
    showSavingMessageState.value = true
    delay(700)
    dialogAlphaState.floatValue = 1f
    dialogOffsetYState.floatValue = 0f
    delay(500)
    showErrorMessageState.value = nameTextState.value.isEmpty()
    try {
        focusRequester.requestFocus()
    } catch (_: IllegalStateException) {
        // The field is not laid out (the page left the screen first).
    }
}

/**
 * The name field's continue: an empty name is refused with a hint; a name is kept in the user's
 * record and state (the view models write them in the background), the keyboard closes and the bottom
 * continue button takes the inline one's place.
 */
internal fun DebugOptionItem(
    onboardingViewModel: OnboardingViewModel,
    context: Context,
    focusManager: FocusManager,
    nameTextState: MutableState<String>,
    buttonTextState: MutableState<String>,
    showContinueButtonState: MutableState<Boolean>,
) {
    val name = nameTextState.value.trim()
    if (name.isEmpty()) {
        Toast.makeText(context, LocalizedStrings.format("Please enter your name"), Toast.LENGTH_SHORT).show()
        return
    }
    nameTextState.value = name
    // The user's record takes the name (made here for a new user), as the main screen's
    // notification pass and the other readers of the current user need it; the name is kept.
    val users = onboardingViewModel.userManager
    users.viewModelScope.launch { UserCodeUpdateCoroutine(1, users, name)() }
    PreferencesHelper(context).saveString(PreferencesHelper.KEY_USER_NAME, name)
    CoroutineScope(Dispatchers.IO).launch { onboardingViewModel.updateUserName(name) }
    focusManager.clearFocus()
    showContinueButtonState.value = true
}

/** The name field's focus: kept for the layout, and the first focus shows the inline button. */
internal fun ShimmerEffect(
    focusState: FocusState,
    isNameFocusedState: MutableState<Boolean>,
    hasUserTypedState: MutableState<Boolean>,
) {
    isNameFocusedState.value = focusState.isFocused
    if (focusState.isFocused) hasUserTypedState.value = true
}

/** The welcome page's wide button, 40 dp narrower than the screen; a tap is felt. */
@Composable
internal fun HapticFilter(text: String, onClick: () -> Unit, screenWidthDp: Float) {
    val haptic = LocalHapticFeedback.current
    Box(
        modifier = Modifier
            .width((screenWidthDp - 40).dp)
            .height(52.dp)
            .clip(RoundedCornerShape(26.dp))
            .background(BrandPrimary)
            .clickable {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onClick()
            },
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = Color.White, fontSize = dpToSp(16), fontFamily = AppFonts.loadBodyFont(700, 2, false))
    }
}

/**
 * A rounded pill button: the primary one filled with [backgroundColor], the other outlined in
 * white on the panel.
 */
@Composable
internal fun PillButton(
    text: String,
    width: Dp,
    height: Dp,
    backgroundColor: Color = Color.Transparent,
    onClick: () -> Unit,
    isPrimary: Boolean,
) {
    val shape = RoundedCornerShape(height / 2)
    val base = Modifier.width(width).height(height).clip(shape)
    Box(
        modifier = (if (isPrimary) base.background(backgroundColor) else base.border(1.dp, Color.White, shape))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = Color.White, fontSize = dpToSp(14), fontFamily = AppFonts.loadBodyFont(600, 2, false), textAlign = TextAlign.Center)
    }
}

/** The day a backed-up program started, as the restore choice names it (the locale's medium date). */
internal fun formatDate(instant: Instant): String =
    DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(instant.toEpochMilliseconds()))
