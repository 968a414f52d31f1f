package app.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable

/**
 * The settings page's frame (DailyProgramScreen.DayContent): the settings list, with a bottom
 * sheet over it while [isVisible]. Dismissing the sheet (swipe or scrim tap) calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsSheetLayout(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    content()
    if (isVisible) {
        ModalBottomSheet(onDismissRequest = onDismiss) {
            sheetContent()
        }
    }
}
