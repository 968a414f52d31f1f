/*
 * Provides three shared instances of a callback that accepts any value and does nothing.
 */
package app.progress

class NoOpFunction private constructor(private val mode: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
    }

    companion object {
        val MODE_0: NoOpFunction = NoOpFunction(0)
        val MODE_1: NoOpFunction = NoOpFunction(1)
        val MODE_2: NoOpFunction = NoOpFunction(2)
    }
}
