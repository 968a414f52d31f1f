/*
 * Re-runs one of two composables with the three captured callbacks in the same order, chosen by
 * variant. Variant 0 calls DebugMenuBase.showMiniProgramUpgrade, and any other value calls
 * AppComposables.setUpDialog.
 */
package app.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import app.ui8.AppComposables;
import app.ui8.DebugMenuBase;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BoxComposable implements Function2 {
    public final Function0 $onComplete;
    public final Function0 $onDismiss;
    public final int variant;
    public final Function0 $scope;

    public BoxComposable(Function0 function0, Function0 coroutineScope, Function0 nudgeId, int i, int i2) {
        this.variant = i2;
        this.$onComplete = function0;
        this.$onDismiss = coroutineScope;
        this.$scope = nudgeId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Each branch passes its own fixed flags through updateChangedFlags, 55 for the
                // first and 1 for the second, whatever the caller sent.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(55);
                DebugMenuBase.showMiniProgramUpgrade(this.$onComplete, this.$onDismiss, this.$scope, composer, i2);
                break;
            default:
                int i3 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppComposables.setUpDialog(this.$onComplete, this.$onDismiss, this.$scope, composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
