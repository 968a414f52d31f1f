/*
 * Supplies composable content for the top bar and action buttons, choosing a body by the tag fixed
 * at construction and wiring the same click action into each. Tag 0 emits a full-width, 48 dp high
 * button with 12 dp rounded corners and shared content. Tag 1 emits an icon button showing the
 * navigation icon. Tag 2 and every other tag emit action chips with fixed labels. All tags except
 * 0 read the changed flags first and skip their body when the flags report no change and the
 * composer is skipping.
 */
package app.compose.lambdas

import components.Chips
import androidx.compose.ui.Modifier
import app.coroutines.tasks.b0_2
import app.coroutines.tasks.c4_2
import app.theme.packed.AppColors
import topbar.TopBarSingletons
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.internal.ComposableLambda
import libbridge.RoundedCornerShapeKtBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues

/**
 * Composable content lambdas that all run [action] on click: 0 a full-width button,
 * 1 the top app bar icon button, 2 and the rest labelled chips.
 */
class TopBarAndActionsLambda(tag: Int, action: Function0<Any?>) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any value other than 0, 1 or 2 takes the else branch and shows the weekly recap chip.
     */
    @JvmField
    val tag: Int = tag

    @JvmField
    val action: Function0<Any?> = action

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val tag = tag
        val unit = Unit
        when (tag) {
            // This branch has no skip check, so its button is emitted on every invocation.
            0 -> {
                val composer = o1 as Composer
                val modifier: Modifier = Modifier.fillMaxWidth(1.0f).height(Dp(48f))
                val contentPadding: PaddingValues = ButtonDefaults.a
                // The button colours start from the theme's button background colour.
                val colors: b0_2 = ButtonDefaults.a(AppColors.buttonBackground, 0L, 0L, 0L, composer, 14)
                val shape: RoundedCornerShape = RoundedCornerShapeKtBridge.RoundedCornerShape(12f)
                val content: ComposableLambda = LambdaSingletons.buttonContent
                c4_2.b(action, modifier, false, shape, colors, null, null, null, content, composer, 805306416, 484)
                return unit
            }
            1 -> {
                val composer = o1 as Composer
                val changedFlags = (o2 as Number).toInt()
                // The body is skipped only when the masked flags equal 16 and the composer is also
                // skipping; in every other case the icon button is emitted again.
                if ((changedFlags and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val icon: ComposableLambda = TopBarSingletons.navigationIcon
                c4_2.i(action, null, false, null, null, null, icon, composer, 805306368, 510)
                return unit
            }
            2 -> {
                val composer = o1 as Composer
                val changedFlags = (o2 as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // The chip label is passed as a literal, not through Strings.localize.
                Chips.actionChip("Premium Discord Invite", false, action, composer, 6, 2)
                return unit
            }
            else -> {
                val composer = o1 as Composer
                val changedFlags = (o2 as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                Chips.actionChip("Show Weekly Recap", false, action, composer, 6, 2)
                return unit
            }
        }
    }
}
