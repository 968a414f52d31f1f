/*
 * Supplies the kotlinx.serialization KSerializer for MotivationalCardsInsertRow by returning the
 * shared MotivationalCardsInsertRow$$serializer.INSTANCE singleton.
 */
package app.accounts;

import kotlinx.serialization.KSerializer;

import build.designand.cyvaro.manager.MotivationalCardsInsertRow$$serializer;

public final class MotivationalCardsInsertRowCompanion {
    public final KSerializer serializer() {
        return MotivationalCardsInsertRow$$serializer.INSTANCE;
    }
}
