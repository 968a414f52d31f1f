package app.compose.lambdas

import app.fonts.FontFamilies
import nr.o_2
import p3.t_2
import executors.b_2
import app.coroutines.tasks.a6
import w2.n_2
import w2.r_2
import yq.c0_2

/** Button content that shows the "Let's Go" label. */
object LetsGoButton : o_2 {
  override fun f(o: Any?, o1: Any?, o2: Any?): Any? {
    val composer = o1 as n_2
    val changed = (o2 as Number).toInt()
    // Only when bit 0x10 of changed is set and bit 0x01 is clear (16 or 48, say) and F() is true
    // does it take the W() branch and skip the label.
    if ((changed and 0x11) == 16 && (composer as r_2).F()) {
      (composer as r_2).W()
    } else {
      val fontSize = b_2.C0(16)
      val fontFamily = FontFamilies.loadSohne(700, 2, composer, false)
      a6.b(
        "Let's Go", null, t_2.f, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
        composer, 3462, 0, 130994
      )
    }
    return c0_2.a
  }
}
