/*
 * Replays one of two composable calls that share a title string, a Modifier and an alpha float,
 * with two more values kept in the untyped arg0 and arg1. The constructor picks the target:
 * selector 0 calls HabitPreviews.StyleCard and selector 1 calls LoginScreenKt.nameAvatar. Each
 * target gets updateChangedFlags(changedFlags | 1) followed by the untouched defaultFlags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionLambda implements Function2 {
    public final int selector;

    public final String title;
    public final Modifier style;
    public final float alpha;
    /**
     * Holds a ThemeStyle for selector 0 and a Color for selector 1; arg1 holds a RankTier or a
     * Function2 to match.
     */
    public final Object arg0;
    public final Object arg1;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Selector 1 constructor; the enabled parameter is stored as defaultFlags.
     */
    public ComposeSectionLambda(String title, Modifier style, float alpha, Color value, Function2 modifier, int changedFlags, int enabled) {
        this.selector = 1;
        this.title = title;
        this.style = style;
        this.alpha = alpha;
        this.arg0 = value;
        this.arg1 = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (selector) {
            case 0: {
                HabitPreviews.StyleCard(
                        (app.cyvaro.ui.ThemeStyle) this.arg0,
                        (app.focus.RankTier) this.arg1,
                        this.title,
                        this.style,
                        this.alpha,
                        (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.defaultFlags);
                break;
            }
            default: {
                app.login.LoginScreenKt.nameAvatar(
                        this.title,
                        this.style,
                        this.alpha,
                        (Color) this.arg0,
                        (Function2) this.arg1,
                        (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Selector 0 constructor with shifted parameter names: the RankTier named title goes to arg1,
     * the String named style becomes the title field, and the Modifier named tier becomes the
     * style field.
     */
    public ComposeSectionLambda(app.cyvaro.ui.ThemeStyle arg0, app.focus.RankTier title, String style, Modifier tier, float alpha, int changedFlags, int defaultFlags) {
        this.selector = 0;
        this.arg0 = arg0;
        this.arg1 = title;
        this.title = style;
        this.style = tier;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
