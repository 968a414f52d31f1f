package app.cyvaro.ui;

import zq.b0_2;

public abstract class CrestAssets {
    /**
     * The legend and legendary tiers both use the crest_legend asset.
     */
    public static final Object crestByTier = b0_2.S(new yq.l_2[]{new yq.l_2("bronze", "crest_bronze"), new yq.l_2("diamond", "crest_diamond"), new yq.l_2("emerald", "crest_emerald"), new yq.l_2("gold", "crest_gold"), new yq.l_2("legend", "crest_legend"), new yq.l_2("legendary", "crest_legend"), new yq.l_2("master", "crest_master"), new yq.l_2("platinum", "crest_platinum"), new yq.l_2("silver", "crest_silver")});
}
