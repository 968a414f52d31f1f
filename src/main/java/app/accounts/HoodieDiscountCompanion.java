/*
 * Supplies the kotlinx.serialization KSerializer for HoodieDiscount by returning the shared
 * HoodieDiscount$$serializer.INSTANCE singleton.
 */
package app.accounts;

import kotlinx.serialization.KSerializer;

import build.designand.cyvaro.manager.HoodieDiscount$$serializer;

public final class HoodieDiscountCompanion {
    public final KSerializer serializer() {
        return HoodieDiscount$$serializer.INSTANCE;
    }
}
