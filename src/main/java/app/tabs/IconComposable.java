package app.tabs;

import core.Unit;
import functions.Function2;
import modifiers.Modifier2;
import runtime.Composer;
import runtime.Updater;
import app.ui8.ComposeUtils;
import text.TextStyle2;

/**
 * Repeats the animatedDigit call with its captured arguments and flags.
 */
public final class IconComposable implements Function2 {
    public final int $$changed;
    public final TextStyle2 $content;
    public final Modifier2 $icon;
    public final char $offsetX;

    public IconComposable(char c, TextStyle2 textStyle2, Modifier2 modifier2, int i) {
        this.$offsetX = c;
        this.$content = textStyle2;
        this.$icon = modifier2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the captured mask before passing it on. For example, 6 becomes 7.
        int i = Updater.updateChangedFlags(this.$$changed | 1);
        ComposeUtils.animatedDigit(this.$offsetX, this.$content, this.$icon, composer, i);
        return Unit.INSTANCE;
    }
}
