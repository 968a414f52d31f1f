/*
 * Starts one of two coroutine jobs in the captured scope, and which one depends on the constructor
 * used. The first constructor fixes stage 0; invoke then builds a HabitListLoader from the stored
 * callbacks and states and runs its load in a new coroutine. The second constructor fixes stage 1;
 * invoke then runs AddTaskCoroutine with the DayItemManager, but only when isAdvancedTask is
 * false. In both cases invoke returns Unit right after launching, without waiting for the job.
 */
package app.habit2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.progress.DayItemManager;

import app.books.AddTaskCoroutine;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class HabitLaunchAction implements Function0 {

    public final CoroutineScope scope;
    public final boolean isAdvancedTask;
    public final int stage;
    public final List items;
    /**
     * onFirst and onSecond are typed Object because what they hold depends on stage: two Function2
     * callbacks at stage 0, and a DayItemManager and a MutableState at stage 1. invoke casts them
     * back according to stage, so a mismatch fails with a ClassCastException.
     */
    public final Object onFirst;
    public final Object onSecond;
    public final Function0 onLaunch;
    public final MutableState valueState;
    public final MutableState composerState;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;

    // constructor A (stage=0)
    public HabitLaunchAction(CoroutineScope scope, boolean advancedTask, ArrayList items, Function2 onFirst,
                             Function2 onSecond, Function0 onLaunch, MutableState valueState,
                             IntState composerState, MutableState stateA, MutableState stateB,
                             MutableState stateC) {
        this.stage = 0;
        this.scope = scope;
        this.isAdvancedTask = advancedTask;
        this.items = items;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onLaunch = onLaunch;
        this.valueState = valueState;
        // The IntState is cast to MutableState so it fits the shared field, so the object passed
        // in must also implement MutableState or construction throws a ClassCastException.
        this.composerState = (MutableState) composerState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    // constructor B (stage=1)
    public HabitLaunchAction(boolean advancedTask, CoroutineScope scope, List items, DayItemManager onFirst,
                             Function0 onLaunch, MutableState valueState, MutableState stateA,
                             MutableState stateB, MutableState stateC, MutableState onSecond,
                             MutableState composerState) {
        this.stage = 1;
        this.isAdvancedTask = advancedTask;
        this.scope = scope;
        this.items = items;
        this.onFirst = onFirst;
        this.onLaunch = onLaunch;
        this.valueState = valueState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.onSecond = onSecond;
        this.composerState = composerState;
    }

    @Override
    public final Object invoke() {
        switch (stage) {
            case 0: {
                ArrayList tmp1 = (ArrayList) this.items;
                Function2 tmp2 = (Function2) this.onFirst;
                Function2 tmp3 = (Function2) this.onSecond;
                // At stage 0 the same field is cast again, to MutableIntState, so the object
                // passed in must implement that interface as well.
                MutableIntState tmp5 = (MutableIntState) this.composerState;
                HabitListLoader tmp0 = new HabitListLoader(
                        this.isAdvancedTask, tmp1,
                        tmp2, tmp3,
                        this.onLaunch, this.valueState,
                        tmp5, this.stateA, this.stateB,
                        this.stateC);
                // The lambda ignores its scope argument and passes the continuation to load, which
                // makes the loader's suspend function the body of the coroutine.
                // EmptyCoroutineContext adds nothing, so the job runs in the scope's own context.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> tmp0.load(continuation));
                return Unit.INSTANCE;
            }
            default: {
                // onFirst holds the DayItemManager, onSecond a MutableState
                DayItemManager manager = (DayItemManager) this.onFirst;
                MutableState secondState = (MutableState) this.onSecond;
                // For an advanced task nothing is launched, and the call only returns Unit.
                if (!this.isAdvancedTask) {
                    AddTaskCoroutine addTask = new AddTaskCoroutine(this.items, manager, this.onLaunch,
                            this.valueState, this.stateA, this.stateB, this.stateC, secondState,
                            this.composerState, null);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> addTask.run(continuation));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
