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

/** Library lambdas R8 merged into DayItemActions: kinds 2, 3 (Kotlin reflection's deserialization) and 5 (a supertype's generic form). */
// Kind 2's constructor:
//     constructor(owner: gs.h_2, storage: tt.n_2, source: ds.p0_2) {
//         // Always case 2, which reads the owner from third.
//         caseIndex = 2
//         third = owner
//         first = storage
//         second = source
//     
internal fun DayItemActions.invokeLibraryCopy(): Any? = when (caseIndex) {
        2 -> gs.g_2(third as gs.h_2, first as tt.n_2, second as ds.p0_2)
        3 -> {
            val loader = first as dt.x_2
            val stream = second as ByteArrayInputStream
            val registry = ((third as st.o_2).b.a as qt.i_2).p
            (loader as dt.c_2).b(stream, registry)
        }
        5 -> {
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
        else -> null
}
