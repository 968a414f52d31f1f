/*
 * Captures every argument of one of two card composables and calls it again with a fresh Composer.
 * Variant 0 feeds HabitPreviews.StreakCard and any other variant feeds
 * BrutalistComponents.TaskSuggestion. Three fields, kind, payload and trailing, change type with
 * the variant and are cast back in invoke. StreakCard gets one change mask built from
 * changedFlags, while TaskSuggestion gets two: the first built from thirdNumber with bit 0 set,
 * the second from changedFlags as given.
 */
package app.ui2;

import app.cyvaro.ui.ThemeStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SessionActionLambda implements Function2 {
    /** Selects which composable this lambda invokes. */
    public final int variant;
    public final ThemeStyle style;
    public final int firstNumber;
    public final int secondNumber;
    /**
     * A CardVariant for variant 0 and a CardTint otherwise; typed Enum so both fit.
     */
    public final Enum kind;
    public final String title;
    public final String subtitle;
    /**
     * The third click callback for variant 0, the item List for variant 1.
     */
    public final Object payload;
    public final String label;
    public final String caption;
    /**
     * The Function2 content slot for variant 0, a trailing String for variant 1.
     */
    public final Object trailing;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;
    public final Modifier modifier;
    /**
     * Variant 0 passes it as a plain argument; variant 1 uses it as the first change mask.
     */
    public final int thirdNumber;
    /**
     * The only change mask for variant 0, and the second mask for variant 1, which gets no forced
     * bit.
     */
    public final int changedFlags;
    /**
     * Handed through unchanged as the last argument of either target.
     */
    public final int defaultFlags;

    public SessionActionLambda(ThemeStyle style, CardVariant cardVariant, String title, String subtitle, String label, String caption, int firstNumber, int secondNumber, int thirdNumber, boolean enabled, Function0 onClick, Function0 onSecondaryClick, Function0 onThirdClick, Modifier modifier, Function2 content, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.style = style;
        this.kind = cardVariant;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.caption = caption;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        // The third callback has no field of its own and is parked in payload, which case 0 casts
        // back to Function0.
        this.payload = onThirdClick;
        this.modifier = modifier;
        this.trailing = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public SessionActionLambda(ThemeStyle style, int firstNumber, int secondNumber, CardTint cardTint, String title, String subtitle, List items, String label, String caption, String trailingText, boolean enabled, Function0 onClick, Function0 onSecondaryClick, Modifier modifier, int thirdNumber, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.style = style;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.kind = cardTint;
        this.title = title;
        this.subtitle = subtitle;
        this.payload = items;
        this.label = label;
        this.caption = caption;
        this.trailing = trailingText;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.modifier = modifier;
        this.thirdNumber = thirdNumber;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                CardVariant cardVariant = (CardVariant) this.kind;
                Function0 onThirdClick = (Function0) this.payload;
                Function2 content = (Function2) this.trailing;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // With changedFlags 6 StreakCard gets updateChangedFlags(7), and thirdNumber goes
                // in as an ordinary argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HabitPreviews.StreakCard(this.style, cardVariant, this.title, this.subtitle, this.label, this.caption, this.firstNumber, this.secondNumber, this.thirdNumber, this.enabled, this.onClick, this.onSecondaryClick, onThirdClick, this.modifier, content, composer, changed, this.defaultFlags);
                break;
            }
            default: {
                CardTint cardTint = (CardTint) this.kind;
                List items = (List) this.payload;
                String trailingText = (String) this.trailing;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Worked case: thirdNumber 4 gives updateChangedFlags(5), while changedFlags 8
                // gives updateChangedFlags(8), since only the first mask gets bit 0.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.thirdNumber | 1);
                int changedSecond = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
                BrutalistComponents.TaskSuggestion(this.style, this.firstNumber, this.secondNumber, cardTint, this.title, this.subtitle, items, this.label, this.caption, trailingText, this.enabled, this.onClick, this.onSecondaryClick, this.modifier, composer, changed, changedSecond, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
