package app.overlay;

import nr.k_2;
import nr.n_2;

import app.ui.shared.UiHelpersKt;
import app.ui8.ComposeScreenHelpers;

import yq.c0_2;

/**
 * Composable lambda that passes its callback to one of two composables, chosen by kind.
 */
public final class IndexedLambda implements n_2 {
    public final int kind;
    public final int changed;
    public final k_2 callback;

    /**
     * Always kind 1, so invoke calls SeasonReviewRow; flags is not stored.
     */
    public IndexedLambda(int changed, k_2 landscape, int flags) {
        this.kind = 1;
        this.changed = changed;
        this.callback = landscape;
    }

    public IndexedLambda(k_2 callback, int changed) {
        this.callback = callback;
        this.kind = 0;
        this.changed = changed;
    }

    /**
     * Kind 0 ORs the stored changed with 1 before H. Every other kind uses H(7) and passes the
     * stored changed as a plain argument.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        w2.n_2 c = (w2.n_2) composer;
        int bits;
        switch (kind) {
            case 0:
                bits = w2.b_2.H(this.changed | 1);
                UiHelpersKt.ShareOptionsRow(callback, c, bits);
                break;
            default:
                bits = w2.b_2.H(7);
                ComposeScreenHelpers.SeasonReviewRow(this.changed, callback, c, bits);
                break;
        }
        return c0_2.a;
    }
}
