package app.sync2;

import build.designand.cyvaro.manager.syncAdapters.NutritionProfilePushRecord$$serializer;
import dv.b_2;

public final class NutritionProfileSerializers {

    /**
     * Returns the shared NutritionProfilePushRecord$$serializer instance; every call yields the
     * same object.
     */
    public final b_2 serializer() {
        return NutritionProfilePushRecord$$serializer.INSTANCE;
    }
}
