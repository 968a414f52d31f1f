/*
 * Deferred action that, when invoked, wraps $onComplete in a PledgeAction and runs it through the
 * captured HabitProofViewModel; kind picks the PledgeAction code. LoadingStateAction stores these
 * in state holders rather than running them directly.
 */
package app.coroutine;

import app.pledge.PledgeAction;

import app.settings2.HabitProofViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostActionLambda implements Function0 {
    public final Function0 $onComplete;
    public final int kind;
    public final HabitProofViewModel $scope;

    public PostActionLambda(HabitProofViewModel habitProofViewModel, Function0 function0, int i) {
        this.kind = i;
        this.$scope = habitProofViewModel;
        this.$onComplete = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$scope.runAction(new PledgeAction(14, this.$onComplete));
                return Unit.INSTANCE;
            case 1:
                this.$scope.runAction(new PledgeAction(13, this.$onComplete));
                return Unit.INSTANCE;
            // Kind 0 maps to 14, kind 1 to 13, and kind 2 or any other value to 12.
            default:
                this.$scope.runAction(new PledgeAction(12, this.$onComplete));
                return Unit.INSTANCE;
        }
    }
}
