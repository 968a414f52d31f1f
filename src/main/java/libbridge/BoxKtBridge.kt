/*
 * Gives hand-written composables the content-less Box and the box measure policy, reached through
 * handles looked up once.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import libbridge.LibraryHandles.BOOLEAN
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.VOID

/** androidx.compose.foundation.layout.BoxKt for Kotlin callers that pass the Composer by hand. */
object BoxKtBridge {
    private const val OWNER = "androidx.compose.foundation.layout.BoxKt"
    /**
     * The handle passes the alignment and flag through and returns whatever policy the library
     * hands back.
     */
    private val policy = LibraryHandles.static(OWNER, "maybeCachedBoxMeasurePolicy", MeasurePolicy::class.java, Alignment::class.java, BOOLEAN)
    private val box = LibraryHandles.static(OWNER, "Box", VOID, Modifier::class.java, COMPOSER, INT)

    /**
     * A non-MeasurePolicy result would throw ClassCastException at this cast.
     */
    @JvmStatic
    fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        policy.invoke(alignment, propagateMinConstraints) as MeasurePolicy

    /**
     * This overload has no content lambda and a single `$changed` word, which is forwarded as
     * given.
     */
    @JvmStatic
    fun Box(modifier: Modifier, composer: Composer, changed: Int) {
        box.invoke(modifier, composer, changed)
    }
}
