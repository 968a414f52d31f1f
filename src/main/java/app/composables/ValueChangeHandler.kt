package app.composables

import androidx.compose.runtime.MutableState

/**
 * Shared change callback: stores the incoming value (or a closed flag) in [state]
 * and forwards it to [onChange], depending on [caseType].
 */
internal class ValueChangeHandler(
    private val onChange: ((Any?) -> Unit)?,
    private val state: MutableState<Any?>,
    private val caseType: Int,
) : (Any?) -> Unit {

    /**
     * Defaults caseType to 3, the float-parsing case.
     */
    constructor(state: MutableState<Any?>, onChange: ((Any?) -> Unit)?) : this(onChange, state, 3)

    override fun invoke(value: Any?) {
        when (caseType) {
            0 -> {
                // Each case casts value directly, so a value of the wrong type throws
                // ClassCastException before state changes.
                val v = value as String
                state.value = v
                // Every case except 1 uses onChange!!, so a null onChange throws here; only case 1
                // tolerates it.
                onChange!!.invoke(v)
            }
            1 -> {
                // Close, then report the chosen tool id
                val toolId = value as String
                state.value = false
                onChange?.invoke(toolId)
            }
            2 -> {
                // Close, then report the error
                val error = value as Throwable
                state.value = false
                onChange!!.invoke(error)
            }
            3 -> {
                // Keep the raw text; forward only values that parse as a float
                val v = value as String
                state.value = v
                // "1.5" forwards 1.5f; "1," or "" is kept in state but forwards nothing.
                v.toFloatOrNull()?.let { f ->
                    onChange!!.invoke(f)
                }
            }
            else -> {
                // Keep the raw text; forward it with decimal commas turned into points
                val v = value as String
                state.value = v
                // Replaces every comma: "3,14" becomes "3.14", and "1,000,5" becomes "1.000.5".
                val text = v.replace(",", ".")
                onChange!!.invoke(text)
            }
        }
    }
}
