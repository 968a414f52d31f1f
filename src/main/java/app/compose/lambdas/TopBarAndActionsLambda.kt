package app.compose.lambdas

import components.Chips
import i3.p_2
import i3.s_2
import nr.o_2
import app.coroutines.tasks.b0_2
import app.coroutines.tasks.c4_2
import theme.AppColors
import topbar.TopBarSingletons
import u1.f1_2
import w2.n_2
import w2.r_2
import yq.c0_2

/**
 * Composable content lambdas that all run [action] on click: 0 a full-width button,
 * 1 the top app bar icon button, 2 and the rest labelled chips.
 */
class TopBarAndActionsLambda(tag: Int, action: nr.a_2) : o_2 {
    /**
     * Selects the branch: 0 full-width button, 1 navigation icon button, 2 and any other value a
     * chip.
     */
    @JvmField
    val tag: Int = tag

    @JvmField
    val action: nr.a_2 = action

    /**
     * o1 is the composer and o2 the changed flags. o is not read.
     */
    override fun f(o: Any?, o1: Any?, o2: Any?): Any? {
        val tag = tag
        val unit = c0_2.a
        when (tag) {
            0 -> {
                val composer = o1 as n_2
                // Fraction 1.0f gives full width, and the button is 48f tall.
                val modifier: s_2 = androidx.compose.foundation.layout.d_2.h(
                    androidx.compose.foundation.layout.d_2.f(
                        p_2.a,
                        1.0f
                    ), 48f
                )
                val contentPadding: f1_2 = t2.c0_2.a
                val colors: b0_2 = t2.c0_2.a(AppColors.buttonBackground, 0L, 0L, 0L, composer, 14)
                val shape: c2.e_2 = c2.f_2.b(12f)
                val content: e3.c_2 = LambdaSingletons.buttonContent
                c4_2.b(action, modifier, false, shape, colors, null, null, null, content, composer, 805306416, 484)
                return unit
            }
            1 -> {
                val composer = o1 as n_2
                val changedFlags = (o2 as Number).toInt()
                // Flags masked by 0x11 equal to 16 (for example 0x10) let the composer skip when
                // F() allows it. Branch 0 has no such check and always emits its button.
                if ((changedFlags and 0x11) == 16) {
                    val impl = composer as r_2
                    if (impl.F()) {
                        impl.W()
                        return unit
                    }
                }
                val icon: e3.c_2 = TopBarSingletons.navigationIcon
                c4_2.i(action, null, false, null, null, null, icon, composer, 805306368, 510)
                return unit
            }
            2 -> {
                val composer = o1 as n_2
                val changedFlags = (o2 as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val impl = composer as r_2
                    if (impl.F()) {
                        impl.W()
                        return unit
                    }
                }
                // This label is passed as written, without Strings.localize.
                Chips.actionChip("Premium Discord Invite", false, action, composer, 6, 2)
                return unit
            }
            else -> {
                val composer = o1 as n_2
                val changedFlags = (o2 as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val impl = composer as r_2
                    if (impl.F()) {
                        impl.W()
                        return unit
                    }
                }
                Chips.actionChip("Show Weekly Recap", false, action, composer, 6, 2)
                return unit
            }
        }
    }
}
