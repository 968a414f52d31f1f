package app.schedule

import android.app.TimePickerDialog
import androidx.compose.ui.platform.SoftwareKeyboardController
import android.content.Context
import app.input.InputState
import app.settings2.HabitProofViewModel
import build.designand.cyvaro.data.model.dayItem.DayItem
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.util.Calendar
import kotlinx.coroutines.launch
import xr.z1_2
import androidx.compose.runtime.MutableIntState
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/** DayItemActions kinds 1 and 4, waiting on own pieces: app.input.InputState, HabitProofViewModel.loadSelectedDay. */
// Kind 4's constructor:
//     constructor(viewModel: HabitProofViewModel, item: DayItem, state: MutableIntState) {
//         // Always case 4, which reads the view model from first, the item from third and the state
//         // from second.
//         caseIndex = 4
//         first = viewModel
//         third = item
//         second = state
//     }
internal fun DayItemActions.invokePending(): Any? = when (caseIndex) {
        1 -> {
            (first as (Any?) -> Unit)((second as InputState).value)
            val keyboard = third as i4.j2_2?
            if (keyboard != null) {
                (keyboard as SoftwareKeyboardController).hide()
            }
            Unit
        }
        4 -> {
            val viewModel = first as HabitProofViewModel
            // The item is assigned before the coroutine is launched, so loadSelectedDay always
            // starts after selectedDay has changed.
            viewModel.selectedDay = third as DayItem
            viewModel.scope.launch {
                viewModel.loadSelectedDay()
            }
            tc.b0_2.v(second as MutableIntState, 1)
            Unit
        }
    else -> null
}
