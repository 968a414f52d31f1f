/*
 * Draws a white, scrollable column with the instructions and a small widget preview whose colour
 * tone the user can switch. Preference writes go through a shared holder that may be absent. One
 * effect records that the popup was shown, and the dismiss button records its own event before
 * leaving the popup stack.
 */
package learning

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.journal.NavigationViewModel
import app.strings.LocalizedStrings
import app.widget.ColorTone
import app.widget2.WidgetPreviewContent
import build.designand.cyvaro.data.preferences.WidgetOnboardingEvent
import manager.UserPreferenceManagerHolder

/**
 * The widget onboarding popup (NavigationState.WIDGET_ONBOARDING on the popup stack, its restart
 * lambda DispatchLambda3 kind 14): how to add the widget from the home screen, over the small
 * widget's previews. Shown, it records WidgetOnboardingEvent.SHOWN and the beginner quest's widget
 * step (beginnerQuestSeenWidgetOnboarding); "Got it" records DISMISSED and pops the popup.
 */
@Composable
fun WidgetOnboardingContent(popupManager: NavigationViewModel) {
    // The tone starts at the first ColorTone constant. Since plain remember is used, a
    // configuration change resets the choice.
    val tone = remember { mutableStateOf(ColorTone.entries.first()) }
    // Every write below uses a safe call, so with no holder instance nothing is recorded, but the
    // popup still shows and can be dismissed.
    val preferences = UserPreferenceManagerHolder.instance
    // The Unit key runs this once each time the content enters composition, not on recomposition,
    // so reopening the popup records SHOWN again.
    LaunchedEffect(Unit) {
        preferences?.setWidgetOnboardingEvent(WidgetOnboardingEvent.SHOWN, true)
        preferences?.setBeginnerQuestSeenWidgetOnboarding(true)
    }
    // Padding comes after verticalScroll, so it pads the scrolled content rather than the
    // viewport, while the white background fills the whole screen.
    Column(
        Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(LocalizedStrings.format("How to add the widget"), color = Color.Black, fontSize = 22.sp)
        Spacer(Modifier.height(12.dp))
        // The "1. " and "2. " prefixes sit outside the localized strings, so translations never
        // carry the numbering.
        Text("1. " + LocalizedStrings.format("From the Home Screen, touch and hold an area until the apps jiggle"), color = Color.Black)
        Text("2. " + LocalizedStrings.format("Search for Life Reset, then choose a widget and tap \"Add widget\""), color = Color.Black)
        Spacer(Modifier.height(20.dp))
        // The preview gets the current tone and writes the picked one back, which recomposes it
        // with the new tone.
        WidgetPreviewContent.Small(tone.value) { tone.value = it }
        // DISMISSED is written before pop, so the event is recorded even though the content then
        // leaves composition.
        TextButton(onClick = {
            preferences?.setWidgetOnboardingEvent(WidgetOnboardingEvent.DISMISSED, true)
            popupManager.pop()
        }) { Text(LocalizedStrings.format("Got it")) }
    }
}
