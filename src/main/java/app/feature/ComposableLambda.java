/*
 * Captures the arguments of one composable call so Compose can run it again as a restart lambda.
 * mode picks which of three composables invoke calls, and the Object slots are cast back to that
 * composable's parameter types. invoke treats p1 as the Composer and p2 as a boxed change mask
 * whose value it ignores, then forwards the stored values plus recomputed flags. Slots map to
 * different parameters in each mode, so a caller must fill each slot with the type that mode casts
 * it to, or invoke fails with ClassCastException.
 */
package app.feature;

import app.analytics3.MasteryLevelManager;
import app.billing.AuthenticationManager;
import app.progress.BreakModeManager;
import app.progress.ProgramDayManager;
import app.progress.UserViewModel;
import app.progress.StreaksManager;
import app.payment.PaymentViewModel;
import app.coroutines.SelectionState;
import app.ui8.ComposeHelpersKt2;
import app.ui8.DevPanelComposables;
import app.ui8.CompletionScreenKt;

import io.SelectionCallback;

import layout.HorizontalAlignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import calendar.DayItemsState;
import calendar.DayItemWrapper;

import params.ModifierParam;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda implements Function2 {
    /**
     * Values 0 and 1 each select their own case; every other value falls to the default case,
     * which calls dashboardHeader.
     */
    public final int mode;
    public final Object owner;
    public final Object navigator;
    public final Object title;
    public final Object subject;
    public final Object extra;
    public final Object content;
    public final Object trailing;
    /**
     * Change mask from the original call; invoke passes this, not p2, on to the target after
     * setting its low bit.
     */
    public final int flags;
    /**
     * Forwarded as isEligibleForDeal in mode 0, and as the seventh argument of StatefulBox or
     * dashboardHeader in the other modes.
     */
    public final boolean enabled;

    // mode 0 = PremiumBottomSection, mode 1 = StatefulBox, otherwise dashboardHeader
    public ComposableLambda(String goalId, Function1 onGoalSelectedCallback, String continueBtnText, String btnTextColor, String priceText, boolean isEligibleForDeal, Function0 onClick_v, PaymentViewModel paywallViewModel, int arg0) {
        // This constructor always yields mode 0; its parameter names show which slot holds which
        // PremiumBottomSection argument, e.g. the click handler goes in content and the view model
        // in trailing.
        this.mode = 0;
        this.owner = goalId;
        this.navigator = onGoalSelectedCallback;
        this.title = continueBtnText;
        this.subject = btnTextColor;
        this.extra = priceText;
        this.enabled = isEligibleForDeal;
        this.content = onClick_v;
        this.trailing = paywallViewModel;
        this.flags = arg0;
    }

    /**
     * Parameters come in the same order as the StatefulBox and dashboardHeader arguments they
     * become, so navigator is taken fifth and enabled seventh rather than in field order.
     */
    public ComposableLambda(Object owner, Object title, Object subject, Object extra, Object navigator, Object content, boolean enabled, Object trailing, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.title = title;
        this.subject = subject;
        this.extra = extra;
        this.navigator = navigator;
        this.content = content;
        this.enabled = enabled;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                String goalId = (String) owner;
                Function1 onGoalSelectedCallback = (Function1) navigator;
                String continueBtnText = (String) title;
                String btnTextColor = (String) subject;
                String priceText = (String) extra;
                Function0 onClick_v = (Function0) content;
                PaymentViewModel paywallViewModel = (PaymentViewModel) trailing;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Setting bit 0 before updateChangedFlags makes the call a forced re-run with the
                // captured mask, the pattern Compose uses when a recompose scope restarts a
                // composable.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CompletionScreenKt.PremiumBottomSection(goalId, onGoalSelectedCallback, continueBtnText, btnTextColor, priceText, enabled, onClick_v, paywallViewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier m = (Modifier) owner;
                ModifierParam leftModifier = (ModifierParam) title;
                DayItemsState calendarState = (DayItemsState) subject;
                DayItemWrapper calendarItems = (DayItemWrapper) extra;
                HorizontalAlignment skinState = (HorizontalAlignment) navigator;
                SelectionState selectionState = (SelectionState) content;
                SelectionCallback selectionCallback = (SelectionCallback) trailing;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();

                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DevPanelComposables.StatefulBox( m, leftModifier, calendarState, calendarItems, skinState, selectionState, enabled, selectionCallback, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                BreakModeManager breakModeManager = (BreakModeManager) owner;
                ProgramDayManager programDayManager = (ProgramDayManager) title;
                AuthenticationManager authenticationManager = (AuthenticationManager) subject;
                UserViewModel userViewModel = (UserViewModel) extra;
                StreaksManager streaksManager = (StreaksManager) navigator;
                MasteryLevelManager masteryLevelManager = (MasteryLevelManager) content;
                Modifier modifier = (Modifier) trailing;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposeHelpersKt2.dashboardHeader(breakModeManager, programDayManager, authenticationManager, userViewModel, streaksManager, masteryLevelManager, this.enabled, modifier, composer, changed);
                // Falls through to the shared return, so every mode returns Unit.
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
