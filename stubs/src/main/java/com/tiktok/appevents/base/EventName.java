// Stand-in for the TikTok Business SDK (not served here): the standard event names the app uses.
package com.tiktok.appevents.base;

public enum EventName {
    LAUNCH_APP("LaunchAPP"),
    REGISTRATION("Registration"),
    LOGIN("Login"),
    COMPLETE_TUTORIAL("CompleteTutorial"),
    START_TRIAL("StartTrial"),
    VIEW_CONTENT("ViewContent"),
    PURCHASE("Purchase");

    private final String eventName;

    EventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String toString() {
        return eventName;
    }
}
