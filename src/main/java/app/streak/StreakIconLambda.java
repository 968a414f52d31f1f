/*
 * Two composable bodies with no captured state beyond the variant. BAR (variant 0) draws a small
 * rounded Box filled with ThemeColors.accent. INCREASE_ICON (variant 1) draws the filled Add icon
 * with the text Increase. Both skip their content under the same composer test.
 */
package app.streak;

import app.theme.packed.ThemeColors;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import libbridge.RoundedCornerShapeKtBridge;
import libbridge.BackgroundKtBridge;
import libbridge.SizeKtBridge;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import libbridge.IconKtBridge;

public final class StreakIconLambda implements Function2 {

    /**
     * Shared instance that StreakPalette wraps in a ComposableLambdaImpl, and the one that
     * StreakPalette.increaseIcon wraps is the same for variant 1.
     */
    public static final StreakIconLambda BAR = new StreakIconLambda(0);

    public static final StreakIconLambda INCREASE_ICON = new StreakIconLambda(1);
    public final int $variant;

    public StreakIconLambda(int variant) { 
         this.$variant = variant; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip when inputs are unchanged and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Modifiers apply in order: width 12, then height 2, then the accent
                    // background shaped with RoundedCornerShape(1).
                    float width = 12;
                    BoxKt.Box(BackgroundKtBridge.background(SizeKtBridge.height(SizeKtBridge.width(Modifier.Companion, width), 2), ThemeColors.accent, RoundedCornerShapeKtBridge.RoundedCornerShape(1)), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Same test as variant 0, so both variants skip under identical conditions.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Increase is the icon's description text, drawn at size 18 in the same accent
                    // colour as the bar.
                    IconKtBridge.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Increase", SizeKtBridge.size(Modifier.Companion, 18), ThemeColors.accent, composer2, 3504, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
