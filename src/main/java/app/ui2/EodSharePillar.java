/*
 * Immutable pair of a ColorTokens key and an earned flag, with value equality so instances can be
 * compared or used as hash keys.
 */
package app.ui2;

import app.cyvaro.ui.ColorTokens;

public final class EodSharePillar {
    public final boolean earned;
    public final ColorTokens key;

    public EodSharePillar(ColorTokens key, boolean earned) {
        this.key = key;
        this.earned = earned;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EodSharePillar) {
                EodSharePillar eodSharePillar = (EodSharePillar) obj;
                // The key is matched by reference with ==, and both fields must agree.
                if (this.key == eodSharePillar.key && this.earned == eodSharePillar.earned) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ColorTokens colorTokens = this.key;
        // A null key contributes 0, so a pillar with no key and earned true hashes to
        // Boolean.hashCode(true), which is 1231.
        return Boolean.hashCode(this.earned) + ((colorTokens == null ? 0 : colorTokens.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "EodSharePillarV6(key=" + this.key + ", earned=" + this.earned + ")";
    }
}
