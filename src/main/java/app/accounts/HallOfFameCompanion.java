/*
 * Supplies the kotlinx.serialization KSerializer for HallOfFame by returning the shared
 * HallOfFame$$serializer.INSTANCE.
 */
package app.accounts;

import kotlinx.serialization.KSerializer;

import build.designand.cyvaro.manager.HallOfFame$$serializer;

public final class HallOfFameCompanion {
    public final KSerializer serializer() {
        return HallOfFame$$serializer.INSTANCE;
    }
}
