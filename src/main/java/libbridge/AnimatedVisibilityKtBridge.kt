package libbridge

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libbridge.LibraryHandles.BOOLEAN
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/**
 * androidx.compose.animation.AnimatedVisibilityKt: `AnimatedVisibility(visible, modifier, enter, exit, label, content)`
 * run with the caller's Composer, `$changed` and `$default` flags (bit 1 modifier, 2 enter, 4 exit, 8 label left to
 * their defaults).
 */
object AnimatedVisibilityKtBridge {
    private val visibility = LibraryHandles.static(
        "androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility", VOID,
        BOOLEAN, Modifier::class.java, EnterTransition::class.java, ExitTransition::class.java, String::class.java,
        Function3::class.java, COMPOSER, INT, INT,
    )

    @JvmStatic
    fun AnimatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        visibility.invoke(visible, modifier, enter, exit, label, content, composer, changed, default)
    }

    /**
     * The RowScope/ColumnScope form whose unused scope receiver R8 dropped: its `$changed` word still holds the
     * receiver's slot (bits 1-3), which the plain form does not have. With enter and exit passed, the scoped forms
     * and the plain one animate alike (they differ only in the default transitions).
     */
    @JvmStatic
    fun AnimatedVisibilityInScope(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        val plainChanged = (changed and 1) or ((changed ushr 3) and 1.inv())
        visibility.invoke(visible, modifier, enter, exit, label, content, composer, plainChanged, default)
    }
}
