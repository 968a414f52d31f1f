/*
 * Routes a Function1 callback to ShareOptionsRow for kind 0 or to SeasonReviewRow for kind 1. Each
 * constructor fixes the kind, so no other value can occur.
 */
package app.overlay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.shared.UiHelpersKt;
import app.ui8.ComposeScreenHelpers;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that passes its callback to one of two composables, chosen by kind.
 */
public final class IndexedLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final Function1 callback;

    /**
     * Selects SeasonReviewRow; the flags argument is not stored.
     */
    public IndexedLambda(int changed, Function1 landscape, int flags) {
        this.kind = 1;
        this.changed = changed;
        this.callback = landscape;
    }

    public IndexedLambda(Function1 callback, int changed) {
        this.callback = callback;
        this.kind = 0;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits;
        switch (kind) {
            case 0:
                // For example, a stored changed of 4 becomes 4 | 1 = 5 before updateChangedFlags.
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpersKt.ShareOptionsRow(callback, c, bits);
                break;
            default:
                // This branch passes this.changed as a plain int and takes the bits from the
                // constant 7 instead.
                bits = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeScreenHelpers.SeasonReviewRow(this.changed, callback, c, bits);
                break;
        }
        return Unit.INSTANCE;
    }
}
