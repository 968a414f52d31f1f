/*
 * Shared composable that draws the "What are Reset Types?" title in white at 20 sp, in a font from
 * FontFamilies.loadSohne.
 */
package app.empathy.ui;

import androidx.compose.runtime.Composer;
import app.fonts.FontFamilies;
import app.strings.LocalizedStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import libbridge.ColorBridge;
import libbridge.TextKtBridge;

public final class ResetTypesInfoContent implements Function2 {
    /**
     * Single stateless instance, used by SurveyStyles.resetStyle.
     */
    public static final ResetTypesInfoContent INSTANCE = new ResetTypesInfoContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip composing when nothing changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The English text goes through LocalizedStrings.format before it is displayed.
            String title = LocalizedStrings.INSTANCE.format("What are Reset Types?");
            FontFamily fontFamilyLoadSohne = FontFamilies.loadSohne(700, 2, composer, false);
            // Only text, color, size and font family are given; every other parameter is left
            // null, zero or false.
            TextKtBridge.Text(title, null, ColorBridge.getWhite(), TextUnitKt.getSp(20), null, null, fontFamilyLoadSohne, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 130994);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
