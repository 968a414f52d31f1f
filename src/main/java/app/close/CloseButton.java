/*
 * Draws the filled Close icon from the material icon set, with the text "Close" and Color.LABEL,
 * as a composable body. It is kept as one shared instance, which CloseButtonLambda wraps.
 */
package app.close;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import libbridge.IconKtBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class CloseButton implements Function2 {
    public static final CloseButton INSTANCE = new CloseButton();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer allows skipping. Any other flags value draws the icon.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            IconKtBridge.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, Color.LABEL, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
