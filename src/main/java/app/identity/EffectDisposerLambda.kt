/*
 * Runs as a disposable-effect body chosen by kind: kinds 0 and 1 hide the visibility state at
 * once, kind 1 returns an EmptyDisposable, and every other kind returns a ResourceDisposable over
 * that state.
 */
package app.identity

import androidx.compose.runtime.DisposableEffectScope
import app.tabs.VisibilityState
import app.breathing2.EmptyDisposable

class EffectDisposerLambda(
    private val visibilityState: VisibilityState,
    private val kind: Int
) : (DisposableEffectScope) -> Any {
    override fun invoke(scope: DisposableEffectScope): Any {
        return when (kind) {
            0 -> {
                visibilityState.hide()
                ResourceDisposable(visibilityState, 0)
            }
            1 -> {
                visibilityState.hide()
                EmptyDisposable()
            }
            else -> {
                ResourceDisposable(visibilityState, 2)
            }
        }
    }
}
