package app.ui2

import app.composables2.ComposeHelpers
import app.fonts.FontFamilies
import app.cyvaro.ui.Palette

object HeaderContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(indexArg: Any?, chArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        (indexArg as Number).toInt()
        val ch = chArg as DemoChapter
        val composer = composerArg as w2.n_2
        val changed = (changedArg as Number).toInt()
        // Skip when the chapter is unchanged and the composer allows skipping.
        val dirty = if ((changed and 0x30) == 0) {
            // Chapter flag: 32 when g(ch) is true, 16 when false. A caller-supplied value in bits
            // 0x30 is kept.
            changed or (if ((composer as w2.r_2).g(ch)) 32 else 16)
        } else {
            changed
        }
        // Skipping needs 0x80 and 0x10 set and 0x01 clear, for example 144. F() is consulted only
        // then.
        if ((dirty and 0x91) == 144 && (composer as w2.r_2).F()) {
            (composer as w2.r_2).W()
        } else {
            val size = 84f
            val circleModifier = androidx.compose.foundation.a_2.b(
                vo.a_2.s0(androidx.compose.foundation.layout.d_2.o(i3.p_2.a, size), c2.f_2.a),
                Palette.badgeBackground, p3.l0_2.a,
            )
            val boxPolicy = u1.q_2.d(i3.c_2.Z, false)
            val keyHash = w2.b_2.s(composer)
            val impl = composer as w2.r_2
            val locals = impl.m()
            val boxModifier = i3.a_2.c(circleModifier, composer)
            val constructor = h4.j.b
            impl.h0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.r0()
            }
            w2.b_2.E(boxPolicy, h4.j.g, composer)
            w2.b_2.E(locals, h4.j.f, composer)
            val setKeyHash = h4.j.j
            // The key hash is written when S is set or when Q() differs from keyHash.
            if (impl.S || impl.Q() != keyHash) {
                ComposeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            w2.b_2.E(boxModifier, h4.j.d, composer)
            t2.a6.b(
                ch.number.toString(), null, p3.t_2.f, rm.b_2.C0(18), null, w4.r_2.u0,
                FontFamilies.instantiate(900, 2, composer, false),
                0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130962,
            )
            // This pairs with h0 above, so the number text must be emitted before it.
            impl.q(true)
        }

        return Unit
    }
}
