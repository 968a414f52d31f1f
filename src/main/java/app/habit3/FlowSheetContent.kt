package app.habit3

import androidx.compose.runtime.Composable

/** The bottom sheet a lesson's "openHabitStack" call to action opens: the habit stacking sheet. */
@Composable
fun FlowSheetContent(onDismiss: () -> Unit) {
    HabitStackScreen.HabitStackSheet(onDismiss)
}
