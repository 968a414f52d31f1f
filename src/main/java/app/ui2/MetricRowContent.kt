package app.ui2

import app.fonts.FontFamilies
import app.cyvaro.ui.SemanticColorsV6

/**
 * Variant 0 draws the highlighted style: a 2-wide accent border and an 18-size, 900-weight number.
 * Other variants get a 1-wide border and 16-size, 700-weight text.
 */
class MetricRowContent(
    private val palette: SemanticColorsV6,
    private val variant: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val chapter = item as DemoChapter
        val composer = composerArg as w2.r_2
        val changed = (changedArg as Number).toInt()
        // Skip when the chapter is unchanged and the composer allows skipping
        val dirty = if ((changed and 0x30) == 0) changed or (if (composer.g(chapter)) 32 else 16) else changed
        // 0x91 masked to 144 means bits 0x80 and 0x10 are set and bit 0x01 is clear. Only then,
        // with F() true, is drawing skipped.
        if ((dirty and 0x91) == 144 && composer.F()) {
            composer.W()
        } else {
            val highlighted = variant == 0
            val size = 84f
            val shape = c2.f_2.a
            val clipped = vo.a_2.s0(androidx.compose.foundation.layout.d_2.o(i3.p_2.a, size), shape)
            val containerModifier = com.google.android.gms.internal.play_billing.a0_2.d0(
                androidx.compose.foundation.a_2.b(
                    clipped,
                    if (highlighted) palette.activeFill else palette.inactiveFill,
                    p3.l0_2.a
                ),
                if (highlighted) 2f else 1f,
                if (highlighted) palette.accent else palette.inactiveBorder,
                shape
            )
            val measurePolicy = u1.q_2.d(i3.c_2.Z, false)
            val keyHash = w2.b_2.s(composer)
            val localMap = composer.m()
            val materialized = i3.a_2.c(containerModifier, composer)
            val factory = h4.j.b
            // h0() here is paired with q(true) at the end. Every emit of the node's content must
            // stay between them.
            composer.h0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            w2.b_2.E(measurePolicy, h4.j.g, composer)
            w2.b_2.E(localMap, h4.j.f, composer)
            val setKeyHash = h4.j.j
            // The key hash setter runs on first creation, or when Q() no longer matches keyHash.
            if (composer.S || composer.Q() != keyHash) {
                jn.d_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            w2.b_2.E(materialized, h4.j.d, composer)
            t2.a6.b(
                chapter.number.toString(),
                null,
                palette.accent,
                rm.b_2.C0(if (highlighted) 18 else 16),
                null,
                if (highlighted) w4.r_2.u0 else w4.r_2.s0,
                FontFamilies.forWeight(if (highlighted) 900 else 700, 2, composer, false),
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199680,
                0,
                130962
            )
            composer.q(true)
        }
        return Unit
    }
}
