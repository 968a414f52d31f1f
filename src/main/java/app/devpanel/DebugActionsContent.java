/*
 * Composes the debug panel's row of developer action chips as a Compose content lambda that takes
 * a Composer and change flags. Each chip's click handler is wrapped once and cached in the
 * composition, so later recompositions reuse the same wrapper until the captured callback or
 * object changes. Plain callbacks such as onAddTask are wrapped in IndexedAction, while the
 * streak-clearing and daily XP limit chips build their own action objects from the context, stores
 * and coroutine scope. Chips are emitted in a fixed order, each inside its own replace group.
 */
package app.devpanel;

import app.schedule.ClearStreaksAction;

import android.content.Context;

import app.billing.AuthenticationManager;

import app.progress.StreaksManager;

import app.settings.SettingsActions;

import app.ui8.ComposeHelpers;

import app.onboarding3.IndexedAction;

import app.strings.LocalizedStrings;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DebugActionsContent implements Function2 {
    public final Function0 onViewSchedules;
    public final Function0 onAddTask;
    public final Function0 onClearAllDayItems;
    public final Context context;
    /**
     * repository, dataStore and scope feed only the streak-clearing chip; context feeds that chip
     * and the daily XP limit chip.
     */
    public final StreaksManager repository;
    public final AuthenticationManager dataStore;
    public final CoroutineScope scope;
    public final Function0 onClearSchedules;
    public final Function0 onResetTasks;
    public final Function0 onResetHabitTasks;

    public DebugActionsContent(Function0 onViewSchedules, Function0 onAddTask, Function0 onClearAllDayItems, Context context, StreaksManager repository, AuthenticationManager dataStore, CoroutineScope scope, Function0 onClearSchedules, Function0 onResetTasks, Function0 onResetHabitTasks) {
        this.onViewSchedules = onViewSchedules;
        this.onAddTask = onAddTask;
        this.onClearAllDayItems = onClearAllDayItems;
        this.context = context;
        this.repository = repository;
        this.dataStore = dataStore;
        this.scope = scope;
        this.onClearSchedules = onClearSchedules;
        this.onResetTasks = onResetTasks;
        this.onResetHabitTasks = onResetHabitTasks;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        Composer composerImpl;
        // When the low two bits of the flags equal 2 and the composer reports it may skip, nothing
        // is re-emitted and the chips from the previous composition stay as they were.
        if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The first three labels go through LocalizedStrings.format; the other four chips pass
            // fixed English text straight to ActionChip.
            String label = LocalizedStrings.INSTANCE.format("View Week Schedules");
            composerImpl = (Composer)composer;
            // Every chip follows one pattern. A new wrapper is built and stored with o0 only when
            // g reports a change or Q returns the Composer.Companion.getEmpty marker; otherwise the stored one is
            // reused. Each d0 key is fixed and different per chip, and each must be closed with
            // q(false).
            composerImpl.startReplaceGroup(-1454464689);
            // changed compares the callback with the value recorded at the previous composition,
            // so the same callback object keeps the cached wrapper across recompositions.
            boolean bl = composerImpl.changed(this.onViewSchedules);
            Object remembered = composerImpl.rememberedValue();
            if (bl || remembered == Composer.Companion.getEmpty()) {
                // The six plain-callback chips use IndexedAction with the numbers 14 through 19 in
                // chip order, each paired with its own callback.
                remembered = new IndexedAction(14, this.onViewSchedules);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 action = (Function0)remembered;
            // The group is closed before ActionChip runs, so only the remembered wrapper sits
            // under this key and the chip itself stays outside it.
            composerImpl.endReplaceGroup();
            ComposeHelpers.ActionChip(label, false, action, composerImpl, 0, 2);
            label = LocalizedStrings.INSTANCE.format("Add task");
            composerImpl.startReplaceGroup(-1454461597);
            bl = composerImpl.changed(this.onAddTask);
            remembered = composerImpl.rememberedValue();
            if (bl || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedAction(15, this.onAddTask);
                composerImpl.updateRememberedValue(remembered);
            }
            action = (Function0)remembered;
            composerImpl.endReplaceGroup();
            ComposeHelpers.ActionChip(label, false, action, composerImpl, 0, 2);
            label = LocalizedStrings.INSTANCE.format("Clear all DayItems");
            composerImpl.startReplaceGroup(-1454458551);
            bl = composerImpl.changed(this.onClearAllDayItems);
            remembered = composerImpl.rememberedValue();
            if (bl || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedAction(16, this.onClearAllDayItems);
                composerImpl.updateRememberedValue(remembered);
            }
            action = (Function0)remembered;
            composerImpl.endReplaceGroup();
            ComposeHelpers.ActionChip(label, false, action, composerImpl, 0, 2);
            composerImpl.startReplaceGroup(-1454455308);
            // The non-short-circuit | makes every changedInstance call run on each pass, so all
            // four comparisons are read in the same order every time, even when an earlier one
            // already reports a change.
            bl = composerImpl.changedInstance(this.context);
            boolean bl2 = bl | composerImpl.changedInstance(this.repository);
            bl = bl2 | composerImpl.changedInstance(this.dataStore);
            bl2 = bl | composerImpl.changedInstance(this.scope);
            remembered = composerImpl.rememberedValue();
            if (bl2 || remembered == Composer.Companion.getEmpty()) {
                // Rebuilt when any of the four captured objects changes; for example a new scope
                // with the same context, repository and dataStore still produces a fresh action.
                ClearStreaksAction clearStreaksAction = new ClearStreaksAction(this.context, this.repository, this.dataStore, this.scope, 28);
                composerImpl.updateRememberedValue(clearStreaksAction);
                remembered = clearStreaksAction;
            }
            action = (Function0)remembered;
            composerImpl.endReplaceGroup();
            ComposeHelpers.ActionChip("Clear Streaks Data", false, action, composerImpl, 6, 2);
            composerImpl.startReplaceGroup(-1454447658);
            // Only context is compared here because it is the only value handed to
            // SettingsActions.
            bl = composerImpl.changedInstance(this.context);
            remembered = composerImpl.rememberedValue();
            if (bl || remembered == Composer.Companion.getEmpty()) {
                remembered = new SettingsActions(this.context, 13);
                composerImpl.updateRememberedValue(remembered);
            }
            action = (Function0)remembered;
            composerImpl.endReplaceGroup();
            ComposeHelpers.ActionChip("Clear Daily XP Limit Data", false, action, composerImpl, 6, 2);
            composerImpl.startReplaceGroup(-1454444118);
            bl = composerImpl.changed(this.onClearSchedules);
            remembered = composerImpl.rememberedValue();
            if (bl || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedAction(17, this.onClearSchedules);
                composerImpl.updateRememberedValue(remembered);
            }
            action = (Function0)remembered;
            composerImpl.endReplaceGroup();
            ComposeHelpers.ActionChip("Clear all Schedules", false, action, composerImpl, 6, 2);
            composerImpl.startReplaceGroup(-1454440948);
            bl = composerImpl.changed(this.onResetTasks);
            remembered = composerImpl.rememberedValue();
            if (bl || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedAction(18, this.onResetTasks);
                composerImpl.updateRememberedValue(remembered);
            }
            action = (Function0)remembered;
            composerImpl.endReplaceGroup();
            ComposeHelpers.ActionChip("Reset Tasks to Todo", false, action, composerImpl, 6, 2);
            composerImpl.startReplaceGroup(-1454437429);
            bl = composerImpl.changed(this.onResetHabitTasks);
            remembered = composerImpl.rememberedValue();
            if (bl || remembered == Composer.Companion.getEmpty()) {
                remembered = new IndexedAction(19, this.onResetHabitTasks);
                composerImpl.updateRememberedValue(remembered);
            }
            action = (Function0)remembered;
            composerImpl.endReplaceGroup();
            ComposeHelpers.ActionChip("Reset Habit Tasks (defaults)", false, action, composerImpl, 6, 2);
        }
        return Unit.INSTANCE;
    }
}
