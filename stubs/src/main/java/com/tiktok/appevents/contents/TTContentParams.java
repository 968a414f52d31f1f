// Stand-in for the TikTok Business SDK (not served here): one content entry of a purchase event.
package com.tiktok.appevents.contents;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TTContentParams {
    final Map<String, Object> values;

    private TTContentParams(Map<String, Object> values) {
        this.values = values;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder setContentId(String contentId) {
            values.put("content_id", contentId);
            return this;
        }

        public Builder setContentName(String contentName) {
            values.put("content_name", contentName);
            return this;
        }

        public Builder setPrice(float price) {
            values.put("price", price);
            return this;
        }

        public Builder setQuantity(int quantity) {
            values.put("quantity", quantity);
            return this;
        }

        public TTContentParams build() {
            return new TTContentParams(new LinkedHashMap<>(values));
        }
    }
}
