// Stand-in for the TikTok Business SDK (not served here): an event with content properties.
package com.tiktok.appevents.contents;

import com.tiktok.appevents.base.EventName;
import com.tiktok.appevents.base.TTBaseEvent;

import java.util.Arrays;
import java.util.Map;

public class TTContentsEvent extends TTBaseEvent {
    protected TTContentsEvent(String eventName, Map<String, Object> properties) {
        super(eventName, properties);
    }

    public static class Builder extends TTBaseEvent.Builder {
        protected Builder(EventName eventName) {
            super(eventName.toString());
        }

        public Builder setContentType(String contentType) {
            addProperty("content_type", contentType);
            return this;
        }

        public Builder setContentId(String contentId) {
            addProperty("content_id", contentId);
            return this;
        }

        public Builder setContents(TTContentParams... contents) {
            addProperty("contents", Arrays.asList(contents));
            return this;
        }

        public Builder setCurrency(TTContentsEventConstants.Currency currency) {
            addProperty("currency", currency.name());
            return this;
        }

        public Builder setValue(double value) {
            addProperty("value", value);
            return this;
        }

        @Override
        public TTContentsEvent build() {
            return new TTContentsEvent(eventName, new java.util.LinkedHashMap<>(properties));
        }
    }
}
