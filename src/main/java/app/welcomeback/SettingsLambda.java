/*
 * Captures a value, a label, a caption, two colors and a modifier. On invoke it passes them, with
 * the Composer and the updated flags, to WelcomeBackScreens.statCard.
 */
package app.welcomeback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsLambda implements Function2 {
    public final String value;
    public final String label;
    public final String caption;
    public final long valueColor;
    public final long labelColor;
    public final Modifier modifier;
    /**
     * Private, unlike the other fields, so outside code can read every captured argument except
     * the flags.
     */
    private final int changed;

    public SettingsLambda(String value, String label, String caption, long valueColor, long labelColor, Modifier modifier, int changed) {
        this.value = value;
        this.label = label;
        this.caption = caption;
        this.valueColor = valueColor;
        this.labelColor = labelColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value comes from the captured changed field.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments go in constructor order. valueColor and labelColor are both long, so
        // swapping them would still compile.
        WelcomeBackScreens.statCard(this.value, this.label, this.caption, this.valueColor, this.labelColor, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
