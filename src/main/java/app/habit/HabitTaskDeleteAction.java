/*
 * Both modes delete by task key and start a follow-up coroutine on the caller's scope. They then
 * reset three pieces of Compose state. The only difference between modes is the last argument
 * given to SuspendRunner, 2 or 3.
 */
package app.habit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;

import build.designand.cyvaro.data.program.HabitTask;

import hf.HabitTaskManager;
import app.progress.SuspendRunner;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

/**
 * Deletes the custom task, hands a SuspendRunner to BuildersKt.launch$default with scope, then clears the current
 * task, ends deleting and bumps refreshCounter.
 */
public final class HabitTaskDeleteAction implements Function0 {
    /**
     * 0 builds the SuspendRunner with 2, and any other value builds it with 3.
     */
    public final int mode;
    public final HabitTaskManager taskManager;
    public final HabitTask task;
    public final CoroutineScope scope;
    public final MutableState currentTask;
    public final MutableState isDeleting;
    public final MutableState refreshCounter;

    public HabitTaskDeleteAction(HabitTaskManager taskManager, HabitTask task, CoroutineScope scope, MutableState currentTask, MutableState isDeleting, MutableState refreshCounter, int mode) {
        this.mode = mode;
        this.taskManager = taskManager;
        this.task = task;
        this.scope = scope;
        this.currentTask = currentTask;
        this.isDeleting = isDeleting;
        this.refreshCounter = refreshCounter;
    }

    public final Object invoke() {

        Unit unit;
        String taskKey;
        if (this.mode == 0) {
            HabitTaskManager manager = this.taskManager;

            // With a null task manager nothing is deleted, but the runner is still built and the
            // state is still reset.
            if (manager != null) {
                // task must be non-null when a manager exists, because its key is read before
                // deleting. With a null manager, task is never touched.
                taskKey = this.task.getTaskKey();
                manager.deleteCustomTask(taskKey);
            }

            // The manager, possibly null, is handed to SuspendRunner together with a null second
            // argument.
            SuspendRunner suspendRunner = new SuspendRunner(manager, null, 2);
            // launch with CoroutineStart.DEFAULT schedules the runner rather than waiting for it,
            // so it may not have run when the resets below happen.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendRunner);
            // The state resets happen right after BuildersKt.launch$default returns, whatever the task manager was.
            this.currentTask.setValue(null);
            this.isDeleting.setValue(Boolean.FALSE);
            // refreshCounter must hold a Number. For example, 4 becomes 5, so observers see a new
            // value even when the same task is deleted twice in a row.
            this.refreshCounter.setValue(Integer.valueOf((((Number) this.refreshCounter.getValue()).intValue() + 1)));
            unit = Unit.INSTANCE;
        } else {
            HabitTaskManager manager = this.taskManager;
            if (manager != null) {
                taskKey = this.task.getTaskKey();
                manager.deleteCustomTask(taskKey);
            }
            SuspendRunner suspendRunner2 = new SuspendRunner(manager, null, 3);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, suspendRunner2);
            this.currentTask.setValue(null);
            this.isDeleting.setValue(Boolean.FALSE);
            this.refreshCounter.setValue(Integer.valueOf((((Number) this.refreshCounter.getValue()).intValue() + 1)));
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
