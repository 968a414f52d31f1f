package app.debug;

import androidx.compose.runtime.MutableState;

import build.designand.cyvaro.notifications.NotificationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityHook implements Function0 {
    public final int $r8$classId;
    public final MutableState val$currentSessionId;
    public final NotificationRequest val$notifications;

    public ActivityHook(NotificationRequest notificationRequest, MutableState mutableState, int i) {
        this.$r8$classId = i;
        this.val$notifications = notificationRequest;
        this.val$currentSessionId = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both ids behave alike: the captured request replaces the state's current value.
        switch (this.$r8$classId) {
            case 0:
                this.val$currentSessionId.setValue(this.val$notifications);
                return Unit.INSTANCE;
            default:
                this.val$currentSessionId.setValue(this.val$notifications);
                return Unit.INSTANCE;
        }
    }
}
