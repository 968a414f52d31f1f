/*
 * Composable content lambda that renders with a ColorTone, a result callback and a cancel
 * callback, calling a0_2.l for variant 0 and a0_2.m for any other value. Both branches pass the
 * same arguments and the same fixed changed-flags value, so they differ only in the function
 * called.
 */
package app.widget2;

import androidx.compose.runtime.Composer;
import app.widget.ColorTone;
import com.google.android.gms.internal.play_billing.a0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PurchaseFlowCallback implements Function2 {
    public final int variant;
    public final ColorTone viewModel;
    public final Function1 onResult;
    public final Function0 onCancel;

    public PurchaseFlowCallback(ColorTone viewModel, Function1 onResult, Function0 onCancel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onResult = onResult;
        this.onCancel = onCancel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Compose passes the Composer first and an Integer second. The Composer is forwarded so
        // the content joins the caller's composition.
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                a0_2.l(
                    this.viewModel,
                    this.onResult,
                    this.onCancel,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            default:
                a0_2.m(
                    this.viewModel,
                    this.onResult,
                    this.onCancel,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(385));
                break;
        }
        return Unit.INSTANCE;
    }
}
