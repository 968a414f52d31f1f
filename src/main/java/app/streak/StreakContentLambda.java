package app.streak;

import app.ui8.StreakScreens;

import build.designand.cyvaro.data.model.StreakLevel;

/**
 * Deferred call to StreakFlame that replays the captured arguments each time it is invoked.
 */
public final class StreakContentLambda implements nr.n_2 {
    public final StreakLevel $level;
    public final boolean $showGoldenBurst;
    public final boolean $showLevelProgress;
    public final boolean $showXpBar;
    public final i3.s_2 $xpAtoms;
    public final float $xpProgress;

    // The trailing flags argument is accepted but not stored; recomposition always passes 1.
    public StreakContentLambda(boolean showLevelProgress, boolean showGoldenBurst, boolean showXpBar, StreakLevel level, i3.s_2 xpAtoms, float xpProgress, int changed) { 
         this.$showLevelProgress = showLevelProgress; 
         this.$showGoldenBurst = showGoldenBurst; 
         this.$showXpBar = showXpBar; 
         this.$level = level; 
         this.$xpAtoms = xpAtoms; 
         this.$xpProgress = xpProgress; 
    }

    /**
     * changedArg must be a non-null Integer or the cast throws; its value is then ignored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w2.n_2 composer = (w2.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // A constant 1 is used in place of any caller flags, so nothing the caller reports is
        // forwarded.
        int flags = w2.b_2.H(1);
        StreakScreens.StreakFlame(this.$showLevelProgress, this.$showGoldenBurst, this.$showXpBar, this.$level, this.$xpAtoms, this.$xpProgress, composer, flags);
        return yq.c0_2.a;
    }
}
