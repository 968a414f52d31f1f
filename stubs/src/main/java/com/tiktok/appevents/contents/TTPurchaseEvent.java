// Stand-in for the TikTok Business SDK (not served here): the Purchase event.
package com.tiktok.appevents.contents;

import com.tiktok.appevents.base.EventName;

public final class TTPurchaseEvent {
    private TTPurchaseEvent() {
    }

    public static TTContentsEvent.Builder newBuilder() {
        return new TTContentsEvent.Builder(EventName.PURCHASE);
    }
}
