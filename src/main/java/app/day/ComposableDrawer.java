/*
 * Compose content lambda that draws the total XP toast using the captured old and new totals. It
 * reads the dark mode manager from the view model each time it runs. When the changed bits equal 2
 * and the composer is skipping, it skips the group instead of redrawing.
 */
package app.day;

import app.ui8.GoalComponents;

import app.home.HomeViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the total XP toast for a fixed old and new total.
 */
public final class ComposableDrawer implements Function2 {
    public final int oldTotalXp;
    public final HomeViewModel homeViewModel;
    public final int newTotalXp;

    public ComposableDrawer(int oldTotalXp, int newTotalXp, HomeViewModel homeViewModel) {
        this.oldTotalXp = oldTotalXp;
        this.newTotalXp = newTotalXp;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits equal to 2 mean no input changed, and only then is the composer allowed
        // to skip.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // darkModeManager is read at call time rather than captured, so the toast uses whatever
        // manager the view model holds now.
        GoalComponents.totalXpToast(this.oldTotalXp, this.newTotalXp, this.homeViewModel.darkModeManager, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
