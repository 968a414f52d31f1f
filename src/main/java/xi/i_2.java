package xi;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class i_2 implements Runnable {
    public final int I;

    public i_2(int n) {
        this.I = n;
    }

    @Override
    public final void run() {
        // Does nothing when CrashShieldHandler.isObjectCrashing(j.class) holds. Any throwable from j.d goes to CrashShieldHandler.handleThrowable
        // instead of escaping run.
        if (CrashShieldHandler.isObjectCrashing(j.class)) {
            return;
        }
        try {
            j.d(this.I);
            return;
        }
        catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, j.class);
            return;
        }
    }
}
