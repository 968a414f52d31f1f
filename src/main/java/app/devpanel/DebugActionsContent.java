package app.devpanel;

import app.schedule.ClearStreaksAction;

import android.content.Context;

import app.billing.AuthenticationManager;

import app.progress.StreaksManager;

import app.settings.SettingsActions;

import app.ui8.ComposeHelpers;

import app.onboarding3.IndexedAction;

import app.leaderboard.BaseDecoder;

/**
 * Draws the debug action chips in a fixed order. Each chip's callback is cached and rebuilt only
 * when its captured inputs change.
 */
public final class DebugActionsContent implements nr.n_2 {
    public final nr.a_2 onViewSchedules;
    public final nr.a_2 onAddTask;
    public final nr.a_2 onClearAllDayItems;
    public final Context context;
    public final StreaksManager repository;
    public final AuthenticationManager dataStore;
    public final ku.a0_2 scope;
    public final nr.a_2 onClearSchedules;
    public final nr.a_2 onResetTasks;
    public final nr.a_2 onResetHabitTasks;

    public DebugActionsContent(nr.a_2 onViewSchedules, nr.a_2 onAddTask, nr.a_2 onClearAllDayItems, Context context, StreaksManager repository, AuthenticationManager dataStore, ku.a0_2 scope, nr.a_2 onClearSchedules, nr.a_2 onResetTasks, nr.a_2 onResetHabitTasks) {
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
        w2.n_2 composer = (w2.n_2)object;
        w2.r_2 composerImpl;
        // Chips are emitted only when the low two bits of the flags are not 2 or F() returns
        // false. Otherwise only W() runs and nothing new is drawn.
        if ((((Number)object2).intValue() & 3) == 2 && (composerImpl = (w2.r_2)composer).F()) {
            composerImpl.W();
        } else {
            String label = BaseDecoder.formatLiteral("View Week Schedules");
            composerImpl = (w2.r_2)composer;
            // Every chip follows one pattern. A new wrapper is built and stored with o0 only when
            // g reports a change or Q returns the w2.m_2.a marker; otherwise the stored one is
            // reused. Each d0 key is fixed and different per chip, and each must be closed with
            // q(false).
            composerImpl.d0(-1454464689);
            boolean bl = composerImpl.g(this.onViewSchedules);
            Object remembered = composerImpl.Q();
            if (bl || remembered == w2.m_2.a) {
                // The number passed with each callback picks the wrapper's behaviour. Keep 14 to
                // 19 tied to these buttons in this order.
                remembered = new IndexedAction(14, this.onViewSchedules);
                composerImpl.o0(remembered);
            }
            nr.a_2 action = (nr.a_2)remembered;
            composerImpl.q(false);
            ComposeHelpers.ActionChip(label, false, action, composerImpl, 0, 2);
            label = BaseDecoder.formatLiteral("Add task");
            composerImpl.d0(-1454461597);
            bl = composerImpl.g(this.onAddTask);
            remembered = composerImpl.Q();
            if (bl || remembered == w2.m_2.a) {
                remembered = new IndexedAction(15, this.onAddTask);
                composerImpl.o0(remembered);
            }
            action = (nr.a_2)remembered;
            composerImpl.q(false);
            ComposeHelpers.ActionChip(label, false, action, composerImpl, 0, 2);
            label = BaseDecoder.formatLiteral("Clear all DayItems");
            composerImpl.d0(-1454458551);
            bl = composerImpl.g(this.onClearAllDayItems);
            remembered = composerImpl.Q();
            if (bl || remembered == w2.m_2.a) {
                remembered = new IndexedAction(16, this.onClearAllDayItems);
                composerImpl.o0(remembered);
            }
            action = (nr.a_2)remembered;
            composerImpl.q(false);
            ComposeHelpers.ActionChip(label, false, action, composerImpl, 0, 2);
            composerImpl.d0(-1454455308);
            bl = composerImpl.i(this.context);
            // The four checks are combined with a plain |, not ||, so i is called for all of them
            // on every pass. A change in any one rebuilds the streak-clearing action.
            boolean bl2 = bl | composerImpl.i(this.repository);
            bl = bl2 | composerImpl.i(this.dataStore);
            bl2 = bl | composerImpl.i(this.scope);
            remembered = composerImpl.Q();
            if (bl2 || remembered == w2.m_2.a) {
                // The action captures all four inputs, so all four are checked above. 28 selects
                // its behaviour.
                ClearStreaksAction clearStreaksAction = new ClearStreaksAction(this.context, this.repository, this.dataStore, this.scope, 28);
                composerImpl.o0(clearStreaksAction);
                remembered = clearStreaksAction;
            }
            action = (nr.a_2)remembered;
            composerImpl.q(false);
            // Plain-string labels are passed with 6 here, while the formatted labels above use 0.
            ComposeHelpers.ActionChip("Clear Streaks Data", false, action, composerImpl, 6, 2);
            composerImpl.d0(-1454447658);
            bl = composerImpl.i(this.context);
            remembered = composerImpl.Q();
            if (bl || remembered == w2.m_2.a) {
                // Only the context is captured, so only the context is checked.
                remembered = new SettingsActions(this.context, 13);
                composerImpl.o0(remembered);
            }
            action = (nr.a_2)remembered;
            composerImpl.q(false);
            ComposeHelpers.ActionChip("Clear Daily XP Limit Data", false, action, composerImpl, 6, 2);
            composerImpl.d0(-1454444118);
            bl = composerImpl.g(this.onClearSchedules);
            remembered = composerImpl.Q();
            if (bl || remembered == w2.m_2.a) {
                remembered = new IndexedAction(17, this.onClearSchedules);
                composerImpl.o0(remembered);
            }
            action = (nr.a_2)remembered;
            composerImpl.q(false);
            ComposeHelpers.ActionChip("Clear all Schedules", false, action, composerImpl, 6, 2);
            composerImpl.d0(-1454440948);
            bl = composerImpl.g(this.onResetTasks);
            remembered = composerImpl.Q();
            if (bl || remembered == w2.m_2.a) {
                remembered = new IndexedAction(18, this.onResetTasks);
                composerImpl.o0(remembered);
            }
            action = (nr.a_2)remembered;
            composerImpl.q(false);
            ComposeHelpers.ActionChip("Reset Tasks to Todo", false, action, composerImpl, 6, 2);
            composerImpl.d0(-1454437429);
            bl = composerImpl.g(this.onResetHabitTasks);
            remembered = composerImpl.Q();
            if (bl || remembered == w2.m_2.a) {
                remembered = new IndexedAction(19, this.onResetHabitTasks);
                composerImpl.o0(remembered);
            }
            action = (nr.a_2)remembered;
            composerImpl.q(false);
            ComposeHelpers.ActionChip("Reset Habit Tasks (defaults)", false, action, composerImpl, 6, 2);
        }
        return yq.c0_2.a;
    }
}
