/*
 * Restart callback for SeasonScreensKt.renderItems. It captures a ThemeStyle, a long, a List and a
 * Modifier plus change and default bitmasks, and replays them with the Composer that is passed to
 * invoke.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ListSendLambda implements Function2 {
    public final ThemeStyle $fs;
    public final long $mAudioFocus;
    public final List $theme;
    public final Modifier $ui;
    public final int $changed;
    public final int $default;

    public ListSendLambda(ThemeStyle themeStyle, long j, List list, Modifier modifier, int i, int i2) {
        this.$fs = themeStyle;
        this.$mAudioFocus = j;
        this.$theme = list;
        this.$ui = modifier;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the change mask is adjusted, by setting its lowest bit and running
        // updateChangedFlags. The default mask is forwarded as stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SeasonScreensKt.renderItems(this.$fs, this.$mAudioFocus, this.$theme, this.$ui, composer, flags, this.$default);
        return Unit.INSTANCE;
    }
}
