package app.auth;

import app.login.LoginScreenKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Replays fingerprintAnimation with the stored flag and two floats. The flag word passed is
 * built from the caller's change flags with the force bit set.
 */
public final class BoolFloatContent implements Function2 {
    public final boolean enabled;
    public final float startValue;
    public final float endValue;
    private final int changed;

    public BoolFloatContent(boolean enabled, float startValue, float endValue, int changed) {
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();

        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LoginScreenKt.fingerprintAnimation(enabled, startValue, endValue, composer, flags);

        return Unit.INSTANCE;
    }
}
