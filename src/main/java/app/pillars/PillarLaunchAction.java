package app.pillars;

import ku.CoroutineScope;
import nr.Function0;
import yq.Unit;

/**
 * Click handler that starts a StepSuspendLambda on the captured scope. classId 0 gives the lambda
 * 0, and any other value gives it 1.
 */
public final class PillarLaunchAction implements Function0 {
    public final int classId;
    public final CoroutineScope $scope;
    public final z1.b_2 $animatable;

    public PillarLaunchAction(CoroutineScope coroutineScope, z1.b_2 animatableState, int i) {
        this.classId = i;
        this.$scope = coroutineScope;
        this.$animatable = animatableState;
    }

    @Override // nr.Function0
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$scope;
        Unit unit = Unit.INSTANCE;
        z1.b_2 animatableState = this.$animatable;
        switch (this.classId) {
            case 0:
                ku.d0_2.z(coroutineScope, null, new StepSuspendLambda(animatableState, null, 0), 3);
                break;
            default:
                ku.d0_2.z(coroutineScope, null, new StepSuspendLambda(animatableState, null, 1), 3);
                break;
        }
        return unit;
    }
}
