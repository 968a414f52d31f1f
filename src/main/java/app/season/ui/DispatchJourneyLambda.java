/*
 * Packs the arguments of one of three composable calls into a function of (Composer, Integer), so
 * the call can be made later through invoke(). The constructor used fixes kind: the one taking a
 * SeasonPageViewModel sets 0, the one taking a Date sets 1, and the one taking an
 * OnboardingFlowViewModel sets 2. Each constructor stores its objects in the shared slots primary,
 * secondary and extra, whose types differ by kind. invoke() casts them back before calling
 * BreathUi.leaderboardSection, A or s.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;

import app.breath.BreathUi;
import app.habit.ScheduleViewModel;
import app.onboarding.OnboardingFlowViewModel;
import app.progress.PastSeasonData;
import app.rewards.SeasonPageViewModel;

import build.designand.cyvaro.data.model.journey.Journey;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DispatchJourneyLambda implements Function2 {
    // Selects the composable that invoke() calls.
    public final int kind;
    public final int number;
    /**
     * primary, secondary and extra hold objects whose type depends on kind. The casts in invoke()
     * throw ClassCastException if they do not match that kind.
     */
    public final Object primary;
    public final Object extra;
    public final Object secondary;
    public final boolean flag;
    public final boolean secondFlag;
    public final Function0 callback;
    /**
     * For kinds 0 and 1, mask supplies the changed bits, with the low bit set. For kind 2 it is
     * passed unchanged as the last argument, and number supplies the changed bits instead.
     */
    public final int mask;

    public DispatchJourneyLambda(SeasonPageViewModel seasonPageViewModel, Function0 function0, boolean flag, int number, PastSeasonData pastSeasonData, List list, boolean secondFlag, int mask) {
        this.kind = 0;
        this.primary = seasonPageViewModel;
        this.callback = function0;
        this.flag = flag;
        this.number = number;
        this.secondary = pastSeasonData;
        this.extra = list;
        this.secondFlag = secondFlag;
        this.mask = mask;
    }

    /**
     * Sets kind 2, where number later becomes the changed bits and mask becomes the trailing
     * argument.
     */
    public DispatchJourneyLambda(Function0 function0, boolean flag, boolean secondFlag, OnboardingFlowViewModel onboardingFlowViewModel, ScheduleViewModel scheduleViewModel, Modifier modifier, int number, int mask) {
        this.kind = 2;
        this.callback = function0;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.primary = onboardingFlowViewModel;
        this.secondary = scheduleViewModel;
        this.extra = modifier;
        this.number = number;
        this.mask = mask;
    }

    public DispatchJourneyLambda(int number, Date date, List list, Journey journey, boolean flag, boolean secondFlag, Function0 function0, int mask) {
        this.kind = 1;
        this.number = number;
        this.primary = date;
        this.extra = list;
        this.secondary = journey;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.callback = function0;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SeasonPageViewModel seasonPageViewModel = (SeasonPageViewModel) this.primary;
                PastSeasonData pastSeasonData = (PastSeasonData) this.secondary;
                List list = (List) this.extra;
                // The Integer argument is cast and, through getClass(), checked for null, but its
                // value is not used. The flags come from the captured fields.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the low bit on mask before updateChangedFlags; a mask of 6, for instance,
                // goes in as 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                BreathUi.leaderboardSection(seasonPageViewModel, this.callback, this.flag, this.number, pastSeasonData, list, this.secondFlag, composer, flags);
                return Unit.INSTANCE;
            case 1:
                Date date = (Date) this.primary;
                List list2 = (List) this.extra;
                Journey journey = (Journey) this.secondary;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                // Arguments follow the same order as the constructor that takes a Date, with the
                // Composer and flags appended.
                io.sentry.config.a_2.A(this.number, date, list2, journey, this.flag, this.secondFlag, this.callback, composer2, flags2);
                return Unit.INSTANCE;
            default:
                OnboardingFlowViewModel onboardingFlowViewModel = (OnboardingFlowViewModel) this.primary;
                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) this.secondary;
                Modifier modifier = (Modifier) this.extra;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike kinds 0 and 1, the changed bits come from number, so a number of 0 goes
                // in as 1.
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // mask is handed on after the flags without change.
                q2.e_2.s(this.callback, this.flag, this.secondFlag, onboardingFlowViewModel, scheduleViewModel, modifier, composer3, flags3, this.mask);
                return Unit.INSTANCE;
        }
    }
}
