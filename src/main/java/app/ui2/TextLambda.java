/*
 * Replays one of two button composables when Compose invokes it with a composer. The variant 0
 * constructor leads with the click callback and renders createButton, while the variant 1
 * constructor leads with the text and renders IconTextButton.
 */
package app.ui2;

import app.ui8.CyvaRoUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * number and flags trade roles between variants: variant 0 uses number as the change mask
     * input and flags as a plain argument, and variant 1 does the reverse.
     */
    public final int number;
    public final int flags;
    public final int variant;

    public TextLambda(Function0 function0, Modifier modifier2, String str, boolean z, int i, int i2) {
        this.variant = 0;
        this.onClick = function0;
        this.number = i;
        this.modifier = modifier2;
        this.text = str;
        this.flags = i2;
        this.enabled = z;
    }

    public TextLambda(String str, int i, boolean z, Function0 function0, Modifier modifier2, int i2) {
        this.variant = 1;
        this.number = i;
        this.text = str;
        this.flags = i2;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // With a number of 2, the mask input is 3, and createButton takes the masks first
                // and the composer and enabled last.
                HabitPreviews.createButton(RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags, this.modifier, this.text, this.onClick, composer, this.enabled);
                break;
            default:
                Modifier modifier2 = this.modifier;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here number goes first unchanged and flags, ORed with 1, goes second, so the two
                // ints keep their positions but swap meanings.
                CyvaRoUiKt.IconTextButton(this.number, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), modifier2, this.text, this.onClick, composer2, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
