/*
 * Exposes LaunchedEffect with one, two or three keys, plus the coroutine scope that
 * rememberCoroutineScope keeps. The three effect forms differ only in how many leading Object keys
 * they pass before the block, Composer and changed. Each form has its own handle because the
 * library overloads differ only in that count. Scope creation always supplies
 * EmptyCoroutineContext.
 */
package libbridge

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.OBJECT
import libbridge.LibraryHandles.VOID

/**
 * androidx.compose.runtime.EffectsKt.LaunchedEffect run with the caller's Composer, and the scope that
 * rememberCoroutineScope remembers (`createCompositionCoroutineScope` is published only to inline code).
 */
object EffectsKtBridge {
    private const val OWNER = "androidx.compose.runtime.EffectsKt"
    /**
     * The effect block is a suspend lambda with a receiver. It therefore arrives as a two-argument
     * function, the scope plus a Continuation.
     */
    private val fn = Function2::class.java
    /**
     * Takes one key.
     */
    private val one = LibraryHandles.static(OWNER, "LaunchedEffect", VOID, OBJECT, fn, COMPOSER, INT)
    /**
     * Takes two keys.
     */
    private val two = LibraryHandles.static(OWNER, "LaunchedEffect", VOID, OBJECT, OBJECT, fn, COMPOSER, INT)
    /**
     * Takes three keys. The keys must match the overload's count exactly, because each is a
     * separate library method.
     */
    private val three = LibraryHandles.static(OWNER, "LaunchedEffect", VOID, OBJECT, OBJECT, OBJECT, fn, COMPOSER, INT)
    /**
     * Takes a context and the Composer, with no changed flag.
     */
    private val scope = LibraryHandles.static(
        OWNER, "createCompositionCoroutineScope", CoroutineScope::class.java, CoroutineContext::class.java, COMPOSER,
    )

    /**
     * A null key passes through unchanged, as any key value does.
     */
    @JvmStatic
    fun LaunchedEffect(key1: Any?, block: Function2<*, *, *>, composer: Composer, changed: Int) {
        one.invoke(key1, block, composer, changed)
    }

    /**
     * The keys keep their order, key1 before key2.
     */
    @JvmStatic
    fun LaunchedEffect(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer, changed: Int) {
        two.invoke(key1, key2, block, composer, changed)
    }

    /**
     * The three-key form passes all three keys in order.
     */
    @JvmStatic
    fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: Function2<*, *, *>, composer: Composer, changed: Int) {
        three.invoke(key1, key2, key3, block, composer, changed)
    }

    /** The scope rememberCoroutineScope() stores, on the caller's context-free default. */
    @JvmStatic
    fun createCompositionCoroutineScope(composer: Composer): CoroutineScope =
        scope.invoke(EmptyCoroutineContext, composer) as CoroutineScope
}
