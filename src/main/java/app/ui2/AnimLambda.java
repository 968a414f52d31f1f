package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import nr.Function2;
import w2.Composer;
import yq.Unit;

/**
 * Calls HouseItem again with the captured values. Only $changed is altered, and $default passes
 * through as captured.
 */
public final class AnimLambda implements Function2 {
    public final ThemeStyle $itemData;
    public final House $mScope;
    public final i3.s_2 $playlists;
    public final float $focusSession;
    public final boolean $isWordGameActive;
    public final int $changed;
    public final int $default;

    public AnimLambda(ThemeStyle themeStyle, House house, i3.s_2 modifier, float f, boolean z, int i, int i2) {
        this.$itemData = themeStyle;
        this.$mScope = house;
        this.$playlists = modifier;
        this.$focusSession = f;
        this.$isWordGameActive = z;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // nr.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before H. For example, 8 becomes 9; an odd value is unchanged.
        int flags = w2.b_2.H(this.$changed | 1);
        SeasonScreensKt.HouseItem(this.$itemData, this.$mScope, this.$playlists, this.$focusSession, this.$isWordGameActive, composer, flags, this.$default);
        return Unit.INSTANCE;
    }
}
