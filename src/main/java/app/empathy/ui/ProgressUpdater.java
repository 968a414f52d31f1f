package app.empathy.ui;

import build.designand.cyvaro.data.program.v6.SurveyFlowDefinition;
import build.designand.cyvaro.data.program.v6.SurveyPageDefinition;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.ResultKt;

/**
 * Coroutine body that recomputes survey progress and stores it in the progress holder only when
 * the value rises. Both variants behave the same.
 */
public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final SnapshotStateList $viewModel3;
    public final SnapshotStateList $survey4;
    public final SurveyPageDefinition $pageDefinition5;
    public final SurveyFlowDefinition $flowDefinition6;
    public final MutableState $flowState7;
    public final MutableIntState $measureState8;
    public final MutableFloatState $progress9;

    public ProgressUpdater(SnapshotStateList uriCollection, SnapshotStateList uriCollection2, SurveyPageDefinition surveyPageDefinition, SurveyFlowDefinition surveyFlowDefinition, MutableState mutableState, MutableIntState intState, MutableFloatState audioLevelMeter, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.$viewModel3 = uriCollection;
        this.$survey4 = uriCollection2;
        this.$pageDefinition5 = surveyPageDefinition;
        this.$flowDefinition6 = surveyFlowDefinition;
        this.$flowState7 = mutableState;
        this.$measureState8 = intState;
        this.$progress9 = audioLevelMeter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same classId and every captured reference, so the new instance takes
        // the same branch.
        switch (this.classId) {
            case 0:
                MutableFloatState audioLevelMeter = this.$progress9;
                return new ProgressUpdater(this.$viewModel3, this.$survey4, this.$pageDefinition5, this.$flowDefinition6, this.$flowState7, this.$measureState8, audioLevelMeter, continuation, 0);
            default:
                MutableFloatState audioLevelMeter2 = this.$progress9;
                return new ProgressUpdater(this.$viewModel3, this.$survey4, this.$pageDefinition5, this.$flowDefinition6, this.$flowState7, this.$measureState8, audioLevelMeter2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 1:
                // The body returns Unit in every branch, so invoke discards its result and returns
                // Unit directly.
                ProgressUpdater progressUpdaterCreate = (ProgressUpdater) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                progressUpdaterCreate.invokeSuspend(unit);
                return unit;
            default:
                ProgressUpdater progressUpdaterCreate2 = (ProgressUpdater) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                progressUpdaterCreate2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 1:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SnapshotStateList uriCollection = this.$viewModel3;
                SnapshotStateList uriCollection2 = this.$survey4;
                MutableFloatState audioLevelMeter = this.$progress9;
                // computeProgress also receives the progress holder, so the new value can depend
                // on the stored one.
                float fComputeProgress = BasicInfoSurveyPageKt.computeProgress(uriCollection, uriCollection2, this.$pageDefinition5, this.$flowDefinition6, this.$flowState7, this.$measureState8, audioLevelMeter);
                // Progress only ever moves forward.
                if (fComputeProgress > audioLevelMeter.getFloatValue()) {
                    audioLevelMeter.setFloatValue(fComputeProgress);
                }
                return Unit.INSTANCE;
            default:
                // Same as case 1.
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                SnapshotStateList uriCollection3 = this.$viewModel3;
                SnapshotStateList uriCollection4 = this.$survey4;
                MutableFloatState audioLevelMeter2 = this.$progress9;
                float fComputeProgress2 = BasicInfoSurveyPageKt.computeProgress(uriCollection3, uriCollection4, this.$pageDefinition5, this.$flowDefinition6, this.$flowState7, this.$measureState8, audioLevelMeter2);
                if (fComputeProgress2 > audioLevelMeter2.getFloatValue()) {
                    audioLevelMeter2.setFloatValue(fComputeProgress2);
                }
                return Unit.INSTANCE;
        }
    }
}
