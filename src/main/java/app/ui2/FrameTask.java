/*
 * Keeps the six arguments shared by two stat-card composables, HabitPreviews.StatCard and
 * SeasonScreensKt.showStatCard, and on invoke repeats whichever call mode selects, using the given
 * Composer. mode comes from the last constructor argument: 0 picks StatCard and any other value
 * picks showStatCard.
 */
package app.ui2;

import app.focus.RankTier;
import app.cyvaro.ui.ThemeStyle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class FrameTask implements Function2 {
    public final int mode;
    public final ThemeStyle scene;
    public final long durationMs;
    public final RankTier owner;
    public final String label;
    public final String tag;
    public final float scale;
    /**
     * flags is the flag word for the call. Both branches OR 1 into it before updateChangedFlags,
     * so flags 4 becomes 5.
     */
    public final int flags;

    /**
     * The argument order differs from the field order: the int before last is flags and the last
     * int is mode.
     */
    public FrameTask(ThemeStyle themeStyle, long j10, RankTier rankTier, String str, String str2, float f10, int i10, int i11) {
        this.mode = i11;
        this.scene = themeStyle;
        this.durationMs = j10;
        this.owner = rankTier;
        this.label = str;
        this.tag = str2;
        this.scale = f10;
        this.flags = i10;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HabitPreviews.StatCard(this.scene, this.durationMs, this.owner, this.label, this.tag, this.scale, composer, iH2);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SeasonScreensKt.showStatCard(this.scene, this.durationMs, this.owner, this.label, this.tag, this.scale, composer2, iH3);
                break;
        }
        return Unit.INSTANCE;
    }
}
