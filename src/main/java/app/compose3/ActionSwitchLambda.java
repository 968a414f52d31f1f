/*
 * Wraps a completion call as a no-argument function. It captures a scope, timestamp, owner, task
 * key, task type and callback. On invoke it reads the owner's current int and passes everything to
 * PaywallContentKt.completeAction, returning Unit.
 */
package app.compose3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.ui.node.Owner;

public final class ActionSwitchLambda implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final long timestamp;
    public final Owner owner;
    public final String taskKey;
    public final TaskType taskType;
    public final Function0 onDone;

    public ActionSwitchLambda(CoroutineScope scope, long timestamp, Owner owner, String taskKey, TaskType taskType,
                       Function0 onDone, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.timestamp = timestamp;
        this.owner = owner;
        this.taskKey = taskKey;
        this.taskType = taskType;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function0 onDone = this.onDone;
        // The owner's int is read when invoke runs, not at construction, so completeAction gets
        // whatever value the owner holds at that moment. Variant 0 and every other variant make
        // the same call with the same arguments.
        switch (variant) {
            case 0: {
                int value = this.owner.getIntValue();
                PaywallContentKt.completeAction(this.scope, this.timestamp, value, this.taskKey, this.taskType, onDone);
                break;
            }
            default: {
                int value = this.owner.getIntValue();
                PaywallContentKt.completeAction(this.scope, this.timestamp, value, this.taskKey, this.taskType, onDone);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
