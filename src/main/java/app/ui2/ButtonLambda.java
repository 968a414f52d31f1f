/*
 * Single restart callback class shared by five composables, picked by the final variant field.
 * Each constructor stores its arguments into the same ten fields and fixes the variant. invoke
 * switches on the variant, casts the loosely typed slots back and replays the call with the given
 * Composer. Because the slots are reused, the meaning of $path, $extra and $trailing depends on
 * the variant, so a constructor and its switch case must be changed together.
 */
package app.ui2;

import app.pledge.PauseScreens;
import app.onboarding3.NotificationPermissionKt;
import app.cyvaro.ui.ThemeStyle;
import app.ui8.SearchActions;
import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ButtonLambda implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 through 4. Any value other than 0 to 3 falls
     * through to the ActionRow branch.
     */
    public final int variant;
    public final String $label;
    /**
     * Object-typed slots whose runtime type depends on the variant. For example, $path is a String
     * in variants 0, 2, 3 and 4 but a ThemeStyle in variant 1.
     */
    public final Object $path;
    public final boolean $flag;
    public final Function0 $text;
    public final Object $extra;
    public final boolean $secondFlag;
    public final Object $trailing;
    public final int $changed;
    public final int $default;

    /**
     * Variant 3: $path is a String, $extra a Function1, and $trailing the Modifier.
     */
    public ButtonLambda(String str, String str2, boolean z, Function0 function0, Function1 function1, boolean z2, Modifier modifier, int i, int i2) {
        this.variant = 3;
        this.$label = str;
        this.$path = str2;
        this.$flag = z;
        this.$text = function0;
        this.$extra = function1;
        this.$secondFlag = z2;
        this.$trailing = modifier;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the Composer, unboxes and discards the int argument, and sets the
        // lowest bit of $changed before updateChangedFlags so the replayed composable runs as
        // forced. $default is passed unchanged.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int i = this.$default;
                HabitPreviews.OptionCard(this.$label, (String) this.$path, this.$flag, this.$secondFlag, this.$text, (Function0) this.$extra, (Modifier) this.$trailing, composer, flags, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int i2 = this.$default;
                // Variant 1 reads $path as the ThemeStyle and $extra as a nullable Integer,
                // matching the ThemeStyle constructor that takes an Integer.
                AppUtils.CountedOption((ThemeStyle) this.$path, this.$label, this.$flag, (Integer) this.$extra, this.$secondFlag, this.$text, (Modifier) this.$trailing, composer2, flags2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int i3 = this.$default;
                // In variant 2, $trailing holds a String rather than the Modifier. $extra is a
                // second Function0, and $flag comes first.
                PauseScreens.PauseScreen(this.$flag, this.$label, (String) this.$path, (String) this.$trailing, this.$secondFlag, this.$text, (Function0) this.$extra, composer3, flags3, i3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int i4 = this.$default;
                // The call order differs from the stored order here: ReminderCard takes $text and
                // $extra before $secondFlag.
                NotificationPermissionKt.ReminderCard(this.$label, (String) this.$path, this.$flag, this.$text, (Function1) this.$extra, this.$secondFlag, (Modifier) this.$trailing, composer4, flags4, i4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                int i5 = this.$default;
                String str = this.$label;
                // The default branch serves variant 4, where the ThemeStyle lives in $extra and is
                // passed first.
                SearchActions.ActionRow((ThemeStyle) this.$extra, str, (String) this.$path, this.$flag, this.$secondFlag, this.$text, (Modifier) this.$trailing, composer5, flags5, i5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0, for OptionCard. Both Function0 values are kept, the first in $text and the second
     * in $extra, and the two booleans are passed back next to each other.
     */
    public ButtonLambda(String str, String str2, boolean z, boolean z2, Function0 function0, Function0 function02, Modifier modifier, int i, int i2) {
        this.variant = 0;
        this.$label = str;
        this.$path = str2;
        this.$flag = z;
        this.$secondFlag = z2;
        this.$text = function0;
        this.$extra = function02;
        this.$trailing = modifier;
        this.$changed = i;
        this.$default = i2;
    }

    public ButtonLambda(ThemeStyle themeStyle, String str, String str2, boolean z, boolean z2, Function0 function0, Modifier modifier, int i, int i2) {
        this.variant = 4;
        this.$extra = themeStyle;
        this.$label = str;
        this.$path = str2;
        this.$flag = z;
        this.$secondFlag = z2;
        this.$text = function0;
        this.$trailing = modifier;
        this.$changed = i;
        this.$default = i2;
    }

    public ButtonLambda(ThemeStyle themeStyle, String str, boolean z, Integer num, boolean z2, Function0 function0, Modifier modifier, int i, int i2) {
        // Variant 1. The ThemeStyle goes into $path rather than $extra, which holds the Integer
        // instead. This differs from the variant 4 layout, although both constructors start with a
        // ThemeStyle.
        this.variant = 1;
        this.$path = themeStyle;
        this.$label = str;
        this.$flag = z;
        this.$extra = num;
        this.$secondFlag = z2;
        this.$text = function0;
        this.$trailing = modifier;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * Variant 2: the third String is stored in $trailing. There is no Modifier here.
     */
    public ButtonLambda(boolean z, String str, String str2, String str3, boolean z2, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = 2;
        this.$flag = z;
        this.$label = str;
        this.$path = str2;
        this.$trailing = str3;
        this.$secondFlag = z2;
        this.$text = function0;
        this.$extra = function02;
        this.$changed = i;
        this.$default = i2;
    }
}
