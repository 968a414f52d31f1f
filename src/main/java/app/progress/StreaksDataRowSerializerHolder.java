/*
 * Returns the KSerializer for StreaksDataRow from its companion object.
 */
package app.progress;

import kotlinx.serialization.KSerializer;

public final class StreaksDataRowSerializerHolder {
    public final KSerializer serializer() {
        return StreaksDataRow.Companion.serializer();
    }
}
