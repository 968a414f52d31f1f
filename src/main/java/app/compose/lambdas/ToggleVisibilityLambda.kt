package app.compose.lambdas

import actions.ClickLambda
import cards.Cards
import nr.o_2
import w2.m_2
import w2.n_2
import w2.r_2
import w2.x0_2
import yq.c0_2

/** AnimatedVisibility content that shows the selection list for [items]. */
class ToggleVisibilityLambda(
    selected: Int,
    items: List<*>,
    onAction: nr.a_2,
    firstToggle: x0_2<*>,
    secondToggle: x0_2<*>,
    clickState: x0_2<*>,
    handler: x3.a_2,
    enabled: Boolean,
) : o_2 {
    @JvmField
    val items: List<*> = items

    @JvmField
    val selected: Int = selected

    @JvmField
    val enabled: Boolean = enabled

    @JvmField
    val handler: x3.a_2 = handler

    @JvmField
    val onAction: nr.a_2 = onAction

    @JvmField
    val firstToggle: x0_2<*> = firstToggle

    @JvmField
    val secondToggle: x0_2<*> = secondToggle

    @JvmField
    val clickState: x0_2<*> = clickState

    /**
     * Every call reads both toggles and casts them to Boolean, so a non-Boolean value throws
     * ClassCastException.
     */
    override fun f(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as n_2
        val firstValue = firstToggle.value as Boolean
        val secondValue = secondToggle.value as Boolean
        val impl = composer as r_2
        // Opens group 397791025, which closes with q(false) before selectionList is emitted.
        impl.d0(397791025)
        val handler = handler
        val handlerChanged = impl.i(handler)
        val onAction = onAction
        // `or` rather than `||` keeps both checks running, so each records its value.
        val changed = handlerChanged or impl.g(onAction)
        // Remembered click callback, rebuilt when the handler or the action changes.
        var onClick = impl.Q()
        if (changed || onClick === m_2.a) {
            // clickState is captured but not compared, so a change to it alone does not rebuild
            // the callback.
            onClick = ClickLambda(handler, onAction, clickState, 8)
            impl.o0(onClick)
        }
        val click = onClick as nr.a_2
        impl.q(false)
        Cards.selectionList(items, selected, enabled, firstValue, secondValue, click, impl, 0)
        return c0_2.a
    }
}
