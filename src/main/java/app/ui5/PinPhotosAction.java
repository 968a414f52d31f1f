/*
 * Function0 that launches a stored ActivityResultLauncher with an input chosen by caseIndex,
 * either a media-picker request or a permission name. The launcher must be registered with a
 * contract whose input type matches the case: case 3 passes a String, and every other case passes
 * a PickVisualMediaRequest. Each invocation builds a new request object. The result is delivered
 * to whatever callback the launcher was registered with, not back to this object.
 */
package app.ui5;

import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Launch handler. Index 3 requests the camera permission. Index 1 starts a request built with
 * ImageAndVideo, and every other index uses ImageOnly.
 */
public final class PinPhotosAction implements Function0 {
    /**
     * Indexes 0 and 2, and any value other than 1 and 3, build the same image-only request.
     */
    public final int caseIndex;
    public final ActivityResultLauncher launcher;

    public PinPhotosAction(ActivityResultLauncher launcher, int caseIndex) {
        this.caseIndex = caseIndex;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                PickVisualMediaRequest activityRequest = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                launcher.launch(activityRequest);
                return Unit.INSTANCE;
            case 1:
                // The request sets only the media type, here images and videos; nothing in it sets
                // a count of items.
                Log.d("PinnedAlbumGrid", "Pin photos tapped — opening multi-picker (max 10)");
                PickVisualMediaRequest activityRequest2 = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build();
                launcher.launch(activityRequest2);
                return Unit.INSTANCE;
            case 2:
                PickVisualMediaRequest activityRequest3 = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                launcher.launch(activityRequest3);
                return Unit.INSTANCE;
            case 3:
                // The permission name is passed as a plain string, so this instance needs a
                // launcher registered for permission requests.
                launcher.launch("android.permission.CAMERA");
                return Unit.INSTANCE;
            default:
                PickVisualMediaRequest activityRequest4 = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                launcher.launch(activityRequest4);
                return Unit.INSTANCE;
        }
    }
}
