/*
 * Resolves the library's float and dp animate-as-state functions once, and forwards each call with
 * the caller's Composer and flags. The result comes back as an untyped State.
 */
package libbridge

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import libbridge.LibraryHandles.COMPOSER
import libbridge.LibraryHandles.FLOAT
import libbridge.LibraryHandles.INT

/**
 * androidx.compose.animation.core.AnimateAsStateKt run with the caller's Composer
 * (`animateDpAsState-AjpBEmI` is mangled). The callers leave visibilityThreshold out; their
 * `$default` mask already has its bit (4) set, so the library's default applies.
 */
object AnimateAsStateKtBridge {
    private const val OWNER = "androidx.compose.animation.core.AnimateAsStateKt"
    /**
     * The float form has a threshold slot between the spec and the label. The dp handle below has
     * none.
     */
    private val floatState = LibraryHandles.static(
        OWNER, "animateFloatAsState", State::class.java, FLOAT, AnimationSpec::class.java, FLOAT, String::class.java,
        Function1::class.java, COMPOSER, INT, INT,
    )
    private val dpState = LibraryHandles.static(
        OWNER, "animateDpAsState-AjpBEmI", State::class.java, FLOAT, AnimationSpec::class.java, String::class.java,
        Function1::class.java, COMPOSER, INT, INT,
    )

    /**
     * `default or 4` sets the threshold's bit whatever the caller sent (2 becomes 6), so the
     * library uses its own threshold and ignores the float passed here.
     */
    @JvmStatic
    fun animateFloatAsState(
        targetValue: Float, animationSpec: AnimationSpec<*>?, label: String?, finishedListener: Function1<*, *>?,
        composer: Composer, changed: Int, default: Int,
    ): State<Any?> = cast(floatState.invoke(targetValue, animationSpec, 0.01f, label, finishedListener, composer, changed, default or 4))

    /**
     * targetValue is the Dp's raw float, and the mask goes through untouched.
     */
    @JvmStatic
    fun animateDpAsState(
        targetValue: Float, animationSpec: AnimationSpec<*>?, label: String?, finishedListener: Function1<*, *>?,
        composer: Composer, changed: Int, default: Int,
    ): State<Any?> = cast(dpState.invoke(targetValue, animationSpec, label, finishedListener, composer, changed, default))

    /**
     * The cast is unchecked, so a State of the wrong type fails only where its value is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any?): T = value as T
}
