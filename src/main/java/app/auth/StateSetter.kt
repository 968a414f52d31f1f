/*
 * Writes an incoming value into one MutableState, with caseIndex choosing how the value is cast
 * before it is stored. The cast can be to Boolean, String, Int or TimeoutRunnable, or for 8 and 9
 * it reads the hasFocus flag off a FocusState. The cast is the only check, so a null or a value of
 * another type throws instead of being stored. Any index outside 0 to 28 is treated as a String
 * setter.
 */
package app.auth

import androidx.compose.runtime.MutableState

import androidx.compose.ui.focus.FocusState

/**
 * Both fields are fixed at construction, so one instance acts as a single-argument change callback
 * bound to one state.
 */
class StateSetter(@JvmField val state: MutableState<Any?>, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                state.value = value as Boolean }
            1 -> {
                state.value = value as String }
            2 -> {
                state.value = value as Boolean }
            3 -> {
                state.value = value as String }
            4 -> {
                state.value = value as Boolean }
            5 -> {
                state.value = value as TimeoutRunnable }
            6 -> {
                state.value = value as Boolean }
            7 -> {
                state.value = value as String }
            8 -> {
                val focusState = value as FocusState
                // Stores the Boolean hasFocus, not the FocusState object, so readers of this state
                // see only true or false.
                state.value = focusState.hasFocus }
            9 -> {
                val focusState = value as FocusState
                state.value = focusState.hasFocus }
            10 -> {
                state.value = value as Boolean }
            11 -> {
                state.value = value as Boolean }
            12 -> {
                state.value = value as TimeoutRunnable }
            13 -> {
                state.value = value as String }
            14 -> {
                state.value = value as String }
            15 -> {
                state.value = value as Boolean }
            16 -> {
                state.value = value as String }
            17 -> {
                state.value = value as Boolean }
            18 -> {
                state.value = value as String }
            19 -> {
                state.value = value as String }
            20 -> {
                state.value = value as String }
            21 -> {
                state.value = value as String }
            22 -> {
                // Indexes 22, 24, 26 and 28 are the only ones that store Int values.
                state.value = value as Int }
            23 -> {
                state.value = value as String }
            24 -> {
                state.value = value as Int }
            25 -> {
                state.value = value as String }
            26 -> {
                state.value = value as Int }
            27 -> {
                state.value = value as String }
            28 -> {
                state.value = value as Int }
            else -> {
                state.value = value as String }
        }
        // Always returns Unit after the write. The state write itself is what makes readers of the
        // state recompose.
        return Unit
    }
}
