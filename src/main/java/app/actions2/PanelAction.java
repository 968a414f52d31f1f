/*
 * Captures the eleven arguments of l_2.f so they can be replayed when the function is invoked with
 * a Composer and a changed value. invoke casts the composer and discards the caller's changed
 * value. It then passes every field in constructor order, followed by a fixed flags value.
 */
package app.actions2;

import app.devpanel.DevPanelManager;
import app.home3.MainViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import yv.l_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PanelAction implements Function2 {
    public final MainViewModel context;
    public final boolean enabled;
    /**
     * flagA to flagD are four booleans passed by position. Their meaning comes from l_2.f, so
     * their order here must follow its parameters.
     */
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final DevPanelManager panel;
    public final long timeout;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function1 onOpen;

    /**
     * The changed argument is not kept; invoke always uses RecomposeScopeImplKt.updateChangedFlags(905969665).
     */
    public PanelAction(MainViewModel mainViewModel, boolean enabled, long timeout, boolean flagA, boolean flagB, boolean flagC, boolean flagD, DevPanelManager devPanelManager, Function1 onOpen, Function0 onClose, Function0 onDismiss, int changed) {
        this.context = mainViewModel;
        this.enabled = enabled;
        this.timeout = timeout;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.panel = devPanelManager;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(905969665);
        // Order: context, enabled, timeout, flagA, flagB, flagC, flagD, panel, onOpen, onClose,
        // onDismiss, then composer and changed. Any two of the five booleans could be swapped
        // without a compile error.
        l_2.f(this.context, this.enabled, this.timeout, this.flagA, this.flagB, this.flagC, this.flagD, this.panel, this.onOpen, this.onClose, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
