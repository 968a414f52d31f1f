/*
 * Zero-argument callback whose branch is fixed by $r8$classId when it is built, acting on two
 * captured MutableState slots whose value types depend on that branch. Branch 0 snapshots the
 * scheduler's scheduled and pending notifications into the two states. Branch 1 lowers a boolean
 * flag, branch 2 switches the home tab, and any other id clears a selection.
 */
package app.debug;

import androidx.compose.runtime.MutableState;

import app.home3.HomeTab;
import app.home3.MainViewHelpers;

import build.designand.cyvaro.notifications.LocalNotificationScheduler;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DayItemNextStepLambda implements Function0 {
    public final int $r8$classId;
    public final MutableState val$firstState;
    public final MutableState val$secondState;

    public DayItemNextStepLambda(MutableState firstState, MutableState secondState, int classId) {
        this.$r8$classId = classId;
        this.val$firstState = firstState;
        this.val$secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                LocalNotificationScheduler localNotificationScheduler = LocalNotificationScheduler.INSTANCE;
                // toList builds new lists, so each state holds a snapshot; later scheduler changes
                // appear only when this callback runs again.
                List list = CollectionsKt.toList(localNotificationScheduler.getScheduledNotifications());
                this.val$firstState.setValue(list);
                List list2 = CollectionsKt.toList(localNotificationScheduler.getPendingNotifications());
                this.val$secondState.setValue(list2);
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = this.val$firstState;
                // The first flag is lowered only when it is true and the second is false:
                // true/false becomes false/false, while true/true and false/anything are left
                // unchanged.
                if (((Boolean) mutableState.getValue()).booleanValue() && !((Boolean) this.val$secondState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 2:
                MainViewHelpers.setFlagValue(this.val$secondState, false);
                HomeTab homeTab = HomeTab.IDENTITY_EXCAVATION;
                this.val$firstState.setValue(homeTab);
                return Unit.INSTANCE;
            default:
                // The first state must accept null here, and the second must hold a Boolean.
                this.val$firstState.setValue(null);
                this.val$secondState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
