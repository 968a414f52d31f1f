package app.auth

import androidx.compose.runtime.MutableState

import androidx.compose.ui.focus.FocusState

/**
 * Callback that writes its argument into state. caseIndex fixes the expected type. A null or
 * mismatched argument fails the cast and throws before state changes.
 */
class StateSetter(@JvmField val state: MutableState<Any?>, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                state.value = o as Boolean }
            1 -> {
                state.value = o as String }
            2 -> {
                state.value = o as Boolean }
            3 -> {
                state.value = o as String }
            4 -> {
                state.value = o as Boolean }
            5 -> {
                state.value = o as TimeoutRunnable }
            6 -> {
                state.value = o as Boolean }
            7 -> {
                state.value = o as String }
            8 -> {
                val focusState = o as FocusState
                // Stores only whether focus is held, as a Boolean, never the focus object.
                state.value = focusState.hasFocus }
            9 -> {
                val focusState = o as FocusState
                state.value = focusState.hasFocus }
            10 -> {
                state.value = o as Boolean }
            11 -> {
                state.value = o as Boolean }
            12 -> {
                state.value = o as TimeoutRunnable }
            13 -> {
                state.value = o as String }
            14 -> {
                state.value = o as String }
            15 -> {
                state.value = o as Boolean }
            16 -> {
                state.value = o as String }
            17 -> {
                state.value = o as Boolean }
            18 -> {
                state.value = o as String }
            19 -> {
                state.value = o as String }
            20 -> {
                state.value = o as String }
            21 -> {
                state.value = o as String }
            22 -> {
                state.value = o as Int }
            23 -> {
                state.value = o as String }
            24 -> {
                state.value = o as Int }
            25 -> {
                state.value = o as String }
            26 -> {
                state.value = o as Int }
            27 -> {
                state.value = o as String }
            28 -> {
                state.value = o as Int }
            else -> {
                // Every index above 28 is treated as a String write.
                state.value = o as String }
        }
        return Unit
    }
}
