package app.nutrition

import androidx.compose.runtime.MutableState

class ValueInputHandler(
    private val state: NutritionViewModel,
    private val fallback: MutableState<*>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(s: String) {
        // Text that doesn't parse stores the fallback's value instead; kind 0 is weight, 1 age,
        // anything else height.
        when (kind) {
            0 -> state.weightKg.value = s.toFloatOrNull() ?: (fallback.value as Number).toFloat()
            1 -> state.age.value = s.toIntOrNull() ?: (fallback.value as Number).toInt()
            else -> state.heightCm.value = s.toFloatOrNull() ?: (fallback.value as Number).toFloat()
        }
    }
}
