package app.nutrition

import androidx.compose.runtime.MutableState

/**
 * The plan setup's dropdown menus: an odd kind is a field's click and opens its menu (kind 3, the
 * activity field), an even kind is a menu's dismissal and closes it (0 sex, 2 goal, 4 activity).
 */
class StateResetAction(private val expanded: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = kind % 2 == 1
    }
}
