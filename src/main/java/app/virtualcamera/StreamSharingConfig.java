/*
 * Adapts an options bundle to three config interfaces, so every option lookup reads the wrapped
 * q1_2.
 */
package app.virtualcamera;

import c0.e1_2;
import c0.p2;
import c0.q1_2;
import c0.r0_2;
import c0.y1_2;

import java.util.List;

/**
 * Use case configuration for stream sharing, backed by an options bundle.
 */
public final class StreamSharingConfig implements p2, e1_2, y1_2 {
    /**
     * Option key identified by its string id, with List as its value type and null passed as the
     * third argument.
     */
    public static final c0.f_2 CAPTURE_TYPES = new c0.f_2(
            "camerax.core.streamSharing.captureTypes",
            List.class,
            null);
    public final q1_2 config;

    public StreamSharingConfig(q1_2 config) {
        this.config = config;
    }

    @Override
    public r0_2 c() {
        // Hands back the wrapped bundle itself rather than a copy, so reads see its current
        // contents.
        return config;
    }
}
