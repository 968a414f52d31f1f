package app.debug;

import android.content.Context;

import app.progress.DayItemManager;
import app.program.ProgramDayManager;
import app.progress.HabitTaskManager;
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

import w2.m2_2;

/**
 * Debug panel content with two chips that start program generation. Both chips are disabled while
 * isBusy holds true, and each chip keeps one remembered click action across recompositions.
 */
public final class DebugProgramContent implements nr.n_2 {
    public final ku.a0_2 scope;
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
    public final w2.x0_2 isBusy;
    public final w2.x0_2 statusMessage;

    public DebugProgramContent(ku.a0_2 scope, Context context, PrefManager prefManager, RoleViewModel roleViewModel, JournalEntryJob journalEntryJob, RecordingCache recordingCache, HabitTaskManager habitTaskManager, JourneyViewModel journeyViewModel, HardmodeManager hardmodeManager, ProgramDayManager programDayManager, DayItemManager dayItemManager, UserViewModel userViewModel, ScheduleViewModel scheduleViewModel, ProgramMetaDataRepository programMetaDataRepository, DayItemRepository dayItemRepository, w2.x0_2 isBusy, w2.x0_2 statusMessage) {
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
        w2.n_2 composer = (w2.n_2) composerObject;
        w2.r_2 skippingComposer;
        // When the low two bits of changedFlags equal 2 and the composer allows skipping, the
        // earlier output is kept and nothing below runs.
        if ((((Number) changedFlags).intValue() & 3) == 2 && (skippingComposer = (w2.r_2) composer).F()) {
            skippingComposer.W();
        } else {
            m2_2 busyState = this.isBusy;
            // Busy state is read during composition, so a change to isBusy recomposes and
            // re-enables or disables the chips.
            boolean enabled = !(Boolean) busyState.getValue();
            w2.r_2 composerImpl = (w2.r_2) composer;
            // Remembers each click action, recreating it when any dependency changes.
            composerImpl.d0(271138500);
            // Uses | rather than ||, so every dependency check runs on each pass. Short-circuiting
            // would skip the checks after the first change.
            boolean changed = composerImpl.i(this.scope) | composerImpl.i(this.context) | composerImpl.i(this.prefManager) | composerImpl.i(this.roleViewModel) | composerImpl.i(this.journalEntryJob) | composerImpl.i(this.recordingCache) | composerImpl.i(this.habitTaskManager) | composerImpl.i(this.journeyViewModel) | composerImpl.i(this.hardmodeManager) | composerImpl.g(this.programDayManager) | composerImpl.i(this.dayItemManager) | composerImpl.i(this.userViewModel) | composerImpl.i(this.scheduleViewModel) | composerImpl.i(this.programMetaDataRepository) | composerImpl.i(this.dayItemRepository);
            Object remembered = composerImpl.Q();
            w2.t0_2 empty = w2.m_2.a;
            // The action is rebuilt when any dependency changed or when nothing has been
            // remembered yet.
            if (changed || remembered == empty) {
                // The trailing 0 selects the variant bound to the "Defaults" chip.
                remembered = new GenerateDayAction(this.scope, this.isBusy, this.statusMessage, this.context, this.prefManager, this.roleViewModel, this.journalEntryJob, this.recordingCache, this.habitTaskManager, this.journeyViewModel, this.hardmodeManager, this.programDayManager, this.dayItemManager, this.userViewModel, this.scheduleViewModel, this.programMetaDataRepository, this.dayItemRepository, 0);
                composerImpl.o0(remembered);
            }
            nr.a_2 generateDefaults = (nr.a_2) remembered;
            // Closes the group opened above. Each chip uses its own group key, so the two
            // remembered actions never share a slot.
            composerImpl.q(false);
            ComposeHelpers.ActionChip("Generate Program (Defaults)", enabled, generateDefaults, composerImpl, 6, 0);
            // Busy state is read again for the second chip instead of reusing enabled.
            boolean enabled2 = !(Boolean) busyState.getValue();
            composerImpl.d0(271180878);
            boolean changed2 = composerImpl.i(this.scope) | composerImpl.i(this.context) | composerImpl.i(this.prefManager) | composerImpl.i(this.roleViewModel) | composerImpl.i(this.journalEntryJob) | composerImpl.i(this.recordingCache) | composerImpl.i(this.habitTaskManager) | composerImpl.i(this.journeyViewModel) | composerImpl.i(this.hardmodeManager) | composerImpl.g(this.programDayManager) | composerImpl.i(this.dayItemManager) | composerImpl.i(this.userViewModel) | composerImpl.i(this.scheduleViewModel) | composerImpl.i(this.programMetaDataRepository) | composerImpl.i(this.dayItemRepository);
            Object remembered2 = composerImpl.Q();
            if (changed2 || remembered2 == empty) {
                // The trailing 1 selects the variant bound to the "Day 0" chip.
                GenerateDayAction generateDayZero = new GenerateDayAction(this.scope, this.isBusy, this.statusMessage, this.context, this.prefManager, this.roleViewModel, this.journalEntryJob, this.recordingCache, this.habitTaskManager, this.journeyViewModel, this.hardmodeManager, this.programDayManager, this.dayItemManager, this.userViewModel, this.scheduleViewModel, this.programMetaDataRepository, this.dayItemRepository, 1);
                composerImpl.o0(generateDayZero);
                remembered2 = generateDayZero;
            }
            nr.a_2 generateWithDayZero = (nr.a_2) remembered2;
            composerImpl.q(false);
            ComposeHelpers.ActionChip("Generate + Day 0", enabled2, generateWithDayZero, composerImpl, 6, 0);
        }
        return yq.c0_2.a;
    }
}
