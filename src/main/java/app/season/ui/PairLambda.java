/*
 * Replays a ConfirmDialog with a captured SeasonPageViewModel, confirm and cancel callbacks, and
 * changed-flags. classId 0 targets RitualComposables.ConfirmDialog, and every other value targets
 * the AffirmationScreens version. The Composer comes from invoke's first argument.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;
import app.screens.AffirmationScreens;
import app.rewards.SeasonPageViewModel;
import app.ui7.RitualComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PairLambda implements Function2 {
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final int classId;
    public final int $$changed;
    /**
     * Holds the view model passed first to the constructor, not an enclosing instance.
     */
    public final SeasonPageViewModel this$0;

    /**
     * The fourth argument becomes $$changed and the fifth becomes classId.
     */
    public PairLambda(SeasonPageViewModel seasonPageViewModel, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = i2;
        this.this$0 = seasonPageViewModel;
        this.$onConfirm = function0;
        this.$onCancel = function02;
        this.$$changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Declared once and assigned in each branch, because every branch computes it the same
        // way.
        int flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Bit 0 is forced on the stored $$changed before RecomposeScopeImplKt.updateChangedFlags; for example, 6 becomes 7
                // and 7 stays 7.
                flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RitualComposables.ConfirmDialog(this.this$0, this.$onConfirm, this.$onCancel, composer, flags);
                return Unit.INSTANCE;
            // Cases 1 through 4 and default all make the identical AffirmationScreens call. Only
            // classId 0 differs, so any other classId renders the same dialog.
            case 1:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AffirmationScreens.ConfirmDialog(this.this$0, this.$onConfirm, this.$onCancel, composer, flags);
                return Unit.INSTANCE;
            case 2:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AffirmationScreens.ConfirmDialog(this.this$0, this.$onConfirm, this.$onCancel, composer, flags);
                return Unit.INSTANCE;
            case 3:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AffirmationScreens.ConfirmDialog(this.this$0, this.$onConfirm, this.$onCancel, composer, flags);
                return Unit.INSTANCE;
            case 4:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AffirmationScreens.ConfirmDialog(this.this$0, this.$onConfirm, this.$onCancel, composer, flags);
                return Unit.INSTANCE;
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AffirmationScreens.ConfirmDialog(this.this$0, this.$onConfirm, this.$onCancel, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
