/*
 * Stores the arguments of one of two dialog calls and replays that call when invoke receives a
 * Composer. The constructor that was used fixes mode, and invoke sends mode 0 to showFeaturedCard
 * and mode 1, through default, to LogProgressDialog, casting item and modifier back as that mode
 * requires.
 */
package app.ui2;

import app.ui8.FoodLogScreens;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two dialogs share these fields. Mode 0 keeps an Integer in item and an Modifier in modifier, and
 * mode 1 keeps a DayItem and a second click lambda.
 */
public final class DayItemLambda implements Function2 {
    public final int mode;
    public final float alpha;
    public final String subtitle;
    public final String caption;
    /**
     * Holds an Integer in mode 0 and a DayItem in mode 1, and invoke casts it according to mode.
     */
    public final Object item;
    public final String label;
    public final Function0 onClick;
    public final int changedBits;
    public final String title;
    public final Object modifier;

    public DayItemLambda(String title, String subtitle, float alpha, String caption, String label, Integer value, Function0 onClick, Modifier modifier, int changedBits, int defaultBits) {
        this.mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.alpha = alpha;
        this.caption = caption;
        this.label = label;
        this.item = value;
        this.onClick = onClick;
        this.modifier = modifier;
        // Mode 0 stores defaultBits in this field, and invoke passes it as the default mask next
        // to a constant flag word.
        this.changedBits = defaultBits;
    }

    public DayItemLambda(String title, float alpha, String subtitle, String description, DayItem dayItem, String suggestedContent, Function0 onClick, Function0 onClick2, int changedBits) {
        this.mode = 1;
        this.title = title;
        this.alpha = alpha;
        this.subtitle = subtitle;
        this.caption = description;
        this.item = dayItem;
        this.label = suggestedContent;
        this.onClick = onClick;
        // The second click lambda goes into the Object field modifier because mode 1 has no
        // Modifier to store.
        this.modifier = onClick2;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (this.mode) {
            default:
                // Any mode other than 0 ends here. modifier is cast back to Function0, and the
                // flags get their low bit forced, so for example 2 becomes 3.
                FoodLogScreens.LogProgressDialog(this.title, this.alpha, this.subtitle, this.caption, (DayItem) this.item, this.label, this.onClick, (Function0) this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 0:
                // The change flags here are the constant 439, with no stored value mixed in, and
                // the stored field goes last as the default mask.
                ComposableDialogs.showFeaturedCard(this.title, this.subtitle, this.alpha, this.caption, this.label, (Integer) this.item, this.onClick, (Modifier) this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(439), this.changedBits);
                break;
        }
        return Unit.INSTANCE;
    }
}
