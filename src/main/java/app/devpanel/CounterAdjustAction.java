/*
 * Changes a shared Compose integer counter by one step and then persists it in the background.
 * Kind 0 lowers the counter, kind 1 raises it, and any other kind only launches a sync with the
 * current value. Each changing branch writes the new value to the MutableIntState on the calling
 * thread before it launches ProgramDay0Reset on the IO dispatcher in the given scope. The state
 * therefore already holds the new value when the coroutine is created.
 */
package app.devpanel;

import kotlinx.coroutines.CoroutineStart;
import app.progress.ProgramDayManager;

import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0 acts only while the counter exceeds 3, and kind 1 only while it is below 14. Each calls
 * setCounterValue with -1 or 1 and then launches ProgramDay0Reset on Dispatchers.getIO.
 */
public final class CounterAdjustAction implements Function0 {
    /**
     * Picks the branch in invoke: the first constructor takes 0 or 1 from its caller, and the
     * four-argument constructor fixes it at 2, which reaches the default branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final ProgramDayManager programDayManager;
    public final ProgramMetaDataRepository programMetaRepository;
    public final MutableIntState counter;

    /**
     * Parameter order differs from the other constructor, and the trailing int decides the step
     * direction.
     */
    public CounterAdjustAction(CoroutineScope coroutineScope, MutableIntState counter, ProgramMetaDataRepository programMetaDataRepository, ProgramDayManager programDayManager, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.counter = counter;
        this.programMetaRepository = programMetaDataRepository;
        this.programDayManager = programDayManager;
    }

    @Override
    public final Object invoke() {
        MutableIntState intState;
        switch (this.kind) {
            case 0:
                intState = this.counter;
                // Lower bound: a counter of 4 becomes 3, and at 3 or below the branch is skipped
                // and no coroutine is launched.
                if (intState.getIntValue() > 3) {
                    intState.setIntValue(intState.getIntValue() - 1);
                    // The trailing 1 passed to ProgramDay0Reset tells this branch apart from kind
                    // 1, which passes 2.
                    BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramDay0Reset(this.programMetaRepository, this.programDayManager, intState, 1));
                }
                return Unit.INSTANCE;
            default:
                // Uses the other ProgramDay0Reset constructor, with the day manager before the
                // repository, and launches whatever the counter holds.
                BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramDay0Reset(this.programDayManager, this.programMetaRepository, this.counter));
                return Unit.INSTANCE;
            case 1:
                intState = this.counter;
                // Upper bound: a counter of 13 becomes 14, and at 14 or above nothing changes and
                // nothing is launched.
                if (intState.getIntValue() < 14) {
                    intState.setIntValue(intState.getIntValue() + 1);
                    BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProgramDay0Reset(this.programMetaRepository, this.programDayManager, intState, 2));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets kind 2, so invoke takes the default branch and never changes the counter itself.
     */
    public CounterAdjustAction(CoroutineScope coroutineScope, ProgramDayManager programDayManager, ProgramMetaDataRepository programMetaDataRepository, MutableIntState counter) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.programDayManager = programDayManager;
        this.programMetaRepository = programMetaDataRepository;
        this.counter = counter;
    }
}
