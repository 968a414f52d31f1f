/*
 * Holds one shared kotlinx Json configuration, built once in the static initializer.
 */
package app.progress;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class TimelineHolder {
    public static final Json json;

    static {
        // Decoding skips input keys that have no matching property instead of failing. Encoding
        // writes properties even when they hold their default value.
        json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setEncodeDefaults(true);
            return Unit.INSTANCE;
        });
    }
}
