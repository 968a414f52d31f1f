/*
 * A composable block that redraws ComposeHelpersKt2.dashboardHeader with six captured managers and
 * view models, a Boolean and Modifier.Companion. It passes the stored flags with bit 0 set. By
 * field, screenState holds the BreakModeManager, actions the ProgramDayManager, navigation the
 * AuthenticationManager, strings the UserViewModel, header the StreaksManager and theme the
 * MasteryLevelManager.
 */
package app.pausescreen;

import app.analytics3.MasteryLevelManager;

import androidx.compose.runtime.Composer;

import app.billing.AuthenticationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.progress.BreakModeManager;
import progress.ProgramDayManager;
import progress.StreaksManager;
import app.progress.UserViewModel;

import app.ui8.ComposeHelpersKt2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScreenContentAction implements Function2 {
    public final ProgramDayManager actions;
    public final BreakModeManager screenState;
    public final AuthenticationManager navigation;
    public final UserViewModel strings;
    public final StreaksManager header;
    public final MasteryLevelManager theme;
    /**
     * A plain Boolean, not a function, that reaches dashboardHeader as its seventh argument.
     */
    public final boolean callback;
    public final int $changed;
    @Override
    public final Object invoke(Object value, Object flags) {
        Composer composer = (Composer) value;
        ((Integer) flags).intValue();
        // The incoming flags are ignored; for example, a stored $changed of 8 yields
        // updateChangedFlags(9).
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ProgramDayManager programDayManager = this.actions;
        AuthenticationManager authenticationManager = this.navigation;
        UserViewModel userViewModel = this.strings;
        StreaksManager streaksManager = this.header;
        MasteryLevelManager masteryLevelManager = this.theme;
        // The modifier is always Modifier.Companion, so callers cannot size or place the header
        // through this block.
        ComposeHelpersKt2.dashboardHeader(this.screenState, programDayManager, authenticationManager, userViewModel, streaksManager, masteryLevelManager, this.callback, Modifier.Companion, composer, flags2);
        return Unit.INSTANCE;
    }

    public ScreenContentAction(BreakModeManager breakModeManager, ProgramDayManager programDayManager, AuthenticationManager authenticationManager, UserViewModel userViewModel, StreaksManager streaksManager, MasteryLevelManager masteryLevelManager, boolean callback, int changed) {
        super();
        this.screenState = breakModeManager;
        this.actions = programDayManager;
        this.navigation = authenticationManager;
        this.strings = userViewModel;
        this.header = streaksManager;
        this.theme = masteryLevelManager;
        this.callback = callback;
        this.$changed = changed;
    }
}
