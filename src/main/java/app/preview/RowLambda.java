package app.preview;

import app.ui8.ComposeHelpersKt2;
import app.ui8.ComposeUtils;

public final class RowLambda implements nr.Function2 {
    public final int variant;
    public final app.cyvaro.ui.ThemeStyle style;
    public final String title;
    public final nr.Function0 onClick;
    public final i3.s_2 modifier;
    public final boolean checked;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order selects the target. This constructor, with String before Function0, sets
     * variant 0, which calls ComposeHelpersKt2.RowItem.
     */
    public RowLambda(app.cyvaro.ui.ThemeStyle style, String title, nr.Function0 onClick, i3.s_2 modifier, boolean checked, int changed, int defaults) {
        this.variant = 0;
        this.style = style;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 goes to ComposeHelpersKt2. Any other variant calls ComposeUtils, and both
        // branches force the lowest bit of changed, so 2 becomes 3.
        switch (variant) {
            case 0:
                w2.Composer composer = (w2.Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpersKt2.RowItem(w2.b_2.H(changed | 1), defaults, modifier, title, onClick, style, composer, checked);
                return yq.Unit.INSTANCE;
            default:
                w2.Composer composer2 = (w2.Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.RowItem(w2.b_2.H(changed | 1), defaults, modifier, title, onClick, style, composer2, checked);
                return yq.Unit.INSTANCE;
        }
    }

    /**
     * This order, with Function0 first and String after modifier, sets variant 1 and so calls
     * ComposeUtils.RowItem. Swapping constructor parameters changes the target.
     */
    public RowLambda(app.cyvaro.ui.ThemeStyle style, nr.Function0 onClick, i3.s_2 modifier, String title, boolean checked, int changed, int defaults) {
        this.variant = 1;
        this.style = style;
        this.onClick = onClick;
        this.modifier = modifier;
        this.title = title;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }
}
