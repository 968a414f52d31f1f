/*
 * Restart block for SeasonScreensKt.GoalCard. It stores the card's six strings, icon resource id,
 * content description, modifier and ThemeStyle. On invoke it calls GoalCard again with two changed
 * masks and a trailing int, all derived from constructor arguments or constants.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cyvaro.ui.ThemeStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda6 implements Function2 {
    public final String actionLabel;
    public final int actionIconRes;
    public final String caption;
    public final ThemeStyle changed;
    public final int changedFlags;
    public final String contentDescription;
    public final String description;
    public final int expected;
    public final String footer;
    public final String subtitle;
    public final Modifier textStyle;
    public final String title;

    /**
     * Fields follow position, not parameter names. The Modifier goes to textStyle and the
     * ThemeStyle to changed. i3 becomes changedFlags and i4 becomes expected, which invoke passes
     * as the last argument.
     */
    public ComposableLambda6(String modifier, String modifier2, String str, String str2, String str3, String str4, int i, String str5, Modifier modifier3, ThemeStyle modifier4, int i2, int i3, int i4) {
        this.title = modifier;
        this.subtitle = modifier2;
        this.description = str;
        this.caption = str2;
        this.footer = str3;
        this.actionLabel = str4;
        this.actionIconRes = i;
        this.contentDescription = str5;
        this.textStyle = modifier3;
        this.changed = modifier4;
        this.changedFlags = i3;
        this.expected = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The first mask is a fixed constant run through updateChangedFlags. Only the second mask
        // comes from the stored changedFlags.
        int iH = RecomposeScopeImplKt.updateChangedFlags(115043767);
        int iH2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        SeasonScreensKt.GoalCard(this.title, this.subtitle, this.description, this.caption, this.footer, this.actionLabel, this.actionIconRes, this.contentDescription, this.textStyle, this.changed, composer, iH, iH2, this.expected);
        return Unit.INSTANCE;
    }
}
