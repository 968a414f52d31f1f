// Stand-in for konfetti's emitter (konfetti is not served here); see ../Position.kt.
package nl.dionsegijn.konfetti.core.emitter

import java.util.concurrent.TimeUnit

/** Emits particles for [duration] in [timeUnit]. */
data class Emitter(val duration: Long, val timeUnit: TimeUnit = TimeUnit.MILLISECONDS) {
    /** Sends [amount] particles spread over the duration. */
    fun max(amount: Int): EmitterConfig = EmitterConfig(this).max(amount)
}

/** An emitter's timing: [emittingTime] in ms and [amountPerMs], the seconds between two particles. */
class EmitterConfig(emitter: Emitter) {
    var emittingTime: Long = TimeUnit.MILLISECONDS.convert(emitter.duration, emitter.timeUnit)
    var amountPerMs: Float = 0f

    fun max(amount: Int): EmitterConfig {
        amountPerMs = emittingTime / amount / 1000f
        return this
    }

    /** How many particles the whole emission sends. */
    val particleCount: Int
        get() = if (amountPerMs <= 0f) 0 else (emittingTime / 1000f / amountPerMs).toInt()
}
