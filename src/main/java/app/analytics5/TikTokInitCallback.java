/*
 * Handles the result of TikTok Business SDK initialization: success turns on TikTokEvents.enabled
 * and logs. fail only logs the code and message and leaves the flag unchanged.
 */
package app.analytics5;

import android.util.Log;

import com.tiktok.TikTokBusinessSdk;
import io.sentry.android.core.SentryLogcatAdapter;


public final class TikTokInitCallback implements TikTokBusinessSdk.TTInitCallback {
    public final void fail(int code, String message) {
        SentryLogcatAdapter.e("TikTokEvents", "[TikTok Event] SDK initialization failed: code=" + code + ", msg=" + message);
    }

    public final void success() {
        TikTokEvents.enabled = true;
        Log.d("TikTokEvents", "[TikTok Event] SDK initialized successfully");
    }
}
