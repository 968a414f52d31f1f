/*
 * Supplies the kotlinx.serialization KSerializer for PreviousAccountsManager.PreviousAccount by
 * returning the shared PreviousAccountsManager$PreviousAccount$$serializer.INSTANCE singleton.
 */
package app.accounts;

import kotlinx.serialization.KSerializer;

import build.designand.cyvaro.manager.PreviousAccountsManager$PreviousAccount$$serializer;

public final class PreviousAccountCompanion {
    public final KSerializer serializer() {
        return PreviousAccountsManager$PreviousAccount$$serializer.INSTANCE;
    }
}
