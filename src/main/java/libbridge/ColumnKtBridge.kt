/*
 * Runs the library's columnMeasurePolicy through a handle held in a field, passing the caller's
 * Composer and changed flags unchanged. The result comes back untyped and is cast to
 * MeasurePolicy.
 */
package libbridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT

/** androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy run with the caller's Composer. */
object ColumnKtBridge {
    /**
     * The return type comes first, then the parameter types in the same order that invoke below
     * passes the arguments.
     */
    private val policy = LibraryHandles.static(
        "androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", MeasurePolicy::class.java,
        Arrangement.Vertical::class.java, Alignment.Horizontal::class.java, COMPOSER, INT,
    )

    /**
     * The caller owns the changed bits for its two arguments; this method adds nothing to them.
     */
    @JvmStatic
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
    ): MeasurePolicy = policy.invoke(verticalArrangement, horizontalAlignment, composer, changed) as MeasurePolicy
}
