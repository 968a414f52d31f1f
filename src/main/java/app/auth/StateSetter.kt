package app.auth

import androidx.compose.runtime.MutableState

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import app.login.setPasswordVisible
import app.login.setRememberMe

/**
 * Callback that writes its argument into state. caseIndex fixes the expected type. A null or
 * mismatched argument fails the cast and throws before state changes.
 */
class StateSetter(@JvmField val state: MutableState<Any?>, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                state.setValue(o as Boolean) }
            1 -> {
                state.setValue(o as String) }
            2 -> {
                // Goes through setPasswordVisible instead of writing state directly.
                setPasswordVisible(state, o as Boolean) }
            3 -> {
                state.setValue(o as String) }
            4 -> {
                setRememberMe(state, o as Boolean) }
            5 -> {
                state.setValue(o as TimeoutRunnable) }
            6 -> {
                state.setValue(o as Boolean) }
            7 -> {
                state.setValue(o as String) }
            8 -> {
                val focusState = o as FocusState
                // Stores only whether focus is held, as a Boolean, never the focus object.
                state.setValue((focusState as FocusStateImpl).hasFocus()) }
            9 -> {
                val focusState = o as FocusState
                state.setValue((focusState as FocusStateImpl).hasFocus()) }
            10 -> {
                setPasswordVisible(state, o as Boolean) }
            11 -> {
                setRememberMe(state, o as Boolean) }
            12 -> {
                state.setValue(o as TimeoutRunnable) }
            13 -> {
                state.setValue(o as String) }
            14 -> {
                state.setValue(o as String) }
            15 -> {
                state.setValue(o as Boolean) }
            16 -> {
                state.setValue(o as String) }
            17 -> {
                setPasswordVisible(state, o as Boolean) }
            18 -> {
                state.setValue(o as String) }
            19 -> {
                state.setValue(o as String) }
            20 -> {
                state.setValue(o as String) }
            21 -> {
                state.setValue(o as String) }
            22 -> {
                state.setValue(o as Int) }
            23 -> {
                state.setValue(o as String) }
            24 -> {
                state.setValue(o as Int) }
            25 -> {
                state.setValue(o as String) }
            26 -> {
                state.setValue(o as Int) }
            27 -> {
                state.setValue(o as String) }
            28 -> {
                state.setValue(o as Int) }
            else -> {
                // Every index above 28 is treated as a String write.
                state.setValue(o as String) }
        }
        return Unit
    }
}
