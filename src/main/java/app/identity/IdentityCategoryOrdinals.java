/*
 * Builds a lookup table once, at class load, from each IdentityStatementCategory ordinal to a case
 * number from 1 to 5, so a switch over a category can use that number.
 */
package app.identity;

import build.designand.cyvaro.data.IdentityStatementCategory;

public abstract class IdentityCategoryOrdinals {

    // Maps each category's ordinal to its switch case index; categories missing at runtime are skipped.
    public static final int[] $SwitchMap$build$designand$cyvaro$data$IdentityStatementCategory;

    static {
        // The array is sized to the enum as it exists at runtime, so every ordinal is a valid
        // index. Any category not assigned below keeps 0, which is outside the 1 to 5 range.
        int[] ordinals = new int[IdentityStatementCategory.values().length];
        try {
            ordinals[IdentityStatementCategory.RELATIONSHIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IdentityStatementCategory.BODY_POSITIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IdentityStatementCategory.FITNESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IdentityStatementCategory.ANTI_VISION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[IdentityStatementCategory.DISCIPLINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$build$designand$cyvaro$data$IdentityStatementCategory = ordinals;
    }

}
