/*
 * Holds a variant number. When invoked with a Composer, it renders one of ten preview functions
 * from DayItemActions, UserDialogsExtra or IconComposables.
 */
package app.preview;

import ui.DayItemActions;
import ui.IconComposables;
import app.ui8.UserDialogsExtra;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Like NavigationLambda, this chooses one preview function by variant and passes RecomposeScopeImplKt.updateChangedFlags(1) to
 * each one.
 */
public final class DrawerLambda implements Function2 {
    /**
     * Picks the branch. 0 to 2 select DayItemActions, 3 to 6 select UserDialogsExtra, 7 and 8
     * select IconComposables, and any other value falls to the default.
     */
    public final int variant;

    public DrawerLambda(int flags, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.variant;
        // The second argument must be an Integer or the cast throws. Its value is then discarded,
        // because every branch builds its own flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (selected) {
            case 0:
                // Each branch returns at once, so exactly one preview runs per invoke.
                DayItemActions.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                DayItemActions.PreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                DayItemActions.PreviewCompact(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                UserDialogsExtra.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                UserDialogsExtra.PreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                UserDialogsExtra.PreviewCompact(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                UserDialogsExtra.PreviewExpanded(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                IconComposables.Preview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                IconComposables.PreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Covers 9 and every other value, including negatives and anything above 9, so an
            // out-of-range variant still shows IconComposables.PreviewCompact instead of failing.
            default:
                IconComposables.PreviewCompact(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
