/*
 * A stateless composable body shared through INSTANCE. When the Composer is not allowed to skip,
 * it calls a0_2.t with a copy of ColorBridge's gray made with 0.5f and fixed integer arguments,
 * then returns Unit.
 */
package app.flow;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.play_billing.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import libbridge.ColorBridge;



public final class PreviewLambda implements Function2 {
    public static final PreviewLambda INSTANCE = new PreviewLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skipping is considered only when the low two bits equal 2. Even then it happens only if
        // the composer reports it may skip, for example when the bits are 2 and getSkipping is
        // true.
        if ((((Number) changedObj).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Runs on every pass that is not skipped. It reads no captured state, since the class has
        // no fields.
        a0_2.t(null, 1, ColorBridge.copy(ColorBridge.getGray(), 0.5f), composer, 432, 1);
        return Unit.INSTANCE;
    }
}
