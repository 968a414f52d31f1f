/*
 * Draws a filled close icon with the content description "Close". Variant 0 uses the base colour
 * and variant 1 uses the base colour at 0.7 alpha. Both variants skip drawing when Compose reports
 * nothing changed.
 */
package app.breathing3;

import libbridge.IconKtBridge;


import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class CloseIconLambda implements Function2 {

    public static final CloseIconLambda defaultScale = new CloseIconLambda(0);

    public static final CloseIconLambda smallScale = new CloseIconLambda(1);

    public final int variant;

    public CloseIconLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of the mask equal 2 and the
                // composer is skipping. For example, mask 2 with skipping true jumps to the group
                // end, while mask 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    IconKtBridge.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, Color.baseColor, composer, 3120, 4);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    long baseColor = Color.baseColor;
                    // withAlpha takes the alpha first and the colour second.
                    IconKtBridge.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, Color.withAlpha(0.7f, baseColor), composer2, 3120, 4);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
