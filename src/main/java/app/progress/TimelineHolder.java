package app.progress;

import app.featureflags.ConfigLambda;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class TimelineHolder {
    /**
     * A single Json instance is built once at class load; kotlinx Json is immutable and safe to
     * share.
     */
    public static final Json json;

    static {
        ConfigLambda configLambda = new ConfigLambda(20);
        json = JsonKt.Json(Json.Default, configLambda);
    }
}
