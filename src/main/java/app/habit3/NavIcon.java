/*
 * A two-argument composable function that draws one of two icons, picked by variant. Variant 0
 * draws the auto-mirrored left arrow labelled "Back" at size 24 in ICON_COLOR. Every other variant
 * draws the filled Close icon labelled "Close" at size 18, in ICON_COLOR at 0.7 alpha. BACK_ICON
 * and CLOSE_ICON are the shared instances that the icon holder classes wrap.
 */
package app.habit3;


import libbridge.IconKtBridge;

import app.mood.EntrySuggestionComposables;


import androidx.compose.ui.graphics.Color;


import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import libbridge.SizeKtBridge;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;

public final class NavIcon implements Function2 {
    public static final NavIcon BACK_ICON = new NavIcon(0);
    public static final NavIcon CLOSE_ICON = new NavIcon(1);
    /**
     * Only 0 is checked; any other value draws the close icon.
     */
    public final int variant;

    public NavIcon(int variant) {
        this.variant = variant;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                // When the low two bits of the changed flags equal 2 and the composer reports that
                // it is skipping, the group is skipped and nothing is drawn again.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconKtBridge.Icon(EntrySuggestionComposables.getAutoMirroredKeyboardArrowLeft(), "Back", SizeKtBridge.size(Modifier.Companion, 24), Color.ICON_COLOR, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            // This branch runs for CLOSE_ICON and any other non-zero variant.
            default: {
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconKtBridge.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Close", SizeKtBridge.size(Modifier.Companion, 18), Color.copyWithAlpha(0.7f, Color.ICON_COLOR), composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
