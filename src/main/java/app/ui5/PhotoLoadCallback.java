/*
 * Function1 callback for a Boolean result, with two behaviours chosen by caseIndex. Case 0 treats
 * the result as whether a photo loaded. On success it sets loadingState to false and photoState to
 * true; on failure it shows a short error toast and leaves both states unchanged. Any other index
 * treats the result as a notification-permission answer and reports it to NotificationsAnalytics
 * with the user's id. It then sets loadingState to null and stores the answer in photoState.
 */
package app.ui5;

import android.content.Context;
import android.widget.Toast;

import analytics.NotificationsAnalytics;
import build.designand.cyvaro.R;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class PhotoLoadCallback implements Function1 {
    public final int caseIndex;
    public final Context context;
    public final MutableState loadingState;
    public final MutableState photoState;

    public PhotoLoadCallback(Context context, MutableState loadingState, MutableState photoState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.loadingState = loadingState;
        this.photoState = photoState;
    }

    @Override
    public final Object invoke(Object result) {
        switch (caseIndex) {
            case 0:
                Boolean bool = (Boolean) result;
                boolean loaded = bool.booleanValue();
                Context context = this.context;
                if (loaded) {
                    MutableState mutableState = loadingState;
                    Boolean bool2 = Boolean.FALSE;
                    mutableState.setValue(bool2);
                    photoState.setValue(Boolean.TRUE);
                } else {
                    // A duration of 0 is the short toast length; loadingState keeps whatever value
                    // it already had.
                    Toast.makeText(context, R.string.widget_photo_error_loading, 0).show();
                }
                return Unit.INSTANCE;
            default:
                boolean granted = ((Boolean) result).booleanValue();
                Context context2 = this.context;
                NotificationsAnalytics notificationsAnalytics = NotificationsAnalytics.INSTANCE;
                String userId = NotificationsAnalytics.getUserId(context2);
                if (granted) {
                    notificationsAnalytics.notifyPermissionGranted(userId);
                } else {
                    notificationsAnalytics.notifyPermissionDenied(userId);
                }
                // Unlike case 0, loadingState is set to null here rather than false, so anything
                // reading it must accept null.
                loadingState.setValue(null);
                photoState.setValue((Boolean) result);
                return Unit.INSTANCE;
        }
    }
}
