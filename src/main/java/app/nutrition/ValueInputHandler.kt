/*
 * Turns typed text into a nutrition field update: kind 0 sets weight, kind 1 sets age and any
 * other kind sets height, and unparsable text falls back to the fallback state's number.
 */
package app.nutrition

import androidx.compose.runtime.MutableState

class ValueInputHandler(
    private val viewModel: NutritionViewModel,
    private val fallback: MutableState<*>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> viewModel.weightKg.value = text.toFloatOrNull() ?: (fallback.value as Number).toFloat()
            1 -> viewModel.age.value = text.toIntOrNull() ?: (fallback.value as Number).toInt()
            else -> viewModel.heightCm.value = text.toFloatOrNull() ?: (fallback.value as Number).toFloat()
        }
    }
}
