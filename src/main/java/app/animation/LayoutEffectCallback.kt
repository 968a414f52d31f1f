package app.animation

import app.day.LayoutKey
import app.dialog.CompositeDisposable
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * Kind 0 registers a disposable effect for [key]; any other kind records the bounds of section [key] in [store].
 */
internal class LayoutEffectCallback(
    @JvmField val store: TimelineState,
    @JvmField val key: LayoutKey,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kind 0 never reads p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return CompositeDisposable(this.store, 2, this.key)
            }
        }
        // For any kind but 0, p1 must be an LayoutCoordinates; the cast throws otherwise.
        val coordinates = p1 as LayoutCoordinates
        val bounds = coordinates.boundsInWindow()
        this.store.sessionsByKey.put(this.key, bounds)
        return Unit
    }
}
