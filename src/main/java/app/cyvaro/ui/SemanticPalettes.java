package app.cyvaro.ui;

import p3.l0_2;

public abstract class SemanticPalettes {
    /**
     * Arguments follow the SemanticColorsV6 constructor order, so border is the last value and not
     * the last field.
     */
    public static final SemanticColorsV6 darkSemanticColors = new SemanticColorsV6(l0_2.d(4279571733L), l0_2.d(4279966491L), l0_2.d(4280492835L), l0_2.d(4280228631L), l0_2.d(4279636753L), l0_2.d(4281084972L), l0_2.d(4293780689L), l0_2.d(4291151301L), l0_2.d(4285427310L), l0_2.d(4278847494L), l0_2.d(4294666496L), l0_2.d(4293780689L), l0_2.d(4278847494L));
    /**
     * Reuses the dark palette's sheetDark, accent, accentFg and border values.
     */
    public static final SemanticColorsV6 lightSemanticColors = new SemanticColorsV6(l0_2.d(4293780689L), l0_2.d(4294967295L), l0_2.d(4294242538L), l0_2.d(4294373341L), l0_2.d(4279636753L), l0_2.d(4293057746L), l0_2.d(4278847494L), l0_2.d(4283782485L), l0_2.d(4287267705L), l0_2.d(4293780689L), l0_2.d(4294666496L), l0_2.d(4293780689L), l0_2.d(4278847494L));
}
