/*
 * Sends either a task's key or the HabitTask itself to onResult on click, with mode choosing
 * which.
 */
package app.habit;

import build.designand.cyvaro.data.program.HabitTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskClickAction implements Function0 {
    public final int mode;
    public final Function1 onResult;
    public final HabitTask task;

    public TaskClickAction(Function1 onResult, HabitTask task, int mode) {
        this.mode = mode;
        this.onResult = onResult;
        this.task = task;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        Function1 onResult = this.onResult;
        HabitTask habitTask = this.task;
        switch (mode) {
            case 0:
                // Modes 0 and 2 both send the key, so a null task throws here, while mode 1 and
                // the rest pass a null task straight through.
                String taskKey = habitTask.getTaskKey();
                onResult.invoke(taskKey);
                break;
            case 1:
                onResult.invoke(habitTask);
                break;
            case 2:
                String taskKey2 = habitTask.getTaskKey();
                onResult.invoke(taskKey2);
                break;
            // Any mode other than 0, 1 or 2 falls here and behaves like mode 1.
            default:
                onResult.invoke(habitTask);
                break;
        }
        return Unit.INSTANCE;
    }
}
