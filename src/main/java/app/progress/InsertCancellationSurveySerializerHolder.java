/*
 * Returns the kotlinx KSerializer for InsertCancellationSurvey, taken from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class InsertCancellationSurveySerializerHolder {
    public final KSerializer serializer() {
        return InsertCancellationSurvey.Companion.serializer();
    }
}
