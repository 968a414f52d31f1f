/*
 * Binds five dialog arguments so that a later Compose (Composer, Int) call can render one of two
 * screens with them. The constructor stores the values and a case selector. invoke casts its first
 * argument to Composer and forwards the stored values to AppHelpers.DeactivateHardModeDialog when
 * the selector is 0, or to BaseDecoder.DayResetContent for any other value. Both calls get the
 * same fixed change mask from updateChangedFlags(55), and invoke returns Unit.
 */
package app.ui3;

import app.dayitem.AppHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.strings.LocalizedStrings;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.cyvaro.ui.ThemeStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChoiceInvoker implements Function2 {
    /**
     * 0 picks DeactivateHardModeDialog, and every other value, not only 1, falls through to
     * DayResetContent.
     */
    public final int caseIndex;
    public final ThemeStyle scope;
    public final int flags;
    public final Function0 onSelect;
    public final Function0 onDismiss;
    public final Modifier options;

    public ChoiceInvoker(ThemeStyle themeStyle, int i, Function0 function0, Function0 function02, Modifier modifier2, int i2, int i3) {
        this.caseIndex = i3;
        this.scope = themeStyle;
        this.flags = i;
        this.onSelect = function0;
        this.onDismiss = function02;
        this.options = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppHelpers.DeactivateHardModeDialog(this.scope, this.flags, this.onSelect, this.onDismiss, this.options, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                BaseDecoder.DayResetContent(this.scope, this.flags, this.onSelect, this.onDismiss, this.options, composer2, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
        }
        return Unit.INSTANCE;
    }
}
