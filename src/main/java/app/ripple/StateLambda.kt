/*
 * Reads or clears a shared ValueHolder. Kind 0 returns its value cast to RippleConfig, and any
 * other kind stores Unit into it and returns Unit.
 */
package app.ripple

import androidx.compose.runtime.ValueHolder
import kotlin.jvm.internal.Lambda

class StateLambda(val state: ValueHolder<Any?>, val kind: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            state.value as RippleConfig
        }
        else -> {
            val a = Unit
            state.value = a
            a
        }
    }
}
