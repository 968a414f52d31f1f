package app.day;

import app.ui8.GoalComponents;

import app.home.HomeViewModel;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the total XP toast for a fixed width and amount.
 */
public final class ComposableDrawer implements Function2 {
    public final int width;
    public final HomeViewModel homeViewModel;
    public final int amount;

    public ComposableDrawer(int width, int amount, HomeViewModel homeViewModel) {
        // The constructor takes amount second, but the toast call takes width first and then
        // amount.
        this.width = width;
        this.amount = amount;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // darkModeManager is read on each invocation, not captured at construction.
        GoalComponents.totalXpToast(this.width, this.amount, this.homeViewModel.darkModeManager, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
