/*
 * Builds a lookup array once, at class initialization. The array is indexed by
 * MasteryTier.ordinal() and gives case number 1 to 8 for the eight listed tiers.
 */
package app.season.ui;

import build.designand.cyvaro.data.playerprogress.MasteryTier;

// Maps MasteryTier ordinals to switch case indices.
public abstract class MasteryTierSwitchMap {
    public static final int[] $SwitchMap$build$designand$cyvaro$data$playerprogress$MasteryTier;

    static {
        // Sized from values() at runtime, so there is one slot per tier constant, and a slot left
        // unset reads 0.
        int[] ordinals = new int[MasteryTier.values().length];
        try {
            // Each assignment is wrapped separately, so a tier missing at runtime raises
            // NoSuchFieldError for its own slot only. That slot stays 0 and the others still fill
            // in; GOLD's slot, for example, holds 3.
            ordinals[MasteryTier.BRONZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MasteryTier.SILVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MasteryTier.GOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MasteryTier.PLATINUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MasteryTier.EMERALD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MasteryTier.DIAMOND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MasteryTier.MASTER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MasteryTier.LEGEND.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$build$designand$cyvaro$data$playerprogress$MasteryTier = ordinals;
    }
}
