/*
 * A composable body that remembers a completion action and shows an action button. It caches an
 * ActionSwitchLambda built from the captured scope, owner, task key, type, callback and timestamp,
 * then renders PaywallContentKt.actionButton with it. The cached lambda is rebuilt only when a
 * compared input changes, so recompositions with unchanged inputs pass the same instance.
 */
package app.compose3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.node.Owner;

public final class ComposeStateLambda implements Function2 {
    public final CoroutineScope scope;
    public final Owner owner;
    public final String taskKey;
    public final TaskType taskType;
    public final Function0 onDone;
    public final long timestamp;

    public ComposeStateLambda(CoroutineScope coroutineScope, Owner owner, String taskKey, TaskType taskType, Function0 onClick,
                       long timestamp) {
        this.scope = coroutineScope;
        this.owner = owner;
        this.taskKey = taskKey;
        this.taskType = taskType;
        this.onDone = onClick;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This is the usual Compose skip check: when the low two bits of the second argument equal
        // 2 and the composer is skipping, the group is skipped and nothing is redrawn.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(826961182);
            boolean changed = composer.changedInstance(this.scope) |
                    composer.changed(this.owner) |
                    composer.changed(this.taskKey) |
                    composer.changed(this.taskType) |
                    composer.changed(this.onDone);
            Object rememberedValue = composer.rememberedValue();
            // The timestamp is not among the compared inputs, so a new timestamp alone keeps the
            // remembered lambda with its old timestamp. On first composition the slot is empty,
            // which forces creation.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                CoroutineScope scopeCopy = this.scope;
                Owner ownerCopy = this.owner;
                String taskKeyCopy = this.taskKey;
                TaskType taskTypeCopy = this.taskType;
                Function0 onDoneCopy = this.onDone;
                long timestampCopy = this.timestamp;
                // Variant 1 selects the default branch of ActionSwitchLambda.
                rememberedValue = new ActionSwitchLambda(scopeCopy, timestampCopy, ownerCopy, taskKeyCopy, taskTypeCopy, onDoneCopy, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 action = (Function0) rememberedValue;
            composer.end(false);
            PaywallContentKt.actionButton(true, action, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
