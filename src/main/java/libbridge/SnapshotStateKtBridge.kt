/*
 * Resolves two collectAsState overloads by their signatures and invokes them with the caller's
 * Composer, returning the State unchecked as State<Any?>. The StateFlow form passes a null context
 * with mask 1, so the library uses its default context.
 */
package libbridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.OBJECT

/** androidx.compose.runtime.SnapshotStateKt.collectAsState run with the caller's Composer and flags. */
object SnapshotStateKtBridge {
    /**
     * Both overloads live in the same file class and are told apart only by their parameter types.
     */
    private const val OWNER = "androidx.compose.runtime.SnapshotStateKt"
    /**
     * The StateFlow form takes the flow, context, Composer, changed flags and default mask.
     */
    private val ofStateFlow = LibraryHandles.static(
        OWNER, "collectAsState", State::class.java, StateFlow::class.java, CoroutineContext::class.java, COMPOSER, INT, INT,
    )
    /**
     * The Flow form also takes an initial value, as Object, before the context.
     */
    private val ofFlow = LibraryHandles.static(
        OWNER, "collectAsState", State::class.java, Flow::class.java, OBJECT, CoroutineContext::class.java, COMPOSER, INT, INT,
    )

    /** `StateFlow.collectAsState()` with the context left to its default. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer, changed: Int): State<Any?> =
        cast(ofStateFlow.invoke(flow, null, composer, changed, 1))

    /**
     * The default mask is passed as given, so a null context only falls back to the library
     * default if the caller set its bit.
     */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<Any?> =
        cast(ofFlow.invoke(flow, initial, context, composer, changed, default))

    /**
     * The element type is not checked here, so a mismatched read only fails later, where the value
     * is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any?): T = value as T
}
