/*
 * Replays a TitleRow composable with two captured strings and a boolean. classId 0 targets
 * AffirmationScreens.TitleRow, and any other value targets DayItemBottomBar.TitleRow.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;
import app.screens.AffirmationScreens;
import app.analytics7.DayItemBottomBar;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitleLambda implements Function2 {
    public final int classId;
    public final boolean $value;
    public final String $version;
    public final String this$0;

    /**
     * classId is the fifth argument. this$0 and $version take the first and second strings, in
     * that order.
     */
    public TitleLambda(String str, String str2, boolean z, int i, int i2) {
        this.classId = i2;
        this.this$0 = str;
        this.$version = str2;
        this.$value = z;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flags are fixed at RecomposeScopeImplKt.updateChangedFlags(1). The fourth constructor argument is never stored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1 | 1);
                AffirmationScreens.TitleRow(this.this$0, this.$version, this.$value, composer, flags);
                return Unit.INSTANCE;
            // Any classId other than 0, including negative values, reaches DayItemBottomBar.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags are the same constant as in branch 0, so the two branches differ only
                // in their target.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1 | 1);
                DayItemBottomBar.TitleRow(this.this$0, this.$version, this.$value, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
