/*
 * Replays CompareScreens.AssetItem with a captured k0_2 value, a SeasonPageViewModel and a
 * Modifier. The Composer comes from invoke's first argument, and the changed-flags value is
 * constant.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;
import app.compare.CompareScreens;
import app.rewards.SeasonPageViewModel;
import ba.k0_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemLambda implements Function2 {
    public final k0_2 $asset;
    public final int classId;
    /**
     * Holds the SeasonPageViewModel passed second to the constructor, not an enclosing instance.
     */
    public final SeasonPageViewModel this$0;
    public final Modifier $modifier;

    /**
     * The fourth int argument is not stored; only the fifth, classId, is kept.
     */
    public ItemLambda(k0_2 asset, SeasonPageViewModel seasonPageViewModel, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.$asset = asset;
        this.this$0 = seasonPageViewModel;
        this.$modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // A local, not a field. Branch 0 uses it where the other branches write the literal 1.
        int i = 1;
        // The cast expects a Composer as the first argument and a boxed Integer as the second;
        // anything else throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // All three branches make the same call. RecomposeScopeImplKt.updateChangedFlags(1 | 385) equals RecomposeScopeImplKt.updateChangedFlags(385), because 385
        // already has bit 0 set, so classId has no effect.
        switch (this.classId) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(i | 385);
                CompareScreens.AssetItem(this.$asset, this.this$0, this.$modifier, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1 | 385);
                CompareScreens.AssetItem(this.$asset, this.this$0, this.$modifier, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1 | 385);
                CompareScreens.AssetItem(this.$asset, this.this$0, this.$modifier, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
