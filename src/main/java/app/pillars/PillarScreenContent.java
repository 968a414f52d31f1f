/*
 * Restart body that calls AchievementUiKt.showPillarScreen again with the arguments captured when
 * this object was built. It only checks that the incoming changed value is an Integer. It then
 * passes a fixed flags value through updateChangedFlags, followed by the captured default mask.
 */
package app.pillars;

import java.util.List;

import build.designand.cyvaro.data.model.userState.UserState;
import app.ui8.AchievementUiKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

public final class PillarScreenContent implements Function2 {
    public final ProgressState $viewModel;
    /**
     * Passed to showPillarScreen as its second positional argument, right after the view model,
     * not in the changed-flags position near the end.
     */
    public final int $$changed;
    public final UserState $userState;
    public final List $pillars;
    public final List $reminders;
    public final Function0 $onBack;
    public final Function1 $onTabSelected;
    public final Function2 $onPillarSelect;
    public final Function1 $onBackgroundSelected;
    /**
     * Forwarded unchanged as the last argument of showPillarScreen on every restart.
     */
    public final int $$default;

    /**
     * The final int becomes the default mask; the two lists and four callbacks are held by
     * reference and handed over again on each restart.
     */
    public PillarScreenContent(ProgressState progressState, int i, UserState userState, List list, List list2, Function0 onBack, Function1 onTabSelected, Function2 onPillarSelect, Function1 onBackgroundSelected, int i2, int i3) {
        this.$viewModel = progressState;
        this.$$changed = i;
        this.$userState = userState;
        this.$pillars = list;
        this.$reminders = list2;
        this.$onBack = onBack;
        this.$onTabSelected = onTabSelected;
        this.$onPillarSelect = onPillarSelect;
        this.$onBackgroundSelected = onBackgroundSelected;
        this.$$default = i3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).getClass();
        AchievementUiKt.showPillarScreen(this.$viewModel, this.$$changed, this.$userState, this.$pillars, this.$reminders, this.$onBack, this.$onTabSelected, this.$onPillarSelect, this.$onBackgroundSelected, composer, RecomposeScopeImplKt.updateChangedFlags(196609), this.$$default);
        return unit;
    }
}
