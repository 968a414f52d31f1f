/*
 * Returns the generated kotlinx.serialization serializer singleton for NutritionProfilePushRecord.
 */
package app.sync2;

import build.designand.cyvaro.manager.syncAdapters.NutritionProfilePushRecord$$serializer;
import kotlinx.serialization.KSerializer;

public final class NutritionProfileSerializers {

    public final KSerializer serializer() {
        return NutritionProfilePushRecord$$serializer.INSTANCE;
    }
}
