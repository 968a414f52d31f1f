/*
 * Callback that stores a captured notification request into a Compose mutable state, replacing
 * whatever that state held before. Both values of $r8$classId run the same assignment and return
 * Unit.
 */
package app.debug;

import androidx.compose.runtime.MutableState;

import build.designand.cyvaro.notifications.NotificationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityHook implements Function0 {
    public final int $r8$classId;
    public final MutableState val$requestState;
    public final NotificationRequest val$request;

    public ActivityHook(NotificationRequest request, MutableState requestState, int classId) {
        this.$r8$classId = classId;
        this.val$request = request;
        this.val$requestState = requestState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.val$requestState.setValue(this.val$request);
                return Unit.INSTANCE;
            default:
                this.val$requestState.setValue(this.val$request);
                return Unit.INSTANCE;
        }
    }
}
