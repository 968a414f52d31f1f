package app.ui5;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Launch handler. Index 3 requests the camera permission. Index 1 starts a request built with
 * g.c_2.a, and every other index uses g.d_2.a.
 */
public final class PinPhotosAction implements Function0 {
    public final int caseIndex;
    public final d.j launcher;

    public PinPhotosAction(d.j launcher, int i) {
        this.caseIndex = i;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // A new request object is built on every tap, so no state carries over between
                // launches.
                f.l_2 activityRequest = new f.l_2();
                activityRequest.a = g.d_2.a;
                launcher.a(activityRequest);
                return Unit.INSTANCE;
            case 1:
                Log.d("PinnedAlbumGrid", "Pin photos tapped — opening multi-picker (max 10)");
                f.l_2 activityRequest2 = new f.l_2();
                activityRequest2.a = g.c_2.a;
                launcher.a(activityRequest2);
                return Unit.INSTANCE;
            case 2:
                f.l_2 activityRequest3 = new f.l_2();
                activityRequest3.a = g.d_2.a;
                launcher.a(activityRequest3);
                return Unit.INSTANCE;
            case 3:
                // This index passes a plain permission name instead of a request object. The
                // launcher must be registered for that input type.
                launcher.a("android.permission.CAMERA");
                return Unit.INSTANCE;
            default:
                f.l_2 activityRequest4 = new f.l_2();
                activityRequest4.a = g.d_2.a;
                launcher.a(activityRequest4);
                return Unit.INSTANCE;
        }
    }
}
