/*
 * Stores the arguments of AppHelpers.AuthContent and repeats that call with a given Composer. A
 * fixed constant is passed through updateChangedFlags as the changed word.
 */
package subscription;

import androidx.compose.runtime.Composer;

import app.ui.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;


public final class ScreenContentLambda implements Function2 {
    public final AccountViewModel state;
    public final PromptState callbacks;
    public final float progress;
    public final boolean isEnabled;
    public final String title;
    /**
     * This is a boxed Boolean, so it may be null and is forwarded as is.
     */
    public final Boolean selectedFlag;
    public final Function0 onAction;

    public ScreenContentLambda(AccountViewModel state, PromptState promptState, float f, boolean z, String str, Boolean bool, Function0 function0, int i) {
        this.state = state;
        this.callbacks = promptState;
        this.progress = f;
        this.isEnabled = z;
        this.title = str;
        this.selectedFlag = bool;
        this.onAction = function0;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(102460849);
        // Arguments follow the stored field order, with the composer and the flags last.
        AppHelpers.AuthContent(this.state, this.callbacks, this.progress, this.isEnabled, this.title, this.selectedFlag, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
