/*
 * Composable body with two variants, exposed as two shared instances. Case 0 shows a localized
 * "Please specify" text with default styling. Any other index shows a small localized "ACTIVE"
 * label: white, 10 sp, padded by 8 and 4, using a font family from FontFamilies at weight 700.
 * Both variants check the changed-flags argument first and can skip the whole group during
 * recomposition.
 */
package app.ui5;

import app.fonts.FontFamilies;
import app.strings.LocalizedStrings;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import libbridge.ColorBridge;
import libbridge.TextKtBridge;
import libbridge.PaddingKtBridge;

public final class StatusTextComposable implements Function2 {
    /**
     * These shared instances are the ones wrapped by ComposeLambdaHolderA and
     * ComposeLambdaHolderB.
     */
    public static final StatusTextComposable placeholderInstance = new StatusTextComposable(0);
    public static final StatusTextComposable activeInstance = new StatusTextComposable(1);
    public final int caseIndex;

    public StatusTextComposable(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits equal 2 and the composer reports skipping, nothing is
                // emitted and the previous output is kept. For example, a value of 2 or 6 can
                // skip, while 0, 1 or 3 always draws.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Only the text is supplied; the zeros and nulls, together with the final mask,
                // leave the rest of the styling to Text's defaults.
                TextKtBridge.Text(LocalizedStrings.INSTANCE.format("Please specify"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String label = LocalizedStrings.INSTANCE.format("ACTIVE");
                long fontSize = TextUnitKt.getSp(10);
                // The font family is resolved during composition, at weight 700.
                FontFamily fontFamily = FontFamilies.loadInstrumentSans(700, 2, composer2, false);
                long color = ColorBridge.getWhite();
                // Compared with case 0, this call supplies the modifier, colour, font size and
                // font family, so its changed and default masks differ.
                TextKtBridge.Text(label, PaddingKtBridge.padding(Modifier.Companion, 8, 4), color, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3504, 0, 130992);
                return Unit.INSTANCE;
        }
    }
}
