/*
 * Keeps a drawOnboardingContent call ready to repeat. Its single flag word is the stored changed
 * word with bit 0 set, run through updateChangedFlags: a stored 4 becomes 5 and a stored 5 stays 5
 * before that call.
 */
package app.auth;

import app.login.LoginScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Replays one drawOnboardingContent call with the three sizes and five callbacks in stored order.
 * The Function0 callbacks share a type, so swapping them still compiles.
 */
public final class FloatBoxContent implements Function2 {
    
    public final float width;
    public final float height;
    public final float radius;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    /**
     * The change word from construction; only the flag word built in invoke reads it.
     */
    public final int changed;

    public FloatBoxContent(float width, float height, float radius, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, int changed) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.changed = changed;
    }

    /**
     * Requires a Composer first and an Integer second, otherwise the casts throw
     * ClassCastException; returns Unit.INSTANCE after the call.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        LoginScreenKt.drawOnboardingContent(
                width, height, radius, onAction1, onAction2, onAction3, onAction4, onAction5, composer, flags);

        return Unit.INSTANCE;
    }
}
