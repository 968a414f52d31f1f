/*
 * Returns the kotlinx.serialization serializer for AuthenticationManager's Web2AppRecoveryRow
 * type, always the same INSTANCE.
 */
package app.billing;

import build.designand.cyvaro.manager.appAccess.AuthenticationManager$Web2AppRecoveryRow$$serializer;

import kotlinx.serialization.KSerializer;

public final class RecoveryRowCompanion {
    public final KSerializer serializer() {
        return AuthenticationManager$Web2AppRecoveryRow$$serializer.INSTANCE;
    }
}
