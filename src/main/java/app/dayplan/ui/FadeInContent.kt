package app.dayplan.ui

import executors.TextUnits
import outlines.ComposerHelpers
import w2.r_2

/**
 * Content of the loading overlay: a 400-high backdrop holding a dimmed layer and a loading indicator.
 */
object FadeInContent : (k1.w_2, w2.n_2?, Int) -> Unit {
    /**
     * scope is never read, so the content is the same for every scope.
     */
    override fun invoke(scope: k1.w_2, composer: w2.n_2?, changed: Int) {
        val backdrop = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.h(i3.p_2.a, 400f),
            p3.t_2.j,
            p3.l0_2.a
        )
        val measurePolicy = u1.q_2.d(i3.c_2.Z, false)
        val impl = composer as r_2
        val keyHash = impl.T.hashCode()
        val localMap = impl.m()
        val materialized = i3.a_2.c(backdrop, composer)
        val factory = h4.j.b
        impl.h0()
        if (impl.S) {
            impl.l(factory)
        } else {
            impl.r0()
        }
        w2.b_2.E(measurePolicy, h4.j.g, composer)
        w2.b_2.E(localMap, h4.j.f, composer)
        val setKeyHash = h4.j.j
        if (impl.S || impl.Q() != keyHash) {
            ComposerHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        w2.b_2.E(materialized, h4.j.d, composer)
        // The scrim colour is p3.t_2.b at 30% alpha, and the scrim is emitted before the loading
        // indicator.
        TextUnits.Scrim(0.0F, p3.t_2.c(0.3F, p3.t_2.b), composer, 48)
        TextUnits.LoadingIndicator(composer, 0)
        impl.q(true)
    }
}
