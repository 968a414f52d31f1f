package app.identity

import androidx.compose.runtime.DisposableEffectScope
import app.tabs.VisibilityState
import app.breathing2.EmptyDisposable

class EffectDisposerLambda(
    private val effect: VisibilityState,
    private val kind: Int
) : (DisposableEffectScope) -> Any {
    /**
     * Kinds 0 and 1 hide at once. Any other kind does not hide and only returns a
     * ResourceDisposable built with kind 2.
     */
    override fun invoke(scope: DisposableEffectScope): Any {
        return when (kind) {
            0 -> {
                effect.hide()
                ResourceDisposable(effect, 0)
            }
            1 -> {
                effect.hide()
                EmptyDisposable()
            }
            else -> {
                ResourceDisposable(effect, 2)
            }
        }
    }
}
