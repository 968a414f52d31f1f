package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.FLOAT
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.LONG
import libbridge.LibraryHandles.VOID

/**
 * androidx.compose.material3.DividerKt: `HorizontalDivider-9IZ8Weo` (thickness in dp, packed colour)
 * run with the caller's Composer, `$changed` and `$default` flags (bit 0 of the mask = modifier left out).
 */
object DividerKtBridge {
    private val horizontal = LibraryHandles.static(
        "androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo", VOID, Modifier::class.java, FLOAT, LONG, COMPOSER, INT, INT,
    )

    @JvmStatic
    @JvmName("HorizontalDivider")
    fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        horizontal.invoke(modifier, thickness, color, composer, changed, default)
    }
}
