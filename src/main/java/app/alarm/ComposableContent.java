/*
 * Provides four composable content bodies, selected by branch and shared as static singletons.
 * Branches 0 and 2 draw the same thin gray horizontal divider. Branch 1 draws the "Notification
 * Settings" title, and the default branch draws the "Select Apps to Block" title. Each body is a
 * Function2 of Composer and changed flags, which the lambda holder classes wrap in
 * ComposableLambdaImpl. Every branch applies the same skip test before emitting anything.
 */
package app.alarm;

import app.fonts.FontFamilies;
import app.strings.LocalizedStrings;
import libbridge.DividerKtBridge;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;
import libbridge.ColorBridge;
import libbridge.TextKtBridge;

public final class ComposableContent implements Function2 {
    public static final ComposableContent spacerContent = new ComposableContent(0);
    public static final ComposableContent notificationSettingsScreen = new ComposableContent(1);
    public static final ComposableContent spacerContentAlt = new ComposableContent(2);
    public static final ComposableContent selectAppsScreen = new ComposableContent(3);

    /**
     * 0 is spacerContent, 1 is notificationSettingsScreen and 2 is spacerContentAlt. Any other
     * value is selectAppsScreen.
     */
    public final int branch;

    public ComposableContent(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (branch) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Content is emitted unless the low two bits of the flags equal 2 and getSkipping()
                // returns true. In that case only skipToGroupEnd() is called.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The divider has thickness 1f and uses the gray color copied at 0.5 alpha.
                    // The modifier is null.
                    DividerKtBridge.HorizontalDivider(null, 1f, ColorBridge.copy(ColorBridge.getGray(), 0.5f), composer, 432, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Uses the same skip test as branch 0.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The title passes through LocalizedStrings.format before display and is set
                    // at 20 sp in a weight-700 font. The remaining Text arguments are defaults.
                    String title = LocalizedStrings.INSTANCE.format("Notification Settings");
                    FontFamily fontFamily = FontFamilies.loadSohne(700, 2, composer, false);
                    TextKtBridge.Text(title, null, 0L, TextUnitKt.getSp(20), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130998);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    DividerKtBridge.HorizontalDivider(null, 1f, ColorBridge.copy(ColorBridge.getGray(), 0.5f), composer, 432, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String title = LocalizedStrings.INSTANCE.format("Select Apps to Block");
                    // Identical to branch 1 except for the text and the font family loader, which
                    // also uses weight 700.
                    FontFamily fontFamily = FontFamilies.loadInstrumentSans(700, 2, composer, false);
                    TextKtBridge.Text(title, null, 0L, TextUnitKt.getSp(20), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130998);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
