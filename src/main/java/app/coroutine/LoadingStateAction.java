/*
 * Function0 that calls LearningViewModel.resetProgress and, depending on the count it returns,
 * either fills shared MutableState holders with deferred follow-up actions or acts at once. The
 * two constructors take the same seven arguments; only whether the HabitProofViewModel or the
 * MutableIntState comes second differs, and that order alone sets kind. Each follow-up action is a
 * PostActionLambda that runs a PledgeAction carrying $onComplete through the HabitProofViewModel.
 */
package app.coroutine;

import app.pledge.PledgeAction;

import app.settings2.HabitProofViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class LoadingStateAction implements Function0 {
    public final Function0 $onComplete;
    public final MutableState $onDismissHolder;
    public final MutableState $showRaterHolder;
    public final MutableIntState $totalAnkiCards$delegate;
    public final MutableState $totalPagesHolder;
    public final LearningViewModel $viewModel;
    public final int kind;
    public final HabitProofViewModel $scope;

    public LoadingStateAction(LearningViewModel learningViewModel, HabitProofViewModel habitProofViewModel, MutableIntState intState, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.$viewModel = learningViewModel;
        this.$scope = habitProofViewModel;
        this.$totalAnkiCards$delegate = intState;
        this.$onComplete = function0;
        this.$totalPagesHolder = mutableState;
        this.$onDismissHolder = mutableState2;
        this.$showRaterHolder = mutableState3;
    }

    public LoadingStateAction(LearningViewModel learningViewModel, MutableIntState intState, HabitProofViewModel habitProofViewModel, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.$viewModel = learningViewModel;
        this.$totalAnkiCards$delegate = intState;
        this.$scope = habitProofViewModel;
        this.$onComplete = function0;
        this.$totalPagesHolder = mutableState;
        this.$onDismissHolder = mutableState2;
        this.$showRaterHolder = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int resetProgress = this.$viewModel.resetProgress();
                HabitProofViewModel habitProofViewModel = this.$scope;
                Function0 function0 = this.$onComplete;
                // With a count of 3, l(3) is called on the int state and both holders receive
                // lambdas. With 0 or a negative count, PledgeAction 10 runs now and no holder
                // changes.
                if (resetProgress > 0) {
                    this.$totalAnkiCards$delegate.l(resetProgress);
                    PostActionLambda postActionLambda = new PostActionLambda(habitProofViewModel, function0, 0);
                    this.$totalPagesHolder.setValue(postActionLambda);
                    PostActionLambda postActionLambda2 = new PostActionLambda(habitProofViewModel, function0, 1);
                    this.$onDismissHolder.setValue(postActionLambda2);
                    Boolean bool = Boolean.TRUE;
                    // showRaterHolder is set to TRUE only after both lambdas are stored, so code
                    // that reacts to the flag finds them already in place.
                    this.$showRaterHolder.setValue(bool);
                } else {
                    habitProofViewModel.runAction(new PledgeAction(10, function0));
                }
                return Unit.INSTANCE;
            default:
                int resetProgress2 = this.$viewModel.resetProgress();
                // Unlike kind 0, a count of zero or less does nothing beyond the resetProgress
                // call.
                if (resetProgress2 > 0) {
                    this.$totalAnkiCards$delegate.l(resetProgress2);
                    PostActionLambda postActionLambda3 = new PostActionLambda(this.$scope, this.$onComplete, 2);
                    this.$totalPagesHolder.setValue(postActionLambda3);
                    // Only one deferred action is stored: PostActionLambda kind 2, which runs
                    // PledgeAction 12. The dismiss holder is set to null, replacing any action an
                    // earlier run left there.
                    this.$onDismissHolder.setValue(null);
                    Boolean bool2 = Boolean.TRUE;
                    this.$showRaterHolder.setValue(bool2);
                }
                return Unit.INSTANCE;
        }
    }
}
