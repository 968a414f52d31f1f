/*
 * Re-runs ComposeUtils.animatedDigit with the captured character, text style and modifier, so that
 * call can be repeated with only a Composer.
 */
package app.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import app.ui8.ComposeUtils;
import text.TextStyle2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconComposable implements Function2 {
    public final int $$changed;
    public final TextStyle2 $content;
    public final Modifier $icon;
    public final char $offsetX;

    public IconComposable(char c, TextStyle2 textStyle2, Modifier modifier2, int i) {
        this.$offsetX = c;
        this.$content = textStyle2;
        this.$icon = modifier2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast. The stored flags, with their lowest bit set, go
        // through updateChangedFlags instead, so a stored 4 becomes 5.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposeUtils.animatedDigit(this.$offsetX, this.$content, this.$icon, composer, i);
        return Unit.INSTANCE;
    }
}
