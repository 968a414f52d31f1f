/*
 * Holds a SeasonPageViewModel, a callback and changed bits. invoke() renders one of six screens
 * chosen by kind, passing those three values plus the Composer. Kinds 0 and 1 both render
 * SeasonPageScreen. Kinds 2 to 5 render countryPickerRow, IconPicker, countrySearchScreen and
 * BannerPicker, and any other kind renders FrameSelectionScreen.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;

import executors.TextUnits;
import app.rewards.SeasonPageViewModel;
import app.screens.AffirmationScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchRoundLambda implements Function2 {
    // Selects the composable that invoke() calls.
    public final int kind;
    public final SeasonPageViewModel viewModel;
    public final Function0 callback;
    /**
     * Changed bits from the caller; every branch of invoke() sets the low bit before use.
     */
    public final int changed;

    public DispatchRoundLambda(SeasonPageViewModel seasonPageViewModel, Function0 function0, int changed, int kind) {
        this.kind = kind;
        this.viewModel = seasonPageViewModel;
        this.callback = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int currentKind = this.kind;
        // The Composer cast and the null check on the Integer run before the switch, so they apply
        // to every kind. A wrong argument type fails before any screen is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (currentKind) {
            case 0:
                // Every branch computes the flags the same way, from changed with its low bit set,
                // so a changed of 2 goes in as 3.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextUnits.SeasonPageScreen(this.viewModel, this.callback, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextUnits.SeasonPageScreen(this.viewModel, this.callback, composer, flags2);
                return Unit.INSTANCE;
            case 2:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AffirmationScreens.countryPickerRow(this.viewModel, this.callback, composer, flags3);
                return Unit.INSTANCE;
            case 3:
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AffirmationScreens.IconPicker(this.viewModel, this.callback, composer, flags4);
                return Unit.INSTANCE;
            case 4:
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AffirmationScreens.countrySearchScreen(this.viewModel, this.callback, composer, flags5);
                return Unit.INSTANCE;
            case 5:
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AffirmationScreens.BannerPicker(this.viewModel, this.callback, composer, flags6);
                return Unit.INSTANCE;
            default:
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AffirmationScreens.FrameSelectionScreen(this.viewModel, this.callback, composer, flags7);
                return Unit.INSTANCE;
        }
    }
}
