/*
 * Wraps a caller's block as a ComposableLambda in one of two ways. One form remembers it within
 * the caller's composition, and the other creates it straight against the Composer. Each form
 * forwards to its own handle and casts the result.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import libbridge.LibraryHandles.BOOLEAN
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.OBJECT

/** androidx.compose.runtime.internal.ComposableLambdaKt run with the caller's Composer. */
object ComposableLambdaKtBridge {
    private const val OWNER = "androidx.compose.runtime.internal.ComposableLambdaKt"
    /**
     * The argument order here is key, tracked, block, Composer, changed. This order differs from
     * the handle below it.
     */
    private val remember = LibraryHandles.static(OWNER, "rememberComposableLambda", ComposableLambda::class.java, INT, BOOLEAN, OBJECT, COMPOSER, INT)
    /**
     * The Composer comes first and there is no changed flag. The two wrappers therefore cannot
     * share an argument list.
     */
    private val lambda = LibraryHandles.static(OWNER, "composableLambda", ComposableLambda::class.java, COMPOSER, INT, BOOLEAN, OBJECT)

    /**
     * block is typed Any, so any function object the caller built passes through unchecked until
     * the library uses it.
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
        remember.invoke(key, tracked, block, composer, changed) as ComposableLambda

    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
        lambda.invoke(composer, key, tracked, block) as ComposableLambda
}
