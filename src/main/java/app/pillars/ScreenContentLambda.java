/*
 * Restart body that calls PillarUi.showTaskIcon again with the captured title, subtitle, row and
 * column counts, changed flags and default mask.
 */
package app.pillars;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
    public final int flags;
    public final int $$default;
    public final String title;
    public final String subtitle;
    public final int rowCount;
    public final int columnCount;

    /**
     * The argument order (rowCount, columnCount, changed flags, default mask, title, subtitle)
     * differs from the order in which showTaskIcon takes them.
     */
    public ScreenContentLambda(int rowCount, int columnCount, int $$changed, int $$default, String title,
                        String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.flags = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set before updateChangedFlags, so stored flags of
        // 6 become 7; the incoming changed value is only type-checked.
        PillarUi.showTaskIcon(title, subtitle, rowCount, columnCount, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), $$default);
        return unit;
    }
}
