/*
 * Click handler whose variant picks one of three actions on the two stored MutableStates: sharing
 * an invite through a fixed ShareChannel, checking the camera permission, or scheduling a reminder
 * notification. For sharing, primaryState must hold the message String and secondaryState the
 * event id String. For the permission check, primaryState holds a List and secondaryState a
 * Boolean. For the reminder, primaryState holds the text shown after "Now do" and secondaryState a
 * Boolean. Both states are read at click time, so later edits take effect.
 */
package app.share;

import android.content.Context;

import build.designand.cyvaro.notifications.LocalNotificationScheduler;
import build.designand.cyvaro.notifications.NotificationMode;
import build.designand.cyvaro.notifications.NotificationRequest;

import java.util.List;

import app.widget2.EmptyStateSingleton;

import app.habit2.ComposeUtils;

import app.breathing.ui.ShareChannel;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

public final class HabitStackAction implements Function0 {

    // 0-4 share through a channel, 5 checks the camera permission, any other value schedules a reminder.
    public final int variant;
    public final Context context;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public HabitStackAction(Context context, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.context = context;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0 to 4 differ only in the ShareChannel constant passed to
            // FriendshipInvite.shareInvite.
            case 0:
                ShareChannel channel = ShareChannel.IMESSAGE;
                String message = (String) this.primaryState.getValue();
                String eventId = (String) this.secondaryState.getValue();
                FriendshipInvite.shareInvite(this.context, channel, message, eventId);
                break;
            case 1:
                ShareChannel channel2 = ShareChannel.INSTAGRAM;
                String message2 = (String) this.primaryState.getValue();
                String eventId2 = (String) this.secondaryState.getValue();
                FriendshipInvite.shareInvite(this.context, channel2, message2, eventId2);
                break;
            case 2:
                ShareChannel channel3 = ShareChannel.WHATSAPP;
                String message3 = (String) this.primaryState.getValue();
                String eventId3 = (String) this.secondaryState.getValue();
                FriendshipInvite.shareInvite(this.context, channel3, message3, eventId3);
                break;
            case 3:
                ShareChannel channel4 = ShareChannel.TWITTER;
                String message4 = (String) this.primaryState.getValue();
                String eventId4 = (String) this.secondaryState.getValue();
                FriendshipInvite.shareInvite(this.context, channel4, message4, eventId4);
                break;
            case 4:
                ShareChannel channel5 = ShareChannel.SHARE;
                String message5 = (String) this.primaryState.getValue();
                String eventId5 = (String) this.secondaryState.getValue();
                FriendshipInvite.shareInvite(this.context, channel5, message5, eventId5);
                break;
            case 5:
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Any other result, such as
                // denial, sets secondaryState to true instead.
                if (ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == 0) {
                    MutableState mutableState = this.primaryState;
                    // plus returns a new list with EmptyStateSingleton appended, so the state
                    // receives a different object and observers see the change.
                    mutableState.setValue(CollectionsKt.plus((List) mutableState.getValue(), EmptyStateSingleton.INSTANCE));
                } else {
                    this.secondaryState.setValue(Boolean.TRUE);
                }
                break;
            default:
                String str = (String) this.primaryState.getValue();
                // The flag is cleared before the reminder is scheduled, even if scheduling later
                // fails.
                this.secondaryState.setValue(Boolean.FALSE);
                // Remind again in 30 minutes.
                long time = System.currentTimeMillis() + 1800000L;
                // The id is the prefix followed by the current millisecond count, so taps in
                // different milliseconds get distinct ids.
                String requestId = ComposeUtils.concatStringLong("habit-stack-remind-later-", System.currentTimeMillis());
                LocalNotificationScheduler scheduler = LocalNotificationScheduler.INSTANCE;
                // A single request that fires at the computed time with mode DELAY_TIME. The
                // remaining arguments are left null or false.
                List notificationRequests = CollectionsKt.listOf(new NotificationRequest(requestId, time, "\ud83d\udd17 Time to habit stack!", "Now do " + str, NotificationMode.DELAY_TIME, null, null, null, null, null, false, 992, null));
                scheduler.createNotificationRequests(this.context, notificationRequests);
                break;
        }
        return Unit.INSTANCE;
    }
}
