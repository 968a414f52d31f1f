package app.auth;

import app.login.LoginScreenKt;
import nr.n_2;
import yq.c0_2;

/**
 * Replays fingerprintAnimation with the stored flag and two floats. The flag word passed is always
 * built from the constant 1.
 */
public final class BoolFloatContent implements n_2 {
    public final boolean enabled;
    public final float startValue;
    public final float endValue;

    public BoolFloatContent(boolean enabled, float startValue, float endValue, int changed) {
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        w2.n_2 composer = (w2.n_2) arg1;
        ((Integer) arg2).intValue();

        int flags = w2.b_2.H(1);
        LoginScreenKt.fingerprintAnimation(enabled, startValue, endValue, composer, flags);

        return c0_2.a;
    }
}
