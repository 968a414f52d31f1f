/*
 * Restart callback that redraws one HouseItem: it captures the ThemeStyle, House, Modifier, float
 * and boolean arguments plus the caller's change and default bitmasks, and replays them into
 * SeasonScreensKt.HouseItem with the Composer it receives.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class AnimLambda implements Function2 {
    public final ThemeStyle $itemData;
    public final House $mScope;
    public final Modifier $playlists;
    public final float $focusSession;
    public final boolean $isWordGameActive;
    public final int $changed;
    public final int $default;

    public AnimLambda(ThemeStyle themeStyle, House house, Modifier modifier, float f, boolean z, int i, int i2) {
        this.$itemData = themeStyle;
        this.$mScope = house;
        this.$playlists = modifier;
        this.$focusSession = f;
        this.$isWordGameActive = z;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is unboxed and ignored. The stored change mask gets its lowest bit set,
        // marking the call as forced, and is then normalized by updateChangedFlags before being
        // passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SeasonScreensKt.HouseItem(this.$itemData, this.$mScope, this.$playlists, this.$focusSession, this.$isWordGameActive, composer, flags, this.$default);
        return Unit.INSTANCE;
    }
}
