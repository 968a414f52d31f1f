/*
 * Function2 that re-invokes a composable screen taking a single dismiss callback. $r8$classId 0
 * shows DevPanelComposables.NotificationDebugPanel, and any other id shows
 * FoodLogScreens.PeopleCountScreen.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui8.DevPanelComposables;
import app.ui8.FoodLogScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int $r8$classId;
    public final Function0 val$onDismiss;

    public ScreenContent(int i, int i2, Function0 function0) {
        this.$r8$classId = i2;
        this.val$onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.$r8$classId) {
            case 0:
                // The changed argument passed to invoke is only type-checked; each branch uses its
                // own fixed mask, 7 here and 1 for the other screen.
                DevPanelComposables.NotificationDebugPanel(this.val$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                FoodLogScreens.PeopleCountScreen(this.val$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
