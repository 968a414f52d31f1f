/*
 * Composable restart lambda that redraws one of two FocusScreensKt screens with the same view
 * model, toast queue and dismiss callback. The constructor used fixes the screen. The order
 * (toastQueue, onDismiss, viewModel, mask) gives branch 1, blockerRoute. The order (viewModel,
 * toastQueue, onDismiss, mask) gives branch 0, focusSessionScreen.
 */
package app.alarm;

import app.toast.ToastQueue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BlockerStepAction implements Function2 {
    public final int branch;
    public final ToastQueue toastQueue;
    public final Function0 onDismiss;
    public final ScreenBlockerViewModel viewModel;
    /**
     * Holds the changed flags of the first call, reused on every re-invocation.
     */
    public final int mask;

    public BlockerStepAction(ToastQueue toastQueue, Function0 onDismiss, ScreenBlockerViewModel viewModel, int mask) {
        this.branch = 1;
        this.toastQueue = toastQueue;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.mask = mask;
    }

    public BlockerStepAction(ScreenBlockerViewModel viewModel, ToastQueue toastQueue, Function0 onDismiss, int mask) {
        this.branch = 0;
        this.viewModel = viewModel;
        this.toastQueue = toastQueue;
        this.onDismiss = onDismiss;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only unboxed and then discarded. A null or non-Integer value
        // throws before anything is drawn.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                // Setting the lowest bit with mask | 1 happens before RecomposeScopeImplKt.updateChangedFlags. Both branches pass
                // their arguments in the same order.
                FocusScreensKt.focusSessionScreen(RecomposeScopeImplKt.updateChangedFlags(this.mask | 1), this.onDismiss, this.toastQueue, composer, this.viewModel);
                return unit;
            default:
                FocusScreensKt.blockerRoute(RecomposeScopeImplKt.updateChangedFlags(this.mask | 1), this.onDismiss, this.toastQueue, composer, this.viewModel);
                return unit;
        }
    }
}
