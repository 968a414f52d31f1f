/*
 * Holds three strings and a flags word. On invoke it passes them with the Composer to
 * guestPassCard for kind 0, or to iconTextRow for any other kind.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleBlockLambda implements Function2{
    public final String title;
    public final String subtitle;
    public final String caption;
    public final int flags;
    public final int kind;

    /**
     * Note the order: flags first, then kind, then the three strings.
     */
    public TitleSubtitleBlockLambda(int i, int i2, String str, String str2, String str3) {
        this.kind = i2;
        this.title = str;
        this.subtitle = str2;
        this.caption = str3;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.caption;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches set the lowest bit of flags and differ only in the target; every non-zero
        // kind, negatives included, selects iconTextRow.
        switch (this.kind) {
            case 0:
                int iH = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                app.ui2.SeasonScreensKt.guestPassCard(str, str2, str3, composer, iH);
                return Unit.INSTANCE;
            default:
                int iH2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                app.login.LoginScreenKt.iconTextRow(str, str2, str3, composer, iH2);
                return Unit.INSTANCE;
        }
    }
}
