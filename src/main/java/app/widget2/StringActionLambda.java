/*
 * Forwards a stored label and action string to one of eight composables chosen by kind. Each call
 * passes the Composer from the first argument and flags from updateChangedFlags. Kinds 0 to 6 each
 * have their own target, and any other value goes to zd.y.g.
 */
package app.widget2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringActionLambda implements Function2 {
    public final int kind;
    public final String label;
    public final String action;

    public StringActionLambda(String label, String action, int changed, int i) {
        this.kind = i;
        this.label = label;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the label is the first argument and the action the second.
        final String str = this.label;
        final String str2 = this.action;
        Composer composer = (Composer) obj;
        // Most branches build flags from the constant 1. Kind 3 uses 55 and kind 6 uses 7, so
        // those two targets receive different flags for the same call.
        switch (this.kind) {
            case 0: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                jj.d_2.T(str, str2, composer, flags);
                break;
            }
            case 1: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                jj.d_2.a(str, str2, composer, flags);
                break;
            }
            case 2: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                app.learning.BookReaderKt.AboutSection(str, str2, composer, flags);
                break;
            }
            case 3: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(55);
                zq.g0_2.g(str, str2, composer, flags);
                break;
            }
            case 4: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                xd.n0_2.g(str, str2, composer, flags);
                break;
            }
            case 5: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                q2.l_2.n(str, str2, composer, flags);
                break;
            }
            case 6: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                q2.a_2.c(str, str2, composer, flags);
                break;
            }
            default: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                zd.y.g(str, str2, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
