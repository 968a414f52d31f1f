/*
 * Holds the arguments of AuthHelpers.SettingsScreen and replays them when invoked with a Composer
 * and a changed value. The caller's changed value is cast to Number and then ignored.
 */
package app.actions2;

import app.journal.NavigationViewModel;
import app.home3.MainViewModel;
import app.auth2.AuthHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LaunchAction implements Function2 {
    public final MainViewModel context;
    public final boolean enabled;
    public final boolean forced;
    public final Function1 handler;
    public final NavigationViewModel listener;
    public final long timeout;

    /**
     * The changed argument is not kept; invoke always passes RecomposeScopeImplKt.updateChangedFlags(32769).
     */
    public LaunchAction(MainViewModel mainViewModel, boolean enabled, boolean forced, long timeout, NavigationViewModel navigationViewModel, Function1 handler, int changed) {
        this.context = mainViewModel;
        this.enabled = enabled;
        this.forced = forced;
        this.timeout = timeout;
        this.listener = navigationViewModel;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Fields go out in constructor order. enabled and forced are both booleans, so swapping
        // them would compile but change behavior. context and listener are two different view
        // model types and cannot be swapped.
        AuthHelpers.SettingsScreen(this.context, this.enabled, this.forced, this.timeout, this.listener, this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(32769));
        return Unit.INSTANCE;
    }
}
