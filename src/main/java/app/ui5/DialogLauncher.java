/*
 * Function2 adapter that lets Compose call NotificationSettingsScreen.ReminderToggleRow with
 * values captured at construction. invoke casts its arguments to a Composer and an Integer and
 * forwards the seven stored values in constructor order.
 */
package app.ui5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogLauncher implements Function2 {
    public final long backgroundColor;
    public final boolean dismissable;
    public final String message;
    public final Function1 onResult;
    public final String title;
    public final long textColor;
    public final long timeoutMs;

    /**
     * The three longs map in order to timeoutMs, textColor and backgroundColor.
     */
    public DialogLauncher(String str, String str2, boolean z, Function1 function1, long j, long j2, long j3, int i) {
        this.title = str;
        this.message = str2;
        this.dismissable = z;
        this.onResult = function1;
        this.timeoutMs = j;
        this.textColor = j2;
        this.backgroundColor = j3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The stored values go first in constructor order, followed by the composer and a
        // changed-flags value computed from a fixed constant.
        NotificationSettingsScreen.ReminderToggleRow(this.title, this.message, this.dismissable, this.onResult, this.timeoutMs, this.textColor, this.backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(1797175));
        return Unit.INSTANCE;
    }
}
