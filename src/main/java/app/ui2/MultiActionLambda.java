/*
 * Replays one of five small composables that take a Modifier and an int, chosen by mode. The
 * constructors differ only in argument order: the first and third take mode from the caller, and
 * the second fixes it at 4. The value field means different things in different branches: it is
 * the change flags in modes 0 and 3 and a plain argument in modes 1, 2 and 4.
 */
package app.ui2;

import app.callback.CallbackScreens;
import app.scope.ComposeScopeOps;
import app.ui8.FeedbackScreens;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiActionLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    /**
     * The change flags for drawPausedNotice and Box, and an ordinary int argument for
     * showCallback, showScopedContent and showProBadge.
     */
    public final int value;

    public MultiActionLambda(int changed, int value, int mode, Modifier modifier) {
        this.mode = mode;
        this.modifier = modifier;
        this.value = value;
    }

    /**
     * This constructor always sets mode 4, so invoke sends the call to showProBadge through
     * default.
     */
    public MultiActionLambda(int i, Modifier modifier, int changed) {
        this.mode = 4;
        this.value = i;
        this.modifier = modifier;
    }

    public MultiActionLambda(Modifier modifier, int value, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (this.mode) {
            case 0:
                SeasonScreensKt.drawPausedNotice(this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            case 1:
                // Here the flags are the constant 1 passed through updateChangedFlags, and value
                // goes after it as a normal argument.
                CallbackScreens.showCallback(RecomposeScopeImplKt.updateChangedFlags(1), this.value, this.modifier, $composer);
                break;
            case 2:
                ComposeScopeOps.showScopedContent(RecomposeScopeImplKt.updateChangedFlags(1), this.value, this.modifier, $composer);
                break;
            case 3:
                // Box gets value with its low bit forced, so for example value 0 gives 1.
                BoxKt.Box(this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                break;
            default:
                // Every mode above 3 ends here, including the fixed 4 set by the second
                // constructor.
                FeedbackScreens.showProBadge(this.value, RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, $composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
