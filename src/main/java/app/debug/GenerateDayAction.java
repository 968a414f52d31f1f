/*
 * Packages the start of a day-generation run as a no-argument callback. On invoke it sets the
 * captured busy flag to true and writes a status message. It then builds a GenerateDayCoroutine
 * from all captured managers, view models and repositories plus both states, and launches it in
 * the captured scope. Kind picks the status text and the coroutine's last argument. The two
 * MutableState objects are shared with the coroutine, so any later write by the coroutine lands in
 * the same UI state this callback just set.
 */
package app.debug;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import app.analytics3.MasteryLevelManager;
import app.analytics3.ScoreSystemManager;
import app.billing.AuthenticationManager;
import app.journal.HardmodeManager;
import app.progress.DayItemManager;
import hf.HabitTaskManager;
import app.progress.JourneyViewModel;
import app.progress.ProgramDayManager;
import app.progress.ScheduleViewModel;
import app.progress.UserStateViewModel;
import app.progress.UserViewModel;
import build.designand.cyvaro.data.model.dayItem.DayItemRepository;
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

/**
 * Marks the panel busy, sets a status line, then hands a GenerateDayCoroutine to BuildersKt.launch$default with
 * the captured scope.
 */
public final class GenerateDayAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Set to true on each invoke before the launch; the same reference is also handed to the
     * coroutine.
     */
    public final MutableState generatingFlag;
    /**
     * Holds the status message; written here first, then passed on to the coroutine.
     */
    public final MutableState statusText;
    /**
     * Holds the Context, not an ordinal value; it is passed as the coroutine's first argument.
     */
    public final Context second;
    public final AuthenticationManager sixth;
    public final HabitTaskManager seventh;
    public final UserViewModel first;
    public final UserStateViewModel label;
    /**
     * Holds the ScheduleViewModel, not a Context. Several field names here do not match their
     * types, so check the constructor assignments before editing.
     */
    public final ScheduleViewModel context;
    public final DayItemManager target;
    public final JourneyViewModel journeyViewModel;
    public final ScoreSystemManager scoreSystemManager;
    public final MasteryLevelManager masteryLevelManager;
    public final HardmodeManager hardmodeManager;
    public final ProgramDayManager programDayManager;
    public final ProgramMetaDataRepository programMetaDataRepository;
    public final DayItemRepository dayItemRepository;

    /**
     * The first MutableState becomes generatingFlag and the second becomes statusText. Swapping
     * them at a call site would write a String into the flag state and a Boolean into the text
     * state.
     */
    public GenerateDayAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Context context, AuthenticationManager authenticationManager, HabitTaskManager habitTaskManager, UserViewModel userViewModel, UserStateViewModel userStateViewModel, ScheduleViewModel scheduleViewModel, DayItemManager dayItemManager, JourneyViewModel journeyViewModel, ScoreSystemManager scoreSystemManager, MasteryLevelManager masteryLevelManager, HardmodeManager hardmodeManager, ProgramDayManager programDayManager, ProgramMetaDataRepository programMetaDataRepository, DayItemRepository dayItemRepository, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.generatingFlag = mutableState;
        this.statusText = mutableState2;
        this.second = context;
        this.sixth = authenticationManager;
        this.seventh = habitTaskManager;
        this.first = userViewModel;
        this.label = userStateViewModel;
        this.context = scheduleViewModel;
        this.target = dayItemManager;
        this.journeyViewModel = journeyViewModel;
        this.scoreSystemManager = scoreSystemManager;
        this.masteryLevelManager = masteryLevelManager;
        this.hardmodeManager = hardmodeManager;
        this.programDayManager = programDayManager;
        this.programMetaDataRepository = programMetaDataRepository;
        this.dayItemRepository = dayItemRepository;
    }

    @Override // Function0
    public final Object invoke() {
        // Only kind 0 takes the first branch. Any other value runs the Day 0 variant and passes 1
        // to the coroutine.
        switch (this.kind) {
            case 0:
                // Setting the flag and message before launching lets the UI show the busy state
                // right away, because launch with DEFAULT only schedules the coroutine.
                this.generatingFlag.setValue(Boolean.TRUE);
                this.statusText.setValue("Generating...");
                // Both states come after the repositories, with statusText before generatingFlag.
                // That is the reverse of this class's constructor order.
                GenerateDayCoroutine generateJob = new GenerateDayCoroutine(this.second, this.sixth, this.seventh, this.first, this.label, this.context, this.target, this.journeyViewModel, this.scoreSystemManager, this.masteryLevelManager, this.hardmodeManager, this.programDayManager, this.programMetaDataRepository, this.dayItemRepository, this.statusText, this.generatingFlag, null, 0);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, generateJob);
                return Unit.INSTANCE;
            default:
                this.generatingFlag.setValue(Boolean.TRUE);
                this.statusText.setValue("Generating with Day 0...");
                GenerateDayCoroutine generateWithDayZeroJob = new GenerateDayCoroutine(this.second, this.sixth, this.seventh, this.first, this.label, this.context, this.target, this.journeyViewModel, this.scoreSystemManager, this.masteryLevelManager, this.hardmodeManager, this.programDayManager, this.programMetaDataRepository, this.dayItemRepository, this.statusText, this.generatingFlag, null, 1);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, generateWithDayZeroJob);
                return Unit.INSTANCE;
        }
    }
}
