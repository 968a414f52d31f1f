package app.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import app.ui8.ScreensKt2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Repeats the FaqItem call with the captured text, flags and callback.
 */
public final class TextComposable implements Function2 {
    public final Modifier $additionalSuggestions;
    public final Function0 $this_with;
    public final String $button1Text;
    public final boolean $button1TextId;
    public final boolean $clock;
    public final String $title;

    public TextComposable(String str, String str2, boolean z, Function0 function0, boolean z2, Modifier modifier2, int i) {
        this.$title = str;
        this.$button1Text = str2;
        this.$clock = z;
        this.$this_with = function0;
        this.$button1TextId = z2;
        this.$additionalSuggestions = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Uses the fixed flags 3127 instead of a captured mask, so every call passes the same
        // flags.
        int i = RecomposeScopeImplKt.updateChangedFlags(3127);
        ScreensKt2.FaqItem(this.$title, this.$button1Text, this.$clock, this.$this_with, this.$button1TextId, this.$additionalSuggestions, composer, i);
        return Unit.INSTANCE;
    }
}
