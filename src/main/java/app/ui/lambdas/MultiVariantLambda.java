/*
 * Composable lambda that draws one of three button composables with the same captured label, click
 * action and Modifier: mode 0 AppScreensKt.PrimaryButton, mode 1 GoalComponents.ActionButton, any
 * other mode ScreensKt2.ActionButton. The mode comes straight from the constructor's third
 * argument, so values such as 2 or -1 both select ScreensKt2.
 */
package app.ui.lambdas;

import app.ui8.AppScreensKt;
import app.ui8.GoalComponents;
import app.ui8.ScreensKt2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

@SuppressWarnings("unchecked")
public final class MultiVariantLambda implements Function2 {

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        var composer = (Composer) composerArg;
        switch (mode) {
            case 0:
                // Each branch sends the captured changed mask with bit 0 set through
                // updateChangedFlags and forwards flags unchanged; invoke's second argument is not
                // read.
                AppScreensKt.PrimaryButton(this.label, this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), this.flags);
            break;
            case 1:
                GoalComponents.ActionButton(this.label, this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), this.flags);
            break;
            default:
                ScreensKt2.ActionButton(this.label, this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), this.flags);
            break;
        }
        return Unit.INSTANCE;
    }

    public final int mode;
    public final String label;
    public final Function0 action;
    public final Modifier modifier;
    public final int changedBits;
    public final int flags;
    /**
     * Parameter order differs from field order: changed, flags and mode come first, label and
     * action last.
     */
    public MultiVariantLambda(int changed, int flags, int mode, Modifier modifier, String label, Function0 action) {
        
        this.mode = mode;
        this.label = label;
        this.action = action;
        this.modifier = modifier;
        this.changedBits = changed;
        this.flags = flags;
    }

}
