package app.home

import nodes.ComposeRecompose

/**
 * Renders onDismiss-driven content on a backdrop of backgroundColor. kind 0 selects the first
 * content and every other value, negatives included, selects RatingScreen.
 */
internal class BottomSheetContent(
    private val kind: Int,
    private val backgroundColor: Long,
    private val onDismiss: () -> Unit,
) : (u1.w_2, w2.n_2, Int) -> Unit {
    override fun invoke(columnScope: u1.w_2, composer: w2.n_2, changed: Int) {
        composer as w2.r_2
        // The body is only eligible to be skipped when the two bits under 0x11 read exactly 16.
        if ((changed and 0x11) != 16 || !composer.F()) {
            val modifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.c,
                backgroundColor,
                p3.l0_2.a
            )
            val measurePolicy =
                u1.q_2.d(
                    i3.c_2.I,
                    false
                )
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized =
                i3.a_2.c(modifier, composer)
            val factory: h4.i_2 = h4.j.b
            composer.h0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            w2.b_2.E(
                measurePolicy,
                h4.j.g,
                composer
            )
            w2.b_2.E(
                localMap,
                h4.j.f,
                composer
            )
            val setKeyHash: h4.h_2 = h4.j.j
            // The key hash is written when S is set or when the stored value no longer equals
            // hash. An unchanged hash costs nothing.
            if (composer.S || composer.Q() != hash) {
                ComposeRecompose.applyKeyHash(hash, composer, hash, setKeyHash)
            }
            w2.b_2.E(
                materialized,
                h4.j.d,
                composer
            )
            when (kind) {
                0 -> com.google.android.gms.internal.play_billing.a0_2.f(
                    null,
                    null,
                    onDismiss,
                    composer,
                    0
                )
                else -> app.login.LoginScreenKt.RatingScreen(null, null, onDismiss, composer, 0)
            }
            composer.q(true)
        } else {
            composer.W()
        }
    }
}
