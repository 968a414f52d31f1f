/*
 * Function2 that replays one of two QuestScreens composables with the captured index and
 * BreathStep. Variant 0 calls dayBadge and any other variant calls xpLabel. It keeps the
 * constructor's changed value and sets bit 0 of it before updateChangedFlags.
 */
package app.streak;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreakActionLambda implements Function2 {
    public final int $$changed;
    public final BreathStep $onSelected;
    public final int $selectedIndex;
    public final int $variant;

    public StreakActionLambda(int selectedIndex, BreathStep onSelected, int changed, int variant) { 
         this.$variant = variant; 
         this.$selectedIndex = selectedIndex; 
         this.$onSelected = onSelected; 
         this.$$changed = changed; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Example: a stored changed of 0 becomes 1, and a stored 3 stays 3 after the OR.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                QuestScreens.dayBadge(this.$selectedIndex, this.$onSelected, composer, flags);
                break;
            default:
                ((Integer) changedArg).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                QuestScreens.xpLabel(this.$selectedIndex, this.$onSelected, (Composer) composerArg, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
