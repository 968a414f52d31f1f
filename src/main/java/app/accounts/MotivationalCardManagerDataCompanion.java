/*
 * Supplies the kotlinx.serialization KSerializer for MotivationalCardManagerData by returning the
 * shared MotivationalCardManagerData$$serializer.INSTANCE singleton.
 */
package app.accounts;

import kotlinx.serialization.KSerializer;

import build.designand.cyvaro.manager.MotivationalCardManagerData$$serializer;

public final class MotivationalCardManagerDataCompanion {
    public final KSerializer serializer() {
        return MotivationalCardManagerData$$serializer.INSTANCE;
    }
}
