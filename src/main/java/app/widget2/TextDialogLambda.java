/*
 * Composable content lambda that replays ComposeScopeOps.TextDialog with a title, a message, two
 * minimum sizes, a dismissable flag and a dismiss callback, forwarding the Composer it is invoked
 * with.
 */
package app.widget2;

import androidx.compose.runtime.Composer;
import components.ComposeScopeOps;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextDialogLambda implements Function2 {
    public final String title;
    public final String message;
    public final float minWidth;
    public final float minHeight;
    public final boolean dismissable;
    public final Function0 onDismiss;

    public TextDialogLambda(String title, String message, float minWidth, float minHeight, boolean dismissable, Function0 onDismiss, int changed) {
        this.title = title;
        this.message = message;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.dismissable = dismissable;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed flags are the fixed value 3457 and are not derived from the arguments, so
        // every replay reports the same flags to TextDialog.
        ComposeScopeOps.TextDialog(
            this.title, this.message, this.minWidth, this.minHeight, this.dismissable, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
        return Unit.INSTANCE;
    }
}
