/*
 * Restart lambda for two row composables with the same shape: an item, a flag, a float and a click
 * callback. Variant 0 casts the stored object to LeaderboardEntry and draws a leaderboard row with
 * a mask rebuilt from 3073. Any other variant casts it to StreakOption and draws a streak option
 * row with a mask rebuilt from 1.
 */
package app.season.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.leaderboard.CompareUtil;
import app.habits.ui.StreakOption;
import androidx.compose.runtime.Composer;
import app.ui8.OnboardingScreens;

import build.designand.cyvaro.data.season.LeaderboardEntry;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LeaderboardRowComposable implements Function2 {
    public final int variant;
    /**
     * Holds the row's data object despite its name. Its class must match the variant, or the cast
     * in invoke throws ClassCastException.
     */
    public final Object function;
    public final Function0 holder;
    public final boolean streak;
    public final float weight;

    /**
     * The object comes first and the callback fourth, while the last int becomes the variant.
     */
    public LeaderboardRowComposable(Object obj, boolean z, float f, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.function = obj;
        this.streak = z;
        this.weight = f;
        this.holder = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.function;
        Function0 function0 = this.holder;
        boolean z = this.streak;
        float f = this.weight;
        switch (this.variant) {
            case 0:
                LeaderboardEntry leaderboardEntry = (LeaderboardEntry) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                // The flag, float and callback pass through unchanged in the same order as in the
                // streak branch, so only the item type and mask differ between the branches.
                CompareUtil.LeaderboardRow(leaderboardEntry, z, f, function0, composer, flags);
                return Unit.INSTANCE;
            default:
                StreakOption streakOption = (StreakOption) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                OnboardingScreens.StreakOptionRow(streakOption, z, f, function0, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
