/*
 * Captures the arguments of d_2.F so the call can be replayed later as a two-argument function of
 * a Composer and a changed value. invoke forwards the seven stored fields in constructor order,
 * then the composer and a fixed flags value. The caller's changed value is cast to Number but
 * never used.
 */
package app.actions2;

import app.journal.NavigationViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import yv.d_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchAction implements Function2 {
    public final Function1 callback;
    public final long delay;
    public final boolean enabled;
    public final NavigationViewModel listener;
    public final boolean locked;
    public final Function0 onEnd;
    public final Function0 onStart;

    /**
     * The changed argument is not kept; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1773569).
     */
    public DispatchAction(long delay, boolean enabled, boolean locked, NavigationViewModel navigationViewModel, Function1 callback, Function0 onStart, Function0 onEnd, int changed) {
        this.delay = delay;
        this.enabled = enabled;
        this.locked = locked;
        this.listener = navigationViewModel;
        this.callback = callback;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The argument order must match d_2.F: delay, enabled, locked, listener, callback,
        // onStart, onEnd. enabled and locked are both boolean, so swapping them here would compile
        // and silently pass the wrong values.
        d_2.F(this.delay, this.enabled, this.locked, this.listener, this.callback, this.onStart, this.onEnd, composer, RecomposeScopeImplKt.updateChangedFlags(1773569));
        return Unit.INSTANCE;
    }
}
