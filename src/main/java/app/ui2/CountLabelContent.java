/*
 * Draws one small piece of Compose content from a single int value, chosen by variant: a full-size
 * drawable image, a season title, a main-quest chip, a weekly frequency label or a plain count.
 * Each branch takes the Composer from the first argument and the changed flags from the second. A
 * branch skips drawing when Compose reports nothing changed and the composer is skipping, and
 * every branch returns Unit.
 */
package app.ui2;

import app.rewards.SeasonPageViewModel;
import app.strings.LocalizedStrings;
import app.ui.AppHelpers;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import libbridge.ColorBridge;
import libbridge.TextKtBridge;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class CountLabelContent implements Function2 {
    // Selects which label variant this instance draws.
    public final int variant;
    /**
     * Its meaning depends on variant: a drawable resource id for 0 and 2, a season argument for 1,
     * the chip argument for 3, a days-per-week count for 4, and otherwise a count shown as text.
     */
    public final int value;

    /**
     * value and variant are both plain ints, so a call with the two swapped still compiles but
     * draws the wrong branch.
     */
    public CountLabelContent(int value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // When the low two bits of the changed flags equal 2, no input changed. If the
                // composer also allows skipping, skipToGroupEnd keeps the previous output instead
                // of drawing again.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Fills all available space with the painter loaded from resource id value;
                    // variant 2 makes the identical call.
                    ImageKt.Image(PainterResources_androidKt.painterResource(this.value, composer, 0), null, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, ContentScale.Companion.a, 0.0f, null, composer, 25008, 104);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Looks up the season title for value, passes it through
                    // LocalizedStrings.format and draws it at 13 sp.
                    TextKtBridge.Text(LocalizedStrings.INSTANCE.format(SeasonPageViewModel.getSeasonTitle(this.value)), null, 0L, TextUnitKt.getSp(13), null, FontWeight.q0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ImageKt.Image(PainterResources_androidKt.painterResource(this.value, composer, 0), null, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, ContentScale.Companion.a, 0.0f, null, composer, 25008, 104);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AppHelpers.MainQuestChip(this.value, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Value 7 shows the fixed "Everyday" string. Any other value, for example 3,
                    // goes to the "%1$d times a week" pattern with 3 as its argument. Both are
                    // drawn white at 14 sp.
                    TextKtBridge.Text(this.value == 7 ? LocalizedStrings.INSTANCE.format("Everyday") : LocalizedStrings.INSTANCE.format("%1$d times a week", Integer.valueOf(this.value)), null, ColorBridge.getWhite(), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            // Reached for every variant other than 0 to 4, negative numbers included.
            default: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Value 8 shows "Complete (8)"; any other number, for example 5, is shown as
                    // "5", white at 12 sp.
                    TextKtBridge.Text(this.value == 8 ? "Complete (8)" : String.valueOf(this.value), null, ColorBridge.getWhite(), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant to 1, the season title; the view model argument is neither stored nor read.
     */
    public CountLabelContent(SeasonPageViewModel viewModel, int value) {
        this.variant = 1;
        this.value = value;
    }
}
