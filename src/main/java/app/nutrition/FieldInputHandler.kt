/*
 * Turns text typed into a body-metric field into the view model's height, weight or age, chosen by
 * kind. Text that does not parse falls back to the default's current value.
 */
package app.nutrition

import androidx.compose.runtime.State

class FieldInputHandler(
    private val viewModel: NutritionViewModel,
    private val defaultValue: State<Number>,
    private val kind: Int, // 0 = height, 1 = weight, else age
) : (String) -> Unit {
    override fun invoke(v: String) {
        when (kind) {
            // Text such as "17a" does not parse, so height takes defaultValue as a float.
            0 -> viewModel.heightCm.value = v.toFloatOrNull() ?: defaultValue.value.toFloat()
            1 -> viewModel.weightKg.value = v.toFloatOrNull() ?: defaultValue.value.toFloat()
            else -> viewModel.age.value = v.toIntOrNull() ?: defaultValue.value.toInt()
        }
    }
}
