package app.editmedia;

import app.journal2.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda whose click action sends a Journal event for {@code index} and {@code label}
 * to the state holder.
 */
public final class MediaCaptionContent implements Function2 {
  public final StateHolder state;
  public final int index;
  public final String label;
  public final boolean enabled;

  public MediaCaptionContent(StateHolder state, int index, String label, boolean enabled) {
    this.state = state;
    this.index = index;
    this.label = label;
    this.enabled = enabled;
  }

  @Override
  public Object invoke(Object object, Object object1) {
    w2.n_2 c = (w2.n_2) object;
    w2.r_2 r;
    // r is assigned only when the low two bits equal 2, so the else branch assigns it again before
    // use.
    if ((((Number) object1).intValue() & 3) == 2 && (r = (w2.r_2) c).F()) {
      r.W();
    } else {
      float p = 0;
      u1.f1_2 pad = new u1.f1_2(p, p, p, p);
      u1.f1_2 shapes = t2.c0_2.a;
      t2.b0_2 colors = t2.c0_2.a(p3.t_2.j, 0L, 0L, 0L, c, 14);
      c2.e_2 shape = c2.f_2.b(12);
      r = (w2.r_2) c;
      r.d0(2115450463);
      // Non-short-circuit | runs all three checks every time.
      boolean t = r.g(state) | r.e(index) | r.g(label);
      Object next = r.Q();
      if (t || next == w2.m_2.a) {
        // Kind 0 makes the rebuilt action send a Journal event, where the preview content uses
        // kind 1 for a Mood event.
        next = new MediaConfirmAction(state, index, label, 0);
        r.o0(next);
      }
      Function0 onClick = (Function0) next;
      r.q(false);
      t2.c4_2.b(onClick, androidx.compose.foundation.layout.d_2.c, false, shape, colors, null, null, pad,
          e3.d_2.f(-856030245, new app.editmedia.ButtonContent(label, enabled), r),
          r, 817889328, 356);
    }
    return Unit.INSTANCE;
  }
}
