package app.activity

import kotlin.random.Random

/** Picks a random request code between 0x10000 and [Int.MAX_VALUE]. */
object RequestCodeOffset : Function0<Int> {
    /**
     * bound = Int.MAX_VALUE - 0xFFFF, so the sum lies in 0x10000..Int.MAX_VALUE and never
     * overflows.
     */
    override fun invoke() = Random
        .nextInt(Int.MAX_VALUE - 0xFFFF) + 0x10000
}
