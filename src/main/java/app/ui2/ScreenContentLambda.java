/*
 * Stores the arguments of DayResetCard, WheelPickerColumn, PhotoPickerSheet or
 * TextUnits.actionSheet in six untyped fields and an int, and replays the chosen call when invoked
 * with a Composer. Each field's meaning depends on caseIndex, so each constructor and its matching
 * case must agree on which field carries which argument. value is an ordinary argument in cases 0
 * and 2, but in cases 1 and 3 it serves as the changed flags, with bit 1 ORed in.
 */
package app.ui2;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import executors.TextUnits;
import app.lifereset.ui.LifeResetScreensKt;
import app.cyvaro.ui.ThemeStyle;
import app.ui.shared.UiHelpersKt;
import app.widget.BadgeType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements Function2 {
    public final int caseIndex;
    public final int value;
    public final Object first;
    public final Object second;
    public final Object text;
    public final Object label;
    public final Object items;
    public final Object modifier;

    /**
     * Selects case 3. third and fourth are kept in items and modifier, and the default branch
     * reads them back as the third and fourth actions.
     */
    public ScreenContentLambda(String text, String label, Function0 first, Function0 second, Function0 third, Function0 fourth, int value) {
        this.caseIndex = 3;
        this.text = text;
        this.label = label;
        this.first = first;
        this.second = second;
        this.items = third;
        this.modifier = fourth;
        this.value = value;
    }

    /**
     * Selects case 1. selected stays an Object and goes to WheelPickerColumn without a cast, and
     * value becomes that picker's changed flags.
     */
    public ScreenContentLambda(List list, Object selected, Function1 onSelect, Function1 labelOf, String text, Modifier modifier, int value) {
        this.caseIndex = 1;
        this.items = list;
        this.first = selected;
        this.second = onSelect;
        this.label = labelOf;
        this.text = text;
        this.modifier = modifier;
        this.value = value;
    }

    /**
     * Used for cases 0 and 2. mode must be a ScreenMode when caseIndex is 0 and a BadgeType when
     * it is 2, or the cast in invoke throws ClassCastException.
     */
    public ScreenContentLambda(Object first, Enum<?> mode, int value, Object text, Object label, Object items, Object modifier, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = mode;
        this.value = value;
        this.text = text;
        this.label = label;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                ThemeStyle themeStyle = (ThemeStyle) this.first;
                ScreenMode screenMode = (ScreenMode) this.second;
                int number = this.value;
                String text = (String) this.text;
                String label = (String) this.label;
                List list = (List) this.items;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                // Uses a fixed flags constant and does not take it from value, which here is the
                // card's number argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(28081);
                HabitPreviews.DayResetCard(themeStyle, screenMode, number, text, label, list, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) this.items;
                Function1 onSelect = (Function1) this.second;
                Function1 labelOf = (Function1) this.label;
                String text = (String) this.text;
                Modifier modifier = (Modifier) this.modifier;
                int changedFlags = this.value;
                Composer composer = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                UiHelpersKt.WheelPickerColumn(list, this.first, onSelect, labelOf, text, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Bitmap bitmap = (Bitmap) this.first;
                BadgeType badgeType = (BadgeType) this.second;
                // Here text carries a Function1 callback, not a string, and the three Function0
                // actions come from label, items and modifier, in that order.
                Function1 onPicked = (Function1) this.text;
                Function0 firstAction = (Function0) this.label;
                Function0 secondAction = (Function0) this.items;
                Function0 thirdAction = (Function0) this.modifier;
                Composer composer = (Composer) obj;
                // value is forwarded as the third argument of PhotoPickerSheet, while the flags
                // come from a fixed constant.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1572865);
                LifeResetScreensKt.PhotoPickerSheet(bitmap, badgeType, this.value, onPicked, firstAction, secondAction, thirdAction, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for caseIndex 3 and for any value not matched above. An index from the
            // general constructor that lands here fails at the first cast whose field type does
            // not fit.
            default: {
                String text = (String) this.text;
                String label = (String) this.label;
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.items;
                Function0 fourthAction = (Function0) this.modifier;
                Composer composer = (Composer) obj;
                TextUnits.actionSheet(text, label, firstAction, secondAction, thirdAction, fourthAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
