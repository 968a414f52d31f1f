/*
 * Shows a dialog text field whose starting text is read from the "habit_academy" shared
 * preferences under saveKey. It then hands those preferences, the key, the dismiss callback, the
 * text state and the placeholder to OnboardingComposables, which builds the dialog's content.
 */
@file:JvmName("AcademyInputs")

package app.habit3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog

import ui.onboarding.OnboardingComposables

import app.theme.packed.ThemeColors

val textColor: Long = ThemeColors.textPrimary
val cursorColor: Long = textColor
val placeholderColor: Long = ThemeColors.textSecondary

@Composable
fun SaveableTextInput(placeholder: String, saveKey: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val preferences = remember {
        context.getSharedPreferences("habit_academy", 0)
    }
    // remember keeps the loaded text across recompositions, so user edits are not reloaded over; a
    // missing key gives an empty string.
    val textState = remember {
        mutableStateOf(preferences.getString(saveKey, "") ?: "")
    }
    Dialog(onDismiss) {
        OnboardingComposables(preferences, saveKey, onDismiss, textState, placeholder)
    }
}
