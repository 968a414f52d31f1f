package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * androidx.compose.ui.ComposedModifierKt.materializeModifier (published to inline code only): the step
 * Layout/Box/Column/Row run on the modifier before setting it on the node, used by callers that emit
 * nodes by hand.
 */
object ComposedModifierKtBridge {
    private val materialize = LibraryHandles.static(
        "androidx.compose.ui.ComposedModifierKt", "materializeModifier", Modifier::class.java, LibraryHandles.COMPOSER, Modifier::class.java,
    )

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = materialize.invoke(composer, modifier) as Modifier
}
