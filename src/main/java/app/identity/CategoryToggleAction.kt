/*
 * Serves as a one-argument callback that, depending on kind, either toggles a category in a shared
 * selection set or sets that shared state to true, giving haptic feedback in both cases.
 */
package app.identity

import android.view.HapticFeedbackConstants
import android.view.View
import build.designand.cyvaro.data.IdentityStatementCategory
import androidx.compose.runtime.MutableState

class CategoryToggleAction(
    val view: View,
    val selectionState: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                // Toggles the category, but never removes the only selected one
                val category = argument as IdentityStatementCategory
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                val contains = (selectionState.value as Set<Any?>).contains(category)
                // For a set holding only this category, onlyThis is true and neither branch runs,
                // so the set is unchanged. For a set {A, B} and category A, A is removed.
                val onlyThis = (selectionState.value as Set<Any?>).size == 1 && contains
                if (contains && !onlyThis) {
                    selectionState.value =
                        (selectionState.value as Set<Any?>).minus(category)
                } else if (!contains) {
                    selectionState.value =
                        (selectionState.value as Set<Any?>).plus(category)
                }
            }

            else -> {
                // Any kind other than 0 takes this path. It ignores the argument, and the state
                // then holds a Boolean rather than a set.
                selectionState.value = true
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }
        }
        return unit
    }
}
