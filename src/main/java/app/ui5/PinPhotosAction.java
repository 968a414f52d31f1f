package app.ui5;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Launch handler. Index 3 requests the camera permission. Index 1 starts a request built with
 * ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE, and every other index uses ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE.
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
                PickVisualMediaRequest activityRequest = new PickVisualMediaRequest();
                activityRequest.a = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                launcher.a(activityRequest);
                return Unit.INSTANCE;
            case 1:
                Log.d("PinnedAlbumGrid", "Pin photos tapped — opening multi-picker (max 10)");
                PickVisualMediaRequest activityRequest2 = new PickVisualMediaRequest();
                activityRequest2.a = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
                launcher.a(activityRequest2);
                return Unit.INSTANCE;
            case 2:
                PickVisualMediaRequest activityRequest3 = new PickVisualMediaRequest();
                activityRequest3.a = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                launcher.a(activityRequest3);
                return Unit.INSTANCE;
            case 3:
                // This index passes a plain permission name instead of a request object. The
                // launcher must be registered for that input type.
                launcher.a("android.permission.CAMERA");
                return Unit.INSTANCE;
            default:
                PickVisualMediaRequest activityRequest4 = new PickVisualMediaRequest();
                activityRequest4.a = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                launcher.a(activityRequest4);
                return Unit.INSTANCE;
        }
    }
}
