/*
 * Returns the single PortalResponse$$serializer instance for kotlinx.serialization encoding and
 * decoding.
 */
package app.ui5;

import kotlinx.serialization.KSerializer;

public final class PortalResponseSerializerProvider {
    public final KSerializer serializer() {
        return PortalResponse$$serializer.INSTANCE;
    }
}
