/*
 * Composable body of a back-style button: draws a left arrow icon that mirrors in right-to-left
 * layouts, labelled "Return" for accessibility, at size 30.
 */
package app.ui.preview;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import libbridge.SizeKtBridge;
import libbridge.IconKtBridge;

public final class ReturnButtonContent implements Function2 {
    public static final ReturnButtonContent INSTANCE = new ReturnButtonContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedBits = ((Number) changedArg).intValue() & 3;
        // When the low two changed bits equal 2, no inputs changed, so if the composer allows
        // skipping, the previous output is kept.
        if (changedBits == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKtBridge.Icon(KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE), "Return", SizeKtBridge.size(Modifier.Companion, 30), 0L, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }
}
