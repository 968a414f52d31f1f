/*
 * At class initialization, builds an int table indexed by Rarity ordinal that maps Common, Rare,
 * Xrare and Master to 1 through 4, while other constants keep 0.
 */
package app.ui2;

import app.cyvaro.ui.Rarity;

/* Lookup table for switching over Rarity by ordinal. */
public abstract class RarityOrdinalMap {
    public static final int[] $SwitchMap$app$cyvaro$ui$Rarity;

    static {
        int[] switchMap = new int[Rarity.values().length];
        // Each NoSuchFieldError catch lets initialization continue if that constant is absent at
        // run time, which leaves its slot at 0.
        try {
            switchMap[Rarity.Common.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Rarity.Rare.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Rarity.Xrare.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Rarity.Master.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$cyvaro$ui$Rarity = switchMap;
    }
}
