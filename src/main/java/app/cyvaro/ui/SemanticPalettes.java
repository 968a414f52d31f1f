/*
 * Builds a dark and a light SemanticColorsV6, each from thirteen colors passed by position, so the
 * argument order has to follow the constructor.
 */
package app.cyvaro.ui;

import androidx.compose.ui.graphics.ColorKt;


public abstract class SemanticPalettes {
    /**
     * Positions 5, 11, 12 and 13 hold the same values in both palettes, and positions 7 and 10
     * swap values between dark and light.
     */
    public static final SemanticColorsV6 darkSemanticColors = new SemanticColorsV6(ColorKt.Color(4279571733L), ColorKt.Color(4279966491L), ColorKt.Color(4280492835L), ColorKt.Color(4280228631L), ColorKt.Color(4279636753L), ColorKt.Color(4281084972L), ColorKt.Color(4293780689L), ColorKt.Color(4291151301L), ColorKt.Color(4285427310L), ColorKt.Color(4278847494L), ColorKt.Color(4294666496L), ColorKt.Color(4293780689L), ColorKt.Color(4278847494L));
    public static final SemanticColorsV6 lightSemanticColors = new SemanticColorsV6(ColorKt.Color(4293780689L), ColorKt.Color(4294967295L), ColorKt.Color(4294242538L), ColorKt.Color(4294373341L), ColorKt.Color(4279636753L), ColorKt.Color(4293057746L), ColorKt.Color(4278847494L), ColorKt.Color(4283782485L), ColorKt.Color(4287267705L), ColorKt.Color(4293780689L), ColorKt.Color(4294666496L), ColorKt.Color(4293780689L), ColorKt.Color(4278847494L));
}
