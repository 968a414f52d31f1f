/*
 * Holds two composable bodies for the writing screen: variant 0 shows a localized placeholder text
 * and variant 1 shows a filled close icon. Because they capture nothing, the two static instances
 * are all that is needed, and ScreenLambdas wraps them for reuse. The int argument of invoke is
 * the change mask, which each body checks before drawing.
 */
package app.gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import libbridge.IconKtBridge;
import androidx.compose.runtime.Composer;
import app.strings.LocalizedStrings;
import libbridge.TextKtBridge;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class WritingScreenLambda implements Function2 {
    /**
     * Wrapped by ScreenLambdas.startLambda.
     */
    public static final WritingScreenLambda startWriting = new WritingScreenLambda(0);
    /**
     * Wrapped by ScreenLambdas.closeLambda.
     */
    public static final WritingScreenLambda closeAction = new WritingScreenLambda(1);
    // Selects which of the bodies below invoke renders.
    public final int variant;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)obj;
                Composer composerImpl;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number)obj2).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The placeholder is passed through LocalizedStrings.format before display and
                    // drawn in Color.textColor.
                    TextKtBridge.Text(LocalizedStrings.INSTANCE.format("Start writing..."), null, Color.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
        // Every variant other than 0 draws the close icon.
        Composer composer = (Composer)obj;
        Composer composerImpl;
        // Uses the same skip test as variant 0, so an unchanged icon is not redrawn.
        if ((((Number)obj2).intValue() & 3) == 2 && (composerImpl = (Composer)composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The icon is tinted with Color.buttonColor.
            IconKtBridge.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", null, Color.buttonColor, composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only 0 and 1 are used by the static instances. Any other value behaves like 1.
     */
    public WritingScreenLambda(int n) {
        this.variant = n;
    }
}
