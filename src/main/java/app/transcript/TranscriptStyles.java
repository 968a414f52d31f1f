package app.transcript;

import app.actions.DismissAction;

import kotlinx.serialization.json.JsonImpl;
import kotlinx.serialization.json.Json;

public abstract class TranscriptStyles {
    /**
     * Built once in the static block; every reader shares this instance.
     */
    public static final JsonImpl transcriptFlow;

    static {
        DismissAction dismissAction = new DismissAction(21);
        transcriptFlow = ti.a_2.t(Json.Default, dismissAction);
    }
}
