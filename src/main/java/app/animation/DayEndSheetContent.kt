/*
 * Renders the Day End picker inside a bottom sheet: a heading, a hint, a stepper showing the hour
 * held in timePickerState as a 12-hour label, an optional error line and a Confirm button. The
 * stepper's lambdas change timePickerState directly, so each step recomposes the label. startHour
 * and showEndError come from the caller and only gate the stepper and the button. Confirming hands
 * the sheet state, the callbacks and timePickerState to a SheetAction.
 */
package app.animation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.StepperRow
import app.components.PrimaryButton
import app.sheet.SheetAction
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as headingFontFamily
import app.cyvaro.ui.Palette.error as ErrorColor
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the bottom sheet that changes the Day End time.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class DayEndSheetContent(
    val startHour: Int,
    val showEndError: Boolean,
    val scope: CoroutineScope,
    val sessionState: SheetState,
    val onDismiss: (Int) -> Unit,
    val onStartChange: () -> Unit,
    val timePickerState: MutableIntState
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(1.0f).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Change Day End time",
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = headingFontFamily(700, 2)
            )
            Text(
                "We recommend 1-2 hours before your bedtime.",
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
                fontFamily = bodyFontFamily(500, 2),
                textAlign = TextAlign.Center
            )
            // Convert the stored hour to a 12-hour clock label.
            val hour = timePickerState.intValue
            // Double modulo wraps any value into 0–23, including negatives: -1 gives (-1 + 24) %
            // 24 = 23, and 25 gives 1.
            val hourOfDay = (hour % 24 + 24) % 24
            val suffix = if (hourOfDay < 12) "AM" else "PM"
            // 0 shows as 12AM and 12 stays 12PM; 13 through 23 drop by 12, so 23 shows as 11PM.
            val displayHour = if (hourOfDay == 0) 12 else if (hourOfDay > 12) hourOfDay - 12 else hourOfDay
            // The two flags are true only while the value is above startHour + 1 and below 23;
            // with startHour 7, a value of 8 turns the first flag false. The step lambdas are
            // remembered without keys, so they keep the timePickerState seen on first composition.
            StepperRow(
                "$displayHour$suffix",
                startHour + 1 < timePickerState.intValue,
                timePickerState.intValue < 23,
                remember { { timePickerState.intValue -= 1 } },
                remember { { timePickerState.intValue += 1 } }
            )
            // The error line shows only when the caller passes the flag; no hours are compared
            // here.
            if (showEndError) {
                Text(
                    "Your Day End time can't be earlier than your Day Start time.",
                    color = ErrorColor,
                    fontSize = 13.sp,
                    fontFamily = bodyFontFamily(500, 2),
                    textAlign = TextAlign.Center
                )
            }
            // The enabled flag is the inverse of showEndError, so the error line and an enabled
            // Confirm never appear together.
            PrimaryButton(
                "Confirm",
                !showEndError,
                remember(scope, sessionState, onDismiss, onStartChange) {
                    // SheetAction is rebuilt only when scope, sessionState, onDismiss or
                    // onStartChange change; it is given the timePickerState object rather than its
                    // current number.
                    SheetAction(scope, sessionState, onDismiss, onStartChange, timePickerState, 1)
                }
            )
        }
    }
}
