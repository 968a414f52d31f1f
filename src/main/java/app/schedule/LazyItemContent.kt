package app.schedule

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class LazyItemContent(
    val index: Int,
    val content: (Composer?, Int) -> Unit,
) : (LazyItemScope, Composer?, Int) -> Unit {
    override fun invoke(
        p1: LazyItemScope,
        p2: Composer?,
        p3: Int
    ) {
        when (index) {
            0 -> {
                // Skips when the changed flags match 0x10 and the composer is skipping; otherwise
                // content runs, always receiving 0 as its changed flags.
                if (((p3 and 0x11) == 0x10) && p2!!.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    content(p2, 0)
                }
            }

            else -> {
                if (((p3 and 0x11) == 0x10) && p2!!.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    content(p2, 0)
                }
            }
        }

    }
}
