/*
 * Forwards to FlowRow and reorders the arguments on the way. Callers give overflow before
 * maxItemsInEachRow and maxLines, while the library takes the two ints first. Content is a
 * three-argument function, and the changed flags and default mask pass through unchanged.
 */
package libbridge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/** androidx.compose.foundation.layout.FlowLayoutKt.FlowRow run with the caller's Composer and `$default` mask. */
@OptIn(ExperimentalLayoutApi::class)
object FlowLayoutKtBridge {
    /**
     * The library order is modifier, the two arrangements, the two ints, overflow, content,
     * Composer, changed and default.
     */
    private val flowRow = LibraryHandles.static(
        "androidx.compose.foundation.layout.FlowLayoutKt", "FlowRow", VOID,
        Modifier::class.java, Arrangement.Horizontal::class.java, Arrangement.Vertical::class.java, INT, INT,
        FlowRowOverflow::class.java, Function3::class.java, COMPOSER, INT, INT,
    )

    /** The arguments in the order the app's calls pass them: overflow comes before the two ints. */
    @JvmStatic
    fun FlowRow(
        modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, verticalArrangement: Arrangement.Vertical?,
        overflow: FlowRowOverflow?, maxItemsInEachRow: Int, maxLines: Int,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        // This is where the order is swapped. For example, FlowRow(m, h, v, o, 3, 2, …) reaches
        // the library as (m, h, v, 3, 2, o, …). Null slots stay null, and the default mask marks
        // which of them are unused.
        flowRow.invoke(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, composer, changed, default)
    }
}
