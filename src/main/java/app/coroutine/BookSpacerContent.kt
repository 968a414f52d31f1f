/*
 * Emits a fixed-height spacer unless the caller's flags let it skip. Variant 0 is 100 dp tall and
 * any other variant is 20 dp.
 */
package app.coroutine

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libbridge.SpacerKtBridge
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.Dp

// Spacer content for end of list
class BookSpacerContent(val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                // Skips only when (flags and 0x11) is 16 and the composer is skipping. Worked
                // case: flags 16 can skip, while 17 or 0 always draw.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val height = 100f
                    SpacerKtBridge.Spacer(Modifier.height(Dp(height)), composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val height = 20f
                    SpacerKtBridge.Spacer(Modifier.height(Dp(height)), composer, 0)
                }
                return Unit
            }
        }
    }

    /**
     * SMALL_SPACER holds variant 0, which draws 100 dp, and LARGE_SPACER holds variant 1, which
     * draws 20 dp.
     */
    companion object {
        @JvmField
        val SMALL_SPACER = BookSpacerContent(0)

        @JvmField
        val LARGE_SPACER = BookSpacerContent(1)
    }
}
