/*
 * Immutable value holding a blocked app's key, display name and optional brand, with equality,
 * hashing and text form built from those three fields.
 */
package app.mood2;

import app.focus.SocialApp;

public final class BlockedAppV6 {
    public final String key;
    public final String name;
    public final SocialApp brand;

    public BlockedAppV6(String key, String name, SocialApp brand, int mask) {
        // Bit 8 of the mask means no brand was given.
        SocialApp resolvedBrand = (mask & 8) != 0 ? null : brand;
        this.key = key;
        this.name = name;
        this.brand = resolvedBrand;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockedAppV6)) {
            return false;
        }
        BlockedAppV6 blockedAppV6 = (BlockedAppV6) other;
        // Brand is compared by reference, so two instances are equal only when both hold the same
        // SocialApp object or both hold null.
        return this.key.equals(blockedAppV6.key) && this.name.equals(blockedAppV6.name) && this.brand == blockedAppV6.brand;
    }

    @Override
    public int hashCode() {
        // 961 is 31 squared, so the result equals ((keyHash*31 + nameHash)*31 + 0)*31 + brandHash,
        // and a null brand adds 0.
        int iHashCode = (this.key.hashCode() * 31 + this.name.hashCode()) * 961;
        SocialApp socialApp = this.brand;
        return iHashCode + (socialApp == null ? 0 : socialApp.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("BlockedAppV6(key=").append(this.key).append(", name=").append(this.name).append(", icon=null, brand=")
            .append(this.brand).append(")").toString();
    }
}
