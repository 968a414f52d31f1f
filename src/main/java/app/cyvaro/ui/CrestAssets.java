/*
 * Maps tier names to crest image names.
 */
package app.cyvaro.ui;

import kotlin.Pair;
import kotlin.collections.MapsKt;


public abstract class CrestAssets {
    /**
     * Both legend and legendary resolve to crest_legend; typed as Object, so callers cast it to
     * Map.
     */
    public static final Object crestByTier = MapsKt.mapOf(new Pair[]{new Pair("bronze", "crest_bronze"), new Pair("diamond", "crest_diamond"), new Pair("emerald", "crest_emerald"), new Pair("gold", "crest_gold"), new Pair("legend", "crest_legend"), new Pair("legendary", "crest_legend"), new Pair("master", "crest_master"), new Pair("platinum", "crest_platinum"), new Pair("silver", "crest_silver")});
}
