/*
 * Holds the static accessor that returns the shared serializer instance for GlobalFeatureFlags.
 */
package app.featureflags;

import kotlinx.serialization.KSerializer;

import build.designand.riselife.manager.appConfiguration.GlobalFeatureFlags$$serializer;

public final class GlobalFeatureFlagsCompanion {
    public final KSerializer serializer() {
        return GlobalFeatureFlags$$serializer.INSTANCE;
    }
}
