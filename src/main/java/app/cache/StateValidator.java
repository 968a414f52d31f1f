package app.cache;

import kotlin.NoWhenBranchMatchedException;

import app.sizing.ContextSizeProvider;

import t.s_2;

/** Top-level holder for a shared helper instance and a request mode check. */
public abstract class StateValidator {
    public static final oi.b_2 stateHelper = new oi.b_2();

    /** Mode 0 is never eligible, mode 1 always, mode 2 only without a set value and with a {@link ContextSizeProvider}. */
    public static boolean isEligible(oi.h_2 s) {
        // s_2.m turns s.v into a mode, and only 0, 1 and 2 are handled.
        int mode = s_2.m(s.v);
        if (mode == 0) return false;
        if (mode != 1) {
            if (mode == 2) return s.t_3.a == null
                    && s.r instanceof ContextSizeProvider;
            // Any other mode throws NoWhenBranchMatchedException rather than answering false.
            throw new NoWhenBranchMatchedException();
        }
        return true;
    }
}
