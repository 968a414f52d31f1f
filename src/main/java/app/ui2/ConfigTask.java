/*
 * Captures every argument of a SeasonScreensKt.ScheduleItem call (five strings, two booleans,
 * three callbacks, a Modifier and two ints) so that invoke can repeat that call with the Composer
 * it is handed. All fields are final, so each invoke passes the same values.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigTask implements Function2 {
    public final String title;
    public final String subtitle;
    public final String prefix;
    public final String suffix;
    public final String label;
    public final boolean visible;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onHover;
    public final Function0 onDismiss;
    public final Modifier style;
    /**
     * sizeHint is not a size. invoke ORs 1 into it, runs the result through updateChangedFlags,
     * and passes that as the call's flag argument.
     */
    public final int sizeHint;
    /**
     * flags goes through unchanged as ScheduleItem's last argument.
     */
    public final int flags;

    public ConfigTask(String str, String str2, String str3, String str4, String str5, boolean z10, boolean z11, Function0 function0, Function0 function02, Function0 function03, Modifier modifier2, int i10, int i11) {
        this.title = str;
        this.subtitle = str2;
        this.prefix = str3;
        this.suffix = str4;
        this.label = str5;
        this.visible = z10;
        this.enabled = z11;
        this.onClick = function0;
        this.onHover = function02;
        this.onDismiss = function03;
        this.style = modifier2;
        this.sizeHint = i10;
        this.flags = i11;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored sizeHint of 6 becomes 7 before updateChangedFlags, and a stored 7
        // stays 7.
        int iH2 = RecomposeScopeImplKt.updateChangedFlags(this.sizeHint | 1);
        SeasonScreensKt.ScheduleItem(this.title, this.subtitle, this.prefix, this.suffix, this.label, this.visible, this.enabled, this.onClick, this.onHover, this.onDismiss, this.style, composer, iH2, this.flags);
        return Unit.INSTANCE;
    }
}
