package app.editmedia;

import app.journal2.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda whose click action sends a Mood event for {@code index} and {@code label} to
 * the state holder.
 */
@SuppressWarnings("unused")
public final class MediaPreviewContent implements Function2<w2.n_2, Integer, Unit> {
  public final StateHolder state;
  public final int index;
  public final String label;
  public final int expectedIndex;
  public final float scale;
  public final boolean expanded;
  public final long animationDuration;

  public MediaPreviewContent(StateHolder state, int index, String label,
      int expectedIndex, float scale, boolean expanded, long animationDuration) {
    this.state = state;
    this.index = index;
    this.label = label;
    this.expectedIndex = expectedIndex;
    this.scale = scale;
    this.expanded = expanded;
    this.animationDuration = animationDuration;
  }

  @Override
  public Unit invoke(w2.n_2 c, Integer changed) {
    // When the low two bits of changed equal 2 and F() returns true, W() is called and nothing is
    // drawn.
    if ((3 & changed) == 2 && ((w2.r_2) c).F()) {
      ((w2.r_2) c).W();
    } else {
      float p = 0;
      u1.f1_2 pad = new u1.f1_2(p, p, p, p);
      u1.f1_2 shapes = t2.c0_2.a;
      t2.b0_2 colors = t2.c0_2.a(p3.t_2.j, 0L, 0L, 0L, c, 14);
      c2.e_2 shape = c2.f_2.b(12);
      w2.r_2 r = (w2.r_2) c;
      r.d0(2129069510);
      // Non-short-circuit | calls g and e for all three values every time; || would skip the later
      // calls once one returned true.
      boolean t = r.g(state) | r.e(index) | r.g(label);
      Object next = r.Q();
      // The click action is rebuilt only when a check reports true or the stored value is
      // w2.m_2.a. Kind 1 makes it send a Mood event.
      if (t || next == w2.m_2.a) {
        next = new MediaConfirmAction(state, index, label, 1);
        r.o0(next);
      }
      Function0 onClick = (Function0) next;
      r.q(false);
      t2.c4_2.b(onClick, androidx.compose.foundation.layout.d_2.c, false, shape, colors, null, null, pad,
          e3.d_2.f(-2008183003,
              new app.editmedia.MediaPreviewLambda(label, index, expectedIndex, scale, expanded, animationDuration), r),
          r, 817889328, 356);
    }
    return Unit.INSTANCE;
  }
}
