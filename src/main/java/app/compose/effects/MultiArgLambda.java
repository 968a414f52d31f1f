package app.compose.effects;

import i3.s_2;

import app.hardmode.ui.MediaSessionToken;
import app.quote.ui.AuthScreens;
import app.cyvaro.ui.ColorTokens;

import nr.n_2;

import executors.TextUnits;

import yq.c0_2;

/**
 * Composable lambda holding two values and a long; kind picks the composable
 * they are passed to.
 */
public final class MultiArgLambda implements n_2 {
    /**
     * 0 to 2 pick a composable; 3 and any other value use TokenBlock.
     */
    public final int kind;
    public final Object first;
    public final long duration;
    public final Object second;
    public final int changed;

    /**
     * The caller must pair first and second with the types that kind casts them to.
     */
    public MultiArgLambda(Object first, long duration, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.duration = duration;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Always kind 3, so invoke passes these to TokenBlock.
     */
    public MultiArgLambda(ColorTokens second, long duration, s_2 first, int changed) {
        this.kind = 3;
        this.second = second;
        this.duration = duration;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Always kind 2; second is passed before first in PauseResumeButtons.
     */
    public MultiArgLambda(nr.a_2 second, nr.a_2 first, long duration, int changed) {
        this.kind = 2;
        this.second = second;
        this.first = first;
        this.duration = duration;
        this.changed = changed;
    }

    /**
     * Every kind ORs the stored changed with 1 before H, so stored 2 gives H(3). A field whose
     * type does not match its kind throws ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        w2.n_2 c = (w2.n_2) composer;
        int bits;
        switch (kind) {
            case 0:
                bits = w2.b_2.H(this.changed | 1);
                TextUnits.ClickableBlock((s_2) first, duration, (nr.a_2) second, c, bits);
                break;
            case 1:
                bits = w2.b_2.H(this.changed | 1);
                android.support.v4.media.session.b_2.F((MediaSessionToken) first, duration, (String) second, c, bits);
                break;
            case 2:
                bits = w2.b_2.H(this.changed | 1);
                // Here bits comes first and the second callback before the first.
                AuthScreens.PauseResumeButtons(bits, duration, (nr.a_2) second, (nr.a_2) first, c);
                break;
            default:
                bits = w2.b_2.H(this.changed | 1);
                TextUnits.TokenBlock((ColorTokens) second, duration, (s_2) first, c, bits);
                break;
        }
        return c0_2.a;
    }
}
