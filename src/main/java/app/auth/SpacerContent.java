/*
 * Replays one of two drawing calls that take three floats, chosen by kind. Kind 0 calls
 * LoginScreenKt.drawLogoHeader, and any other kind calls BookReaderKt.SplitRow. Both get the three
 * stored floats in the same order. Both also get a flag word formed from the stored changed word
 * with bit 0 set and passed through updateChangedFlags.
 */
package app.auth;

import app.learning.BookReaderKt;
import app.login.LoginScreenKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpacerContent implements Function2 {
    public final float startPadding;
    public final float endPadding;
    public final float topPadding;
    public final int changed;

    public final int kind;

    /**
     * Parameter order differs from field order: the change word comes before kind, and both are
     * ints, so swapping them at a call site still compiles.
     */
    public SpacerContent(float startPadding, float endPadding, float topPadding, int changed, int kind) {
        this.kind = kind;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();

        switch (kind) {
            case 0:

                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LoginScreenKt.drawLogoHeader(startPadding, endPadding, topPadding, composer, flags);
                break;

            default:
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BookReaderKt.SplitRow(startPadding, endPadding, topPadding, composer, flags1);

                break;
        }

        return Unit.INSTANCE;
    }
}
