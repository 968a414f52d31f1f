// Stand-in for the Meta SDK's app-links module (com.facebook.android:facebook-applinks), which is
// not served here. Only the members the app calls. The deferred deep-link lookup asks Meta's
// server, which is not here: like the SDK when the lookup finds no link, the handler is answered
// with null, on the SDK's executor.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

import com.facebook.FacebookSdk;

public final class AppLinkData {
    private Uri targetUri;

    private AppLinkData() {
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, String applicationId, CompletionHandler completionHandler) {
        if (context == null) throw new NullPointerException("Argument 'context' cannot be null");
        if (completionHandler == null) throw new NullPointerException("Argument 'completionHandler' cannot be null");
        if (applicationId == null) throw new NullPointerException("Argument 'applicationId' cannot be null");
        FacebookSdk.getExecutor().execute(() -> completionHandler.onDeferredAppLinkDataFetched(null));
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
