/*
 * Fetches the row measure policy through a handle bound when the object initialises, so
 * hand-written composables get the policy a Row would use.
 */
package libbridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT

/** androidx.compose.foundation.layout.RowKt.rowMeasurePolicy run with the caller's Composer. */
object RowKtBridge {
    /**
     * The parameter order follows the JVM signature: arrangement, vertical alignment, Composer,
     * then the changed flags.
     */
    private val policy = LibraryHandles.static(
        "androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", MeasurePolicy::class.java,
        Arrangement.Horizontal::class.java, Alignment.Vertical::class.java, COMPOSER, INT,
    )

    /**
     * The arguments are forwarded in that exact order, and the untyped result is cast to
     * MeasurePolicy.
     */
    @JvmStatic
    fun rowMeasurePolicy(
        horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int,
    ): MeasurePolicy = policy.invoke(horizontalArrangement, verticalAlignment, composer, changed) as MeasurePolicy
}
