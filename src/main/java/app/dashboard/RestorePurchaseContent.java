/*
 * Composable body that draws the fixed text "Restore Purchase". A single shared instance is
 * exposed so the same lambda object can be reused wherever this content is needed.
 */
package app.dashboard;


import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import libbridge.TextKtBridge;

public final class RestorePurchaseContent implements Function2 {
    public static final RestorePurchaseContent instance = new RestorePurchaseContent();

    public RestorePurchaseContent() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer reports it may skip,
        // the text is not emitted again and the group is skipped to its end.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
            TextKtBridge.Text("Restore Purchase", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
