package app.featureflags;

import build.designand.riselife.manager.appConfiguration.GlobalFeatureFlags$$serializer;

public final class GlobalFeatureFlagsCompanion {
    /**
     * Returns the shared serializer instance for GlobalFeatureFlags.
     */
    public final dv.b_2 serializer() {
        return GlobalFeatureFlags$$serializer.INSTANCE;
    }
}
