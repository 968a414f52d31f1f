/*
 * Wraps a call to OnboardingScreensKt.showDevPanel as a two-argument Compose function that takes a
 * Composer and a flags int. The constructor captures sixteen dependencies plus two int flag words.
 * invoke passes every captured object in constructor order, followed by the Composer it receives
 * and the two adjusted flag words, then returns Unit. Nothing is kept beyond the final fields, so
 * one instance can be invoked any number of times.
 */
package app.debug;

import android.content.Context;

import app.analytics3.MasteryLevelManager;
import app.analytics3.ScoreSystemManager;
import app.billing.AuthenticationManager;
import app.billing.SubscriptionViewModel;
import app.journal.HardmodeManager;
import app.progress.DayItemManager;
import hf.HabitTaskManager;
import app.progress.JourneyViewModel;
import app.progress.ProgramDayManager;
import app.progress.ScheduleViewModel;
import app.progress.UserStateViewModel;
import app.progress.UserViewModel;
import app.ui8.OnboardingScreensKt;
import build.designand.cyvaro.data.model.dayItem.DayItemRepository;
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DayItemsAction implements Function2 {
    public final Context context;
    public final CoroutineScope scope;
    /**
     * The field names do not follow a numeric order. showDevPanel receives fourth, fifth, second,
     * sixth, seventh, first and label in that sequence, which matches the constructor's order from
     * SubscriptionViewModel through DayItemManager.
     */
    public final SubscriptionViewModel fourth;
    public final AuthenticationManager fifth;
    public final HabitTaskManager second;
    public final UserViewModel sixth;
    public final UserStateViewModel seventh;
    public final ScheduleViewModel first;
    public final DayItemManager label;
    public final JourneyViewModel journeyViewModel;
    public final ScoreSystemManager target;
    public final MasteryLevelManager masteryLevelManager;
    public final HardmodeManager hardmodeManager;
    public final ProgramDayManager programDayManager;
    public final ProgramMetaDataRepository programMetaDataRepository;
    public final DayItemRepository dayItemRepository;
    /**
     * Despite the name, this value is used only as the first flags word passed through
     * updateChangedFlags. It is never read as a day number.
     */
    public final int dayIndex;
    /**
     * Likewise used only as the second flags word, and it is passed without the forced low bit.
     */
    public final int dayCount;

    public DayItemsAction(Context context, CoroutineScope coroutineScope, SubscriptionViewModel subscriptionViewModel, AuthenticationManager authenticationManager, HabitTaskManager habitTaskManager, UserViewModel userViewModel, UserStateViewModel userStateViewModel, ScheduleViewModel scheduleViewModel, DayItemManager dayItemManager, JourneyViewModel journeyViewModel, ScoreSystemManager scoreSystemManager, MasteryLevelManager masteryLevelManager, HardmodeManager hardmodeManager, ProgramDayManager programDayManager, ProgramMetaDataRepository programMetaDataRepository, DayItemRepository dayItemRepository, int changed, int changed1) {
        this.context = context;
        this.scope = coroutineScope;
        this.fourth = subscriptionViewModel;
        this.fifth = authenticationManager;
        this.second = habitTaskManager;
        this.sixth = userViewModel;
        this.seventh = userStateViewModel;
        this.first = scheduleViewModel;
        this.label = dayItemManager;
        this.journeyViewModel = journeyViewModel;
        this.target = scoreSystemManager;
        this.masteryLevelManager = masteryLevelManager;
        this.hardmodeManager = hardmodeManager;
        this.programDayManager = programDayManager;
        this.programMetaDataRepository = programMetaDataRepository;
        this.dayItemRepository = dayItemRepository;
        this.dayIndex = changed;
        this.dayCount = changed1;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; anything else fails the cast with
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the lowest bit before updateChangedFlags processes the word, so 4
        // becomes 5 and 5 stays 5. The second word on the next line gets no such bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.dayIndex | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.dayCount);
        // The Composer goes after the sixteen captured objects and before the two flag words,
        // matching showDevPanel's parameter order.
        OnboardingScreensKt.showDevPanel(this.context, this.scope, this.fourth, this.fifth, this.second, this.sixth, this.seventh, this.first, this.label, this.journeyViewModel, this.target, this.masteryLevelManager, this.hardmodeManager, this.programDayManager, this.programMetaDataRepository, this.dayItemRepository, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
