/*
 * Draws two action chips on a debug screen and wires each one to a click action. The Compose
 * runtime calls this lambda with a composer and change flags. When nothing has changed and
 * skipping is allowed, it reuses the previous output. Otherwise it reads `isBusy` to enable or
 * disable both chips. It then takes a `GenerateDayAction` from each chip's own remembered slot,
 * building a new one only on first composition or when a dependency instance changes. The two
 * actions share every collaborator and the same `isBusy` and `statusMessage` states, and differ
 * only in their trailing mode argument, 0 or 1.
 */
package app.debug;

import android.content.Context;

import app.progress.DayItemManager;
import app.program.ProgramDayManager;
import hf.HabitTaskManager;
import app.journal.HardmodeManager;
import app.progress.JournalEntryJob;
import app.progress.JourneyViewModel;
import app.progress.RecordingCache;
import app.progress.RoleViewModel;
import app.progress.ScheduleViewModel;
import app.ui8.ComposeHelpers;
import app.progress.UserViewModel;

import build.designand.cyvaro.data.model.dayItem.DayItemRepository;
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository;

import main.my.PrefManager;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the dependencies so each recomposition can compare them against the ones the remembered
 * actions were built with.
 */
public final class DebugProgramContent implements Function2 {
    public final CoroutineScope scope;
    public final Context context;
    public final PrefManager prefManager;
    public final RoleViewModel roleViewModel;
    public final JournalEntryJob journalEntryJob;
    public final RecordingCache recordingCache;
    public final HabitTaskManager habitTaskManager;
    public final JourneyViewModel journeyViewModel;
    public final HardmodeManager hardmodeManager;
    public final ProgramDayManager programDayManager;
    public final DayItemManager dayItemManager;
    public final UserViewModel userViewModel;
    public final ScheduleViewModel scheduleViewModel;
    public final ProgramMetaDataRepository programMetaDataRepository;
    public final DayItemRepository dayItemRepository;
    /**
     * Read during composition; while it holds true, both chips are passed `enabled = false`.
     */
    public final MutableState isBusy;
    /**
     * Not read here, only handed to each action it builds.
     */
    public final MutableState statusMessage;

