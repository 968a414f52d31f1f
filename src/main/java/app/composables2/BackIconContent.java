/*
 * Composable body that draws the DayComposables.getArrowBack() vector tinted with
 * ColorBridge.getWhite() and given the content description "Back". BackIconSingletons wraps the
 * shared INSTANCE.
 */
package app.composables2;

import app.ui.habit.DayComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;
import libbridge.ColorBridge;
import libbridge.IconKtBridge;

public final class BackIconContent implements Function2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    public BackIconContent() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Composer composerImpl;
        // Skips the content when nothing changed.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            // This line runs only when the low two bits equal 2 and the composer is skipping. For
            // example, a changed value of 6 gives 6 & 3 = 2 and ends here, while a value of 1
            // always goes on to draw the icon.
            composerImpl.skipToGroupEnd();
        } else {
            IconKtBridge.Icon(DayComposables.getArrowBack(), "Back", null, ColorBridge.getWhite(), composer, 3120, 4);
        }
        return Unit.INSTANCE;
    }
}
