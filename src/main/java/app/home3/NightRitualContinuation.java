/*
 * Holds the suspended state of MainViewHelpers.updateTaskDifficulty: the context, the schedule
 * model and three lists kept across suspension, plus the result and label it resumes from.
 */
package app.home3;

import android.content.Context;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.progress.ScheduleViewModel;

public final class NightRitualContinuation extends ContinuationImpl {
    public Context context;
    public ScheduleViewModel prefs;
    public ArrayList targets$delegate;
    public ArrayList triggerType$delegate;
    public ArrayList windowMinutes$delegate;
    public Object result;
    public int label;

    public NightRitualContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, so updateTaskDifficulty continues at the saved
        // label instead of beginning a new call.
        this.label |= Integer.MIN_VALUE;
        return MainViewHelpers.updateTaskDifficulty(null, null, false, null, null, null, null, null, 0, null, this);
    }
}
