/*
 * Holds all the arguments of one SeasonScreensKt.mediaCard call and repeats that call on invoke
 * with the given Composer. The arguments are a theme, an index, four strings, a ScreenModel, three
 * booleans, a list, a StatItemModel, a Color and a Modifier. Three more ints feed the call's flag
 * parameters.
 */
package app.ui2;

import app.mood2.StatItemModel;
import app.cyvaro.ui.ThemeStyle;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class LayoutTask implements Function2 {
    public final ThemeStyle scene;
    public final int index;
    public final String title;
    public final ScreenModel holder;
    public final String subtitle;
    public final boolean visible;
    public final boolean enabled;
    public final boolean selected;
    public final String caption;
    public final List items;
    public final StatItemModel layout;
    public final Color painter;
    public final Modifier style;
    /**
     * widthHint, heightHint and gravity are not layout values. They become mediaCard's two flag
     * words and its final int argument.
     */
    public final int widthHint;
    public final int heightHint;
    public final int gravity;

    public LayoutTask(ThemeStyle themeStyle, int i10, String str, ScreenModel screenModel, String str2, boolean z10, boolean z11, boolean z12, String str3, List list, StatItemModel statItemModel, Color color2, Modifier modifier2, int i11, int i12, int i13) {
        this.scene = themeStyle;
        this.index = i10;
        this.title = str;
        this.holder = screenModel;
        this.subtitle = str2;
        this.visible = z10;
        this.enabled = z11;
        this.selected = z12;
        this.caption = str3;
        this.items = list;
        this.layout = statItemModel;
        this.painter = color2;
        this.style = modifier2;
        this.widthHint = i11;
        this.heightHint = i12;
        this.gravity = i13;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only the first flag word gets 1 ORed in; heightHint goes through updateChangedFlags as
        // it is. For example, widthHint 0 and heightHint 0 give updateChangedFlags(1) and
        // updateChangedFlags(0).
        int iH2 = RecomposeScopeImplKt.updateChangedFlags(this.widthHint | 1);
        int iH3 = RecomposeScopeImplKt.updateChangedFlags(this.heightHint);
        // The Composer cast happens here, after the Integer unboxing above, so a null second
        // argument fails before the first argument's type is checked.
        SeasonScreensKt.mediaCard(this.scene, this.index, this.title, this.holder, this.subtitle, this.visible, this.enabled, this.selected, this.caption, this.items, this.layout, this.painter, this.style, (Composer) obj, iH2, iH3, this.gravity);
        return Unit.INSTANCE;
    }
}
