/*
 * Function2 adapter that renders one of three composables chosen by caseIndex. Each composable
 * receives the stored DarkModeViewModel and onAction callback. invoke casts its arguments to a
 * Composer and an Integer and forwards the Composer. Each case passes its own fixed value through
 * updateChangedFlags. Case 0 renders BadgeImage.Content, case 1 renders DayItemBottomBar.Content,
 * and any other index calls AppHelpers.showSettings.
 */
package app.ui5;

import app.analytics7.DayItemBottomBar;
import app.badge.BadgeImage;
import app.dayitem.AppHelpers;
import app.featureflags.DarkModeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RequestActionDispatcher implements Function2 {
    public final int caseIndex;
    public final DarkModeViewModel dispatchTarget;
    public final Function0 onAction;

    /**
     * The second int selects the composable; the model and the callback are kept for every case.
     */
    public RequestActionDispatcher(int i, int i2, DarkModeViewModel darkModeViewModel, Function0 function0) {
        this.caseIndex = i2;
        this.dispatchTarget = darkModeViewModel;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                DarkModeViewModel darkModeViewModel = dispatchTarget;
                Function0 function0 = onAction;
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                // These callees take the flags first and the composer last, so keep that argument
                // order when changing a call.
                BadgeImage.Content(changedFlags, darkModeViewModel, function0, composer);
                return Unit.INSTANCE;
            case 1:
                DarkModeViewModel darkModeViewModel2 = dispatchTarget;
                Function0 function02 = onAction;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                // Case 1 and the default pass a different constant to updateChangedFlags than case
                // 0.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(57);
                DayItemBottomBar.Content(changedFlags2, darkModeViewModel2, function02, composer2);
                return Unit.INSTANCE;
            default:
                DarkModeViewModel darkModeViewModel3 = dispatchTarget;
                Function0 function03 = onAction;
                int intValue5 = ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj;
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(57);
                AppHelpers.showSettings(changedFlags3, darkModeViewModel3, function03, composer3);
                return Unit.INSTANCE;
        }
    }
}
