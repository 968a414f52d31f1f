// Stand-in for the TikTok Business SDK (not served here): the ViewContent event.
package com.tiktok.appevents.contents;

import com.tiktok.appevents.base.EventName;

public final class TTViewContentEvent {
    private TTViewContentEvent() {
    }

    public static TTContentsEvent.Builder newBuilder() {
        return new TTContentsEvent.Builder(EventName.VIEW_CONTENT);
    }
}
