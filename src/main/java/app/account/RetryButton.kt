package app.account

import app.fonts.FontFamilies
import executors.TextUnits
import nr.o_2
import p3.t_2
import app.coroutines.tasks.a6
import w2.r_2

object RetryButton : o_2 {
    override fun f(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val parentComposer = composer as w2.n_2
        val changedFlags = (changed as Number).toInt()
        // Masking with 0x11 keeps bits 0x10 and 0x01; a result of 16 means 0x10 is set and 0x01
        // clear, and only then can F() lead to W() instead of drawing.
        if ((changedFlags and 0x11) == 16 && (parentComposer as r_2).F()) {
            parentComposer.W()
        } else {
            val fontFamily = FontFamilies.loadSohne(700, 2, parentComposer, false)
            val fontSize = TextUnits.sp(14)
            a6.b(
                "Retry", null, t_2.f, fontSize, null, null, fontFamily, 0L,
                null, null, 0L, 0, false, 0, 0, null, parentComposer, 3462, 0, 130994
            )
        }
        return Unit
    }
}
