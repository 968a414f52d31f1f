/*
 * Continuation that lets runProgramGeneration pause and resume. Its fields hold that call's
 * locals, the Z$0 flag, the last result and a label. invokeSuspend sends the resumed result back
 * into the same function.
 */
package app.debug;

import app.analytics3.MasteryLevelManager;
import app.analytics3.ScoreSystemManager;
import app.journal.HardmodeManager;
import app.progress.DayItemManager;
import app.progress.JourneyViewModel;
import app.progress.ProgramDayManager;
import app.ui8.OnboardingScreensKt;

import build.designand.cyvaro.data.model.dayItem.DayItemRepository;
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Suspension state of OnboardingScreensKt.runProgramGeneration.
public final class LoadDataCoroutine extends ContinuationImpl {
    /**
     * L$0 to L$15 keep values across suspension points; the later ones are typed to the managers,
     * repositories and lambda that the call works with.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public DayItemManager L$7;
    public JourneyViewModel L$8;
    public ScoreSystemManager L$9;
    public MasteryLevelManager L$10;
    public HardmodeManager L$11;
    public ProgramDayManager L$12;
    public ProgramMetaDataRepository L$13;
    public DayItemRepository L$14;
    public SuspendLambda L$15;
    public boolean Z$0;
    public Object result$1;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result$1 = obj;
        // The sign bit of label is set before re-entry. runProgramGeneration is then called with
        // null and false for all its parameters and this object as the continuation, so everything
        // it needs must come from these fields.
        this.label |= Integer.MIN_VALUE;
        return OnboardingScreensKt.runProgramGeneration(null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }

    public LoadDataCoroutine(Continuation continuation) {
        super(continuation);
    }
}
