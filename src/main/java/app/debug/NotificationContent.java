/*
 * Function2 that re-runs one of two DevPanelComposables row functions for a captured
 * NotificationRequest and refresh callback. $r8$classId 0 calls renderNotificationTime, and any
 * other value calls NotificationCountdownRow. The changed argument passed to invoke is only
 * type-checked.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui8.DevPanelComposables;

import build.designand.cyvaro.notifications.NotificationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotificationContent implements Function2 {
    public final int $r8$classId;
    public final Function0 val$onRefresh;
    public final NotificationRequest val$request;

    public NotificationContent(NotificationRequest request, Function0 onRefresh, int changed, int classId) {
        this.$r8$classId = classId;
        this.val$request = request;
        this.val$onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.$r8$classId) {
            case 0:
                // Each branch passes its own fixed mask to updateChangedFlags, 49 here and 1 in
                // the other branch, whatever flags the caller supplied.
                DevPanelComposables.renderNotificationTime(this.val$request, this.val$onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                DevPanelComposables.NotificationCountdownRow(this.val$request, this.val$onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
