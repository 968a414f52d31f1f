package libbridge

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libbridge.LibraryHandles.BOOLEAN
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/**
 * androidx.compose.material3.SwitchKt: `Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors,
 * interactionSource)` as the callers make it: R8 dropped thumbContent and interactionSource (always left to their
 * defaults, bits 3 and 6 of the `$default` mask), the caller's Composer, `$changed` and `$default` flags go through.
 */
object SwitchKtBridge {
    private val switch = LibraryHandles.static(
        "androidx.compose.material3.SwitchKt", "Switch", VOID,
        BOOLEAN, Function1::class.java, Modifier::class.java, Function2::class.java, BOOLEAN, SwitchColors::class.java,
        MutableInteractionSource::class.java, COMPOSER, INT, INT,
    )

    @JvmStatic
    fun Switch(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors?,
        composer: Composer, changed: Int, default: Int,
    ) {
        switch.invoke(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, default)
    }
}