    /**
     * The parameter order differs from `GenerateDayAction`'s constructor, which takes `isBusy` and
     * `statusMessage` right after `scope`, so keep the two in step when adding a dependency.
     */
    public DebugProgramContent(CoroutineScope scope, Context context, PrefManager prefManager, RoleViewModel roleViewModel, JournalEntryJob journalEntryJob, RecordingCache recordingCache, HabitTaskManager habitTaskManager, JourneyViewModel journeyViewModel, HardmodeManager hardmodeManager, ProgramDayManager programDayManager, DayItemManager dayItemManager, UserViewModel userViewModel, ScheduleViewModel scheduleViewModel, ProgramMetaDataRepository programMetaDataRepository, DayItemRepository dayItemRepository, MutableState isBusy, MutableState statusMessage) {
        this.scope = scope;
        this.context = context;
        this.prefManager = prefManager;
        this.roleViewModel = roleViewModel;
        this.journalEntryJob = journalEntryJob;
        this.recordingCache = recordingCache;
        this.habitTaskManager = habitTaskManager;
        this.journeyViewModel = journeyViewModel;
        this.hardmodeManager = hardmodeManager;
        this.programDayManager = programDayManager;
        this.dayItemManager = dayItemManager;
        this.userViewModel = userViewModel;
        this.scheduleViewModel = scheduleViewModel;
        this.programMetaDataRepository = programMetaDataRepository;
        this.dayItemRepository = dayItemRepository;
        this.isBusy = isBusy;
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        Composer skippingComposer;
        // Skips only when the low two bits of the flags equal 2 (for example, flags 6 gives 6 & 3
        // = 2) and the composer also reports it may skip. Any other combination recomposes the
        // body.
        if ((((Number) changedFlags).intValue() & 3) == 2 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            State busyState = this.isBusy;
            // Reading the state inside composition subscribes this lambda to it, so toggling
            // `isBusy` recomposes the chips with a new enabled value.
            boolean enabled = !(Boolean) busyState.getValue();
            Composer composerImpl = (Composer) composer;
            // Remembers each click action, recreating it when any dependency changes.
            composerImpl.startReplaceGroup(271138500);
            // The checks are joined with non-short-circuit `|`, so every `changed` call runs on
            // every pass and the composer's slot reads stay aligned. With `||`, a true result
            // would skip the later calls.
            boolean changed = composerImpl.changedInstance(this.scope) | composerImpl.changedInstance(this.context) | composerImpl.changedInstance(this.prefManager) | composerImpl.changedInstance(this.roleViewModel) | composerImpl.changedInstance(this.journalEntryJob) | composerImpl.changedInstance(this.recordingCache) | composerImpl.changedInstance(this.habitTaskManager) | composerImpl.changedInstance(this.journeyViewModel) | composerImpl.changedInstance(this.hardmodeManager) | composerImpl.changed(this.programDayManager) | composerImpl.changedInstance(this.dayItemManager) | composerImpl.changedInstance(this.userViewModel) | composerImpl.changedInstance(this.scheduleViewModel) | composerImpl.changedInstance(this.programMetaDataRepository) | composerImpl.changedInstance(this.dayItemRepository);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // `Empty` marks a slot that has never been written, so the first composition always
            // builds the action.
            if (changed || remembered == empty) {
                // Mode 0 is the action behind the "Generate Program (Defaults)" chip.
                remembered = new GenerateDayAction(this.scope, this.isBusy, this.statusMessage, this.context, this.prefManager, this.roleViewModel, this.journalEntryJob, this.recordingCache, this.habitTaskManager, this.journeyViewModel, this.hardmodeManager, this.programDayManager, this.dayItemManager, this.userViewModel, this.scheduleViewModel, this.programMetaDataRepository, this.dayItemRepository, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 generateDefaults = (Function0) remembered;
            // The group is closed before the chip is emitted, so the chip's own slots are not part
            // of the replace group.
            composerImpl.endReplaceGroup();
            ComposeHelpers.ActionChip("Generate Program (Defaults)", enabled, generateDefaults, composerImpl, 6, 0);
            // Read again for the second chip, so both chips take their enabled value from the same
            // state.
            boolean enabled2 = !(Boolean) busyState.getValue();
            // A separate group key gives this chip's action its own remembered slot, apart from
            // the first chip's.
            composerImpl.startReplaceGroup(271180878);
            boolean changed2 = composerImpl.changedInstance(this.scope) | composerImpl.changedInstance(this.context) | composerImpl.changedInstance(this.prefManager) | composerImpl.changedInstance(this.roleViewModel) | composerImpl.changedInstance(this.journalEntryJob) | composerImpl.changedInstance(this.recordingCache) | composerImpl.changedInstance(this.habitTaskManager) | composerImpl.changedInstance(this.journeyViewModel) | composerImpl.changedInstance(this.hardmodeManager) | composerImpl.changed(this.programDayManager) | composerImpl.changedInstance(this.dayItemManager) | composerImpl.changedInstance(this.userViewModel) | composerImpl.changedInstance(this.scheduleViewModel) | composerImpl.changedInstance(this.programMetaDataRepository) | composerImpl.changedInstance(this.dayItemRepository);
            Object remembered2 = composerImpl.rememberedValue();
            if (changed2 || remembered2 == empty) {
                // Mode 1 is the action behind the "Generate + Day 0" chip. Apart from this
                // argument, it is built exactly like the first.
                GenerateDayAction generateDayZero = new GenerateDayAction(this.scope, this.isBusy, this.statusMessage, this.context, this.prefManager, this.roleViewModel, this.journalEntryJob, this.recordingCache, this.habitTaskManager, this.journeyViewModel, this.hardmodeManager, this.programDayManager, this.dayItemManager, this.userViewModel, this.scheduleViewModel, this.programMetaDataRepository, this.dayItemRepository, 1);
                composerImpl.updateRememberedValue(generateDayZero);
                remembered2 = generateDayZero;
            }
            Function0 generateWithDayZero = (Function0) remembered2;
            composerImpl.endReplaceGroup();
            ComposeHelpers.ActionChip("Generate + Day 0", enabled2, generateWithDayZero, composerImpl, 6, 0);
        }
        // Always returns `Unit`, whether the body ran or was skipped, as the `Function2` contract
        // requires.
        return Unit.INSTANCE;
    }
}
