/*
 * Composable body that draws a text and a label with a Modifier through one of four layouts,
 * chosen by the captured mode. Modes 0 and 1 call AppUtil composables and start from change mask
 * 49. Mode 2 and every other value call screen-level composables and start from 1. The argument
 * order (text, label, style, composer, mask) is the same in every branch.
 */
package app.ui.compose;

import app.dispatch.AppUtil;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextDispatchLambda implements Function2 {
    /**
     * Chooses the layout; 0 and 1 go to AppUtil, 2 to HabitScreensKt, and any other value to
     * CompletionScreenKt.
     */
    public final int mode;
    public final String text;
    public final String label;
    public final Modifier style;

    public TextDispatchLambda(int ignored, int mode, Modifier style, String text, String label) {
        this.mode = mode;
        this.text = text;
        this.label = label;
        this.style = style;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (this.mode) {
            case 0: {
                // Starts from 49 rather than 1, the only difference from modes 2 and above apart
                // from the function called.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                AppUtil.TitleAndSubtitle(this.text, this.label, this.style, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                AppUtil.LabeledValueRow(this.text, this.label, this.style, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui8.HabitScreensKt.titledDescription(this.text, this.label, this.style, composer, changed);
                return Unit.INSTANCE;
            }
            // Negative modes and modes above 2 all end here and draw LabeledText.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui8.CompletionScreenKt.LabeledText(this.text, this.label, this.style, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
