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

/**
 * Each constructor fixes caseIndex, and invoke dispatches on it. The branch casts first, second
 * and third to its own types, so values passed in the wrong order fail with a ClassCastException
 * when invoked, not when constructed.
 */
class DayItemActions : () -> Any? {
    @JvmField val caseIndex: Int
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(viewModel: HabitProofViewModel, item: DayItem, state: MutableIntState) {
        // Always case 4, which reads the view model from first, the item from third and the state
        // from second.
        caseIndex = 4
        first = viewModel
        third = item
        second = state
    }

    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val context = first as Context
            val timelineStore = second as TimelineStore
            val taskKey = (third as DayItem).key
            val scheduledTime = timelineStore.getScheduledTime(taskKey)
            val calendar = Calendar.getInstance()
            // Fall back to the current time when the task has no scheduled time yet.
            val hour = if (scheduledTime != null) scheduledTime.hour else calendar.get(Calendar.HOUR_OF_DAY)
            val minute = if (scheduledTime != null) scheduledTime.minute else calendar.get(Calendar.MINUTE)
            // The final false selects the 12-hour picker layout.
            TimePickerDialog(context, TimePickListener(timelineStore, taskKey), hour, minute, false).show()
            Unit
        }
        1 -> {
            (first as (Any?) -> Unit)((second as InputState).value)
            val keyboard = third as i4.j2_2?
            if (keyboard != null) {
                (keyboard as SoftwareKeyboardController).hide()
            }
            Unit
        }
        2 -> gs.g_2(third as gs.h_2, first as tt.n_2, second as ds.p0_2)
        3 -> {
            val loader = first as dt.x_2
            val stream = second as ByteArrayInputStream
            val registry = ((third as st.o_2).b.a as qt.i_2).p
            (loader as dt.c_2).b(stream, registry)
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
        else -> {
            val supertype = first as KotlinType
            val klass = second as xr.w_2
            val classImpl = third as xr.a0_2
            val classifier = supertype.x().a()
            if (classifier !is ClassDescriptor) {
                throw KotlinReflectionInternalError("Supertype not a class: $classifier")
            }
            val superClass = z1_2.k(classifier)
                ?: throw KotlinReflectionInternalError("Unsupported superclass of $klass: $classifier")
            val jClass = classImpl.V
            val genericSuperclass: Type
            // Only a superclass matches here. Any other classifier must be among the directly
            // declared interfaces, and genericInterfaces follows the same order as interfaces, so
            // the index found below picks its generic form.
            if (jClass.superclass == superClass) {
                genericSuperclass = jClass.genericSuperclass!!
            } else {
                // The supertype is an interface: find its position among the declared interfaces.
                val interfaces = jClass.interfaces
                val index = interfaces.indexOf(superClass)
                if (index < 0) {
                    throw KotlinReflectionInternalError("No superclass of $klass in Java reflection for $classifier")
                }
                genericSuperclass = jClass.genericInterfaces[index]!!
            }
            genericSuperclass
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(owner: gs.h_2, storage: tt.n_2, source: ds.p0_2) {
        // Always case 2, which reads the owner from third.
        caseIndex = 2
        third = owner
        first = storage
        second = source
    }
}
