/*
 * Supplies the kotlinx.serialization KSerializer for MotivationalCardsRow by returning the shared
 * MotivationalCardsRow$$serializer.INSTANCE singleton.
 */
package app.accounts;

import kotlinx.serialization.KSerializer;

import build.designand.cyvaro.manager.MotivationalCardsRow$$serializer;

public final class MotivationalCardsRowCompanion {
    public final KSerializer serializer() {
        return MotivationalCardsRow$$serializer.INSTANCE;
    }
}
