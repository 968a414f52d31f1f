package app.day;

import app.ui8.GoalComponents;

import app.home.HomeViewModel;

/**
 * Draws the total XP toast for a fixed width and amount.
 */
public final class ComposableDrawer implements nr.n_2 {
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
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            w2.r_2 composerImpl = (w2.r_2) composer;
            if (composerImpl.F()) {
                composerImpl.W();
                return yq.c0_2.a;
            }
        }
        // darkModeManager is read on each invocation, not captured at construction.
        GoalComponents.totalXpToast(this.width, this.amount, this.homeViewModel.darkModeManager, composer, 0, 0);
        return yq.c0_2.a;
    }
}
