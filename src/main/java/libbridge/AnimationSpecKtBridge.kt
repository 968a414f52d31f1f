/*
 * Builds tween, spring and infinite-repeat specs by calling the library's mask-taking variants
 * through handles resolved once. In those variants each set mask bit makes the library use its own
 * default for that argument, so callers choose which values count.
 */
package libbridge

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import libbridge.LibraryHandles.FLOAT
import libbridge.LibraryHandles.INT
import libbridge.LibraryHandles.LONG
import libbridge.LibraryHandles.OBJECT

/**
 * androidx.compose.animation.core.AnimationSpecKt with the callers' `$default` masks
 * (`infiniteRepeatable-9IiC70o` is mangled; the others are called from Kotlin with a mask).
 */
object AnimationSpecKtBridge {
    /**
     * In each handle below, the trailing OBJECT slot receives null in every call.
     */
    private const val OWNER = "androidx.compose.animation.core.AnimationSpecKt"
    private val tween = LibraryHandles.static(OWNER, "tween\$default", TweenSpec::class.java, INT, INT, Easing::class.java, INT, OBJECT)
    private val spring = LibraryHandles.static(OWNER, "spring\$default", SpringSpec::class.java, FLOAT, FLOAT, OBJECT, INT, OBJECT)
    private val repeatable = LibraryHandles.static(
        OWNER, "infiniteRepeatable-9IiC70o\$default", InfiniteRepeatableSpec::class.java,
        DurationBasedAnimationSpec::class.java, RepeatMode::class.java, LONG, INT, OBJECT,
    )

    /**
     * The bits follow parameter order: 1 is the duration, 2 the delay and 4 the easing. A mask of
     * 6 keeps the given duration and uses the default delay and easing.
     */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        cast(tween.invoke(durationMillis, delayMillis, easing, mask, null))

    /**
     * Bit 1 is the damping ratio, 2 the stiffness and 4 the threshold. With bit 4 set, a null
     * threshold is replaced by the library's.
     */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Any?> =
        cast(spring.invoke(dampingRatio, stiffness, visibilityThreshold, mask, null))

    /** The initial start offset is left to its default (the callers set mask bit 4). */
    @JvmStatic
    fun infiniteRepeatable(animation: DurationBasedAnimationSpec<*>, repeatMode: RepeatMode?, mask: Int): InfiniteRepeatableSpec<Any?> =
        cast(repeatable.invoke(animation, repeatMode, 0L, mask or 4, null))

    /**
     * The cast is unchecked, so the spec's type argument is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any?): T = value as T
}
