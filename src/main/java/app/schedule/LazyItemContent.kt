/*
 * Adapts a composable body to the lazy-list item signature. It ignores the item scope and skips
 * the body when the change bits and the composer allow skipping.
 */
package app.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class LazyItemContent(
    val index: Int,
    val content: (Composer?, Int) -> Unit,
) : (LazyItemScope, Composer?, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer?,
        changed: Int
    ) {
        when (index) {
            0 -> {
                // The composer is asserted non-null only when the bits match 0x10 under mask 0x11.
                // Otherwise the body runs with changed 0.
                if (((changed and 0x11) == 0x10) && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content(composer, 0)
                }
            }

            else -> {
                if (((changed and 0x11) == 0x10) && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    content(composer, 0)
                }
            }
        }

    }
}
