// Stand-in for the TikTok Business SDK (com.tiktok:tiktok-business-android-sdk), which is not
// served here. Only the members the app calls. Nothing is ever sent: like the real SDK without a
// network, events are accepted after initialization and then dropped.
package com.tiktok;

import android.content.Context;
import android.util.Log;

import com.tiktok.appevents.base.EventName;
import com.tiktok.appevents.base.TTBaseEvent;

public final class TikTokBusinessSdk {
    private static final String TAG = "TikTokBusinessSdk";
    private static volatile TTConfig config;
    private static volatile boolean tracking;

    private TikTokBusinessSdk() {
    }

    public interface TTInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static final class TTConfig {
        final Context context;
        final String accessToken;
        String appId;
        String ttAppId;

        public TTConfig(Context context, String accessToken) {
            this.context = context;
            this.accessToken = accessToken;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }
    }

    /** As the SDK: a config without context or token fails; anything else initializes. */
    public static void initializeSdk(TTConfig ttConfig, TTInitCallback callback) {
        if (ttConfig == null || ttConfig.context == null || ttConfig.accessToken == null || ttConfig.accessToken.isEmpty()) {
            if (callback != null) {
                callback.fail(1, "config, context and access token are required");
            }
            return;
        }
        config = ttConfig;
        if (callback != null) {
            callback.success();
        }
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static void startTrack() {
        tracking = config != null;
    }

    public static void identify(String externalId, String externalUserName, String phoneNumber, String email) {
        Log.d(TAG, "identify " + externalId + " (not sent: no TikTok endpoint here)");
    }

    public static void trackTTEvent(EventName eventName) {
        trackTTEvent(TTBaseEvent.newBuilder(eventName.toString()).build());
    }

    public static void trackTTEvent(TTBaseEvent event) {
        if (!tracking) {
            Log.d(TAG, "Event dropped, SDK not tracking: " + event.eventName);
            return;
        }
        Log.d(TAG, "Event " + event.eventName + " " + event.properties + " (not sent: no TikTok endpoint here)");
    }
}
