/*
 * Renders a selection list inside an animated visibility scope. Each call reads the two boolean
 * toggle states and hands them, with a remembered click callback, to Cards.selectionList. The
 * callback is kept across recompositions and rebuilt only when the haptic handler or the action
 * changes. clickState is captured by the callback but not checked for changes.
 */
package app.compose.lambdas

import actions.ClickLambda
import cards.Cards
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback

/** AnimatedVisibility content that shows the selection list for [items]. */
class ToggleVisibilityLambda(
    selected: Int,
    items: List<*>,
    onAction: Function0<Any?>,
    firstToggle: MutableState<*>,
    secondToggle: MutableState<*>,
    clickState: MutableState<*>,
    handler: HapticFeedback,
    enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val items: List<*> = items

    @JvmField
    val selected: Int = selected

    @JvmField
    val enabled: Boolean = enabled

    @JvmField
    val handler: HapticFeedback = handler

    @JvmField
    val onAction: Function0<Any?> = onAction

    @JvmField
    val firstToggle: MutableState<*> = firstToggle

    @JvmField
    val secondToggle: MutableState<*> = secondToggle

    @JvmField
    val clickState: MutableState<*> = clickState

    /**
     * Casting the toggle values to Boolean throws if either state holds null or any other type.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val firstValue = firstToggle.value as Boolean
        val secondValue = secondToggle.value as Boolean
        val impl = composer as Composer
        impl.startReplaceGroup(397791025)
        val handler = handler
        val handlerChanged = impl.changedInstance(handler)
        val onAction = onAction
        // Uses or rather than ||, so both change checks run on every pass and the composer records
        // each input.
        val changed = handlerChanged or impl.changed(onAction)
        // Remembered click callback, rebuilt when the handler or the action changes.
        var onClick = impl.rememberedValue()
        if (changed || onClick === Composer.Empty) {
            onClick = ClickLambda(handler, onAction, clickState, 8)
            impl.updateRememberedValue(onClick)
        }
        val click = onClick as Function0<Any?>
        impl.endReplaceGroup()
        // Passes 0 as the changed flags to the list call.
        Cards.selectionList(items, selected, enabled, firstValue, secondValue, click, impl, 0)
        return Unit
    }
}
