package app.daysettings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.animation.DayEndSheetContent
import app.cyvaro.ui.Palette

/**
 * The sheet that sets the hour the day ends, starting at [endHour]. The hour can't go below
 * [earliestEndHour] (the end of the Day Start section); a saved hour already below it shows the
 * error and keeps Confirm off. Confirm passes the hour to [onConfirm], then [onDismiss] closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DayEndHourDialog(endHour: Int, earliestEndHour: Int, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val hourState = remember { mutableIntStateOf(endHour) }
    val content = DayEndSheetContent(
        earliestEndHour - 1,
        hourState.intValue < earliestEndHour,
        scope,
        sheetState,
        onConfirm,
        onDismiss,
        hourState,
    )
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = Palette.sheetDark) {
        content(this)
    }
}
