package app.animation

import app.day.LayoutKey
import app.dialog.CompositeDisposable

/**
 * Kind 0 registers a disposable effect for [key]; any other kind records the bounds of section [key] in [store].
 */
internal class LayoutEffectCallback(
    @JvmField val store: TimelineState,
    @JvmField val key: LayoutKey,
    @JvmField val kind: Int
) : nr.k_2 {
    /**
     * Kind 0 never reads p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return CompositeDisposable(this.store, 2, this.key)
            }
        }
        // For any kind but 0, p1 must be an f4.x_2; the cast throws otherwise.
        val coordinates = p1 as f4.x_2
        val bounds = f4.j1_2.f(coordinates)
        this.store.sessionsByKey.put(this.key, bounds)
        return yq.c0_2.a
    }
}
