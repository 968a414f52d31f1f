package app.transcript;

import build.designand.cyvaro.R;

import i3.s_2;

import u3.a_2;

import w2.n_2;
import w2.r_2;

import yq.c0_2;

/**
 * Draws a skip icon from a drawable. The two shared instances cover rewind (variant 0) and fast
 * forward (any other value).
 */
public final class SkipIconContent implements nr.n_2 {
    public static final SkipIconContent rewindInstance = new SkipIconContent(0);
    public static final SkipIconContent fastForwardInstance = new SkipIconContent(1);
    public final int variant;

    public SkipIconContent(int i) {
        this.variant = i;
    }

    @Override // nr.n_2
    public final Object invoke(Object obj, Object obj2) {
        a_2 initializedPainterFor;
        c0_2 unit = c0_2.a;
        int i = this.variant;
        // Starts as the rewind label and is replaced only in the fast forward branch; it is then
        // passed with the painter to jj.d_2.n.
        String str = "Rewind 15 seconds";
        switch (i) {
            case 0:
                n_2 composer = (n_2) obj;
                // Same low-two-bit test as the other branch, written as nested checks: W() runs
                // only when the bits equal 2 and F() is true.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.W();
                        break;
                    }
                }
                int i2 = R.drawable.jump_back_15;
                initializedPainterFor = rm.b_2.F0(i2, composer, 0);
                s_2 o = androidx.compose.foundation.layout.d_2.o(i3.p_2.a, 24);
                long j = p3.t_2.f;
                jj.d_2.n(initializedPainterFor, str, o, null, null, 0.0f, new p3.m_2(5, j), composer, 1573296, 56);
                break;
            default:
                n_2 composer2 = (n_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((r_2) composer2).F()) {
                    str = "Fast Forward 15 seconds";
                    int i4 = R.drawable.jump_forward_15;
                    initializedPainterFor = rm.b_2.F0(i4, composer2, 0);
                    s_2 o2 = androidx.compose.foundation.layout.d_2.o(i3.p_2.a, 24);
                    long j2 = p3.t_2.f;
                    jj.d_2.n(initializedPainterFor, str, o2, null, null, 0.0f, new p3.m_2(5, j2), composer2, 1573296, 56);
                    break;
                } else {
                    ((r_2) composer2).W();
                    break;
                }
        }
        return unit;
    }
}
