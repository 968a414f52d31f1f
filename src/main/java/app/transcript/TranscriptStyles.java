package app.transcript;

import app.actions.DismissAction;

import kotlinx.serialization.json.JsonImpl;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class TranscriptStyles {
    /**
     * Built once in the static block; every reader shares this instance.
     */
    public static final JsonImpl transcriptFlow;

    static {
        DismissAction dismissAction = new DismissAction(21);
        transcriptFlow = (JsonImpl) JsonKt.Json(Json.Default, dismissAction);
    }
}
