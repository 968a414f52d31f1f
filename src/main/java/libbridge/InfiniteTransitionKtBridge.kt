/*
 * Creates an infinite transition remembered in the caller's composition, then drives float
 * animations on it. Both steps go through handles that take the caller's Composer and flags.
 * animateFloat needs the transition that rememberInfiniteTransition returned, so the two calls are
 * made in that order.
 */
package libbridge

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.FLOAT
import libbridge.LibraryHandles.INT

/** androidx.compose.animation.core.InfiniteTransitionKt run with the caller's Composer. */
object InfiniteTransitionKtBridge {
    private const val OWNER = "androidx.compose.animation.core.InfiniteTransitionKt"
    /**
     * Takes a label, the Composer, the changed flags and the default mask.
     */
    private val remember = LibraryHandles.static(OWNER, "rememberInfiniteTransition", InfiniteTransition::class.java, String::class.java, COMPOSER, INT, INT)
    /**
     * Takes the transition, start and target floats, the repeat spec, a label, the Composer and
     * two flag ints.
     */
    private val animateFloat = LibraryHandles.static(
        OWNER, "animateFloat", State::class.java, InfiniteTransition::class.java, FLOAT, FLOAT,
        InfiniteRepeatableSpec::class.java, String::class.java, COMPOSER, INT, INT,
    )

    /**
     * A null label is passed through as is, and the default mask tells the library whether to use
     * its own label.
     */
    @JvmStatic
    fun rememberInfiniteTransition(label: String?, composer: Composer, changed: Int, default: Int): InfiniteTransition =
        remember.invoke(label, composer, changed, default) as InfiniteTransition

    /**
     * Returns a State whose value is typed Any?. Callers read the animated float from it.
     */
    @JvmStatic
    fun animateFloat(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<*>,
        label: String?, composer: Composer, changed: Int, default: Int,
    ): State<Any?> {
        // The cast fixes only the State type argument, and that argument is not checked at run
        // time.
        @Suppress("UNCHECKED_CAST")
        return animateFloat.invoke(transition, initialValue, targetValue, animationSpec, label, composer, changed, default) as State<Any?>
    }
}
