/*
 * Wraps one of eight season-screen composables as a Compose restart lambda. The constructor stores
 * a view model, an action callback and a variant index. When invoke is called with a Composer and
 * a changed mask, it routes to the composable that matches that index. Every branch passes the
 * same view model and callback, plus a mask rebuilt from 1 with
 * RecomposeScopeImplKt.updateChangedFlags, and returns Unit. The caller's mask is only cast to
 * Integer and null-checked.
 */
package app.season.ui;

import app.auth2.AuthHelpers;
import app.analytics7.DayItemBottomBar;
import app.strings.LocalizedStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.leaderboard.ComposeScopeOps;
import androidx.compose.runtime.Composer;
import app.rewards.SeasonPageViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 through 6 each map to one composable; any other
     * value, negative ones included, falls to the default and draws SeasonFooter.
     */
    public final int variant;
    public final SeasonPageViewModel modifier;
    public final Function0 onAction;

    /**
     * Parameter order differs from field order: the view model and callback come first, and the
     * last int becomes the variant.
     */
    public ComposableDispatcher(SeasonPageViewModel seasonPageViewModel, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.modifier = seasonPageViewModel;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SeasonPageViewModel seasonPageViewModel = this.modifier;
        Function0 function0 = this.onAction;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer cast and getClass call above run before the switch, so a null or non-Integer
        // mask throws before any composable is drawn.
        switch (this.variant) {
            case 0:
                // Each branch rebuilds its own mask from the constant 1, so changing the flags in
                // one branch leaves the other seven untouched.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DayItemBottomBar.SeasonPanel(seasonPageViewModel, function0, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DayItemBottomBar.SeasonBar(seasonPageViewModel, function0, composer, flags2);
                return Unit.INSTANCE;
            case 2:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                DayItemBottomBar.SeasonCard(seasonPageViewModel, function0, composer, flags3);
                return Unit.INSTANCE;
            case 3:
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 3 and 4 call into AuthHelpers and BaseDecoder rather than
                // DayItemBottomBar, with the same argument order.
                AuthHelpers.SeasonPrompt(seasonPageViewModel, function0, composer, flags4);
                return Unit.INSTANCE;
            case 4:
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                BaseDecoder.SeasonContent(seasonPageViewModel, function0, composer, flags5);
                return Unit.INSTANCE;
            case 5:
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScopeOps.SeasonHeader(seasonPageViewModel, function0, composer, flags6);
                return Unit.INSTANCE;
            case 6:
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScopeOps.SeasonBody(seasonPageViewModel, function0, composer, flags7);
                return Unit.INSTANCE;
            // Reached by 7 and by every value outside 0 to 7.
            default:
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScopeOps.SeasonFooter(seasonPageViewModel, function0, composer, flags8);
                return Unit.INSTANCE;
        }
    }
}
