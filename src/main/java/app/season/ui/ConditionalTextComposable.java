/*
 * Holds three composable bodies in one Function2 class, selected by variant. Variants 0 and 1 draw
 * a hint text, using arg2 as the string. The hint is drawn at 16 sp in standard weight only while
 * the String in arg1 is empty. It is tinted at 0.3 alpha with the accent colour when arg0 is true
 * and the neutral colour otherwise. Any other variant treats arg1 as a ColorTone, draws the tone
 * toggle with arg0 and then runs arg2, a ComposableLambdaImpl, in the same composer.
 */
package app.season.ui;

import kotlin.jvm.functions.Function2;
import app.graphics.ColorValues;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.text.FontWeight;
import app.widget.ColorTone;
import app.tones.ProgressStatus;
import androidx.compose.ui.unit.TextUnitKt;
import libbridge.TextKtBridge;

public final class ConditionalTextComposable implements Function2 {
    public final int variant;
    /**
     * In variants 0 and 1 this picks accent over neutral for the tint; in other variants it is
     * passed straight to the tone toggle.
     */
    public final boolean arg0;
    /**
     * A String in variants 0 and 1 and a ColorTone otherwise. If the type does not match the
     * variant, the cast in invoke throws ClassCastException.
     */
    public final Object arg1;
    /**
     * The hint text in variants 0 and 1; a ComposableLambdaImpl run after the toggle in other
     * variants.
     */
    public final Object arg2;

    /**
     * Parameter order is variant, arg1, arg2, with the boolean last, unlike the field order.
     */
    public ConditionalTextComposable(int i, Object obj, Object obj2, boolean z) {
        this.variant = i;
        this.arg1 = obj;
        this.arg0 = z;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.arg1;
        boolean z = this.arg0;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Number rather than Integer is accepted here, so any boxed numeric mask is read
                // through intValue.
                int changed = ((Number) obj2).intValue();
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // The text is shown only while the value is empty
                    if (((String) obj3).length() == 0) {
                        long sp = TextUnitKt.getSp(16);
                        FontWeight fontWeight = FontWeight.standard;
                        // Example: with arg0 true the accent colour is kept but drawn at 30%
                        // opacity; with false the neutral colour gets the same 30%.
                        long color = ColorValues.withAlpha(0.3f, z ? ColorValues.accent : ColorValues.neutral);
                        TextKtBridge.Text((String) this.arg2, null, color, sp, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    }
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Behaves exactly as case 0, but as a separate copy, so an edit to one case does not
            // reach the other.
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    if (((String) obj3).length() == 0) {
                        long sp2 = TextUnitKt.getSp(16);
                        FontWeight fontWeight2 = FontWeight.standard;
                        long color2 = ColorValues.withAlpha(0.3f, z ? ColorValues.accent : ColorValues.neutral);
                        TextKtBridge.Text((String) this.arg2, null, color2, sp2, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    }
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Covers 2 and every other value outside 0 and 1, so any such variant must have been
            // built with a ColorTone and a composable lambda.
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    // The toggle is drawn before arg2 runs, so arg2's content follows it in the
                    // composition.
                    ProgressStatus.renderColorToneToggle((ColorTone) obj3, z, composer3, 0);
                    ((ComposableLambdaImpl) this.arg2).invoke(composer3, 0);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
