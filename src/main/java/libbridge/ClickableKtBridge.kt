/*
 * Turns calls that carry a default mask into ordinary Modifier.clickable calls. Each set mask bit
 * replaces the passed argument with its default, and the Function0 is wrapped in a lambda that
 * invokes it and drops its result. The short form reads bits 1 and 2, and the long form reads bits
 * 4 and 8.
 */
package libbridge

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/**
 * androidx.compose.foundation.ClickableKt `clickable-XHw0xAI` / `clickable-O2vRcR0` with the callers'
 * `$default` masks (bit set = argument left to its default: enabled true, no label, no role).
 */
object ClickableKtBridge {
    /**
     * Bit 1 resets enabled and bit 2 resets the label. For example, mask 3 with enabled false and
     * label "x" still gives an enabled clickable with no label.
     */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        ) { onClick.invoke() }

    /**
     * Bits 4 and 8 sit above the two slots taken by interactionSource and indication. Those two
     * are always passed through exactly as given, including null.
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<*>, mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource, indication = indication,
            enabled = if (mask and 4 != 0) true else enabled,
            onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        ) { onClick.invoke() }
}
