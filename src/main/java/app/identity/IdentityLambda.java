/*
 * Re-runs one of seven composable calls with stored arguments, acting as a Function2 of Composer
 * and changed flags. Each constructor stamps a kind from 0 to 6 and spreads its arguments across
 * the same six Object slots plus enabled, changedFlags and level, with a different layout per
 * kind. invoke switches on kind, casts each slot back to the type its target expects, and makes
 * the call. A slot's meaning therefore depends on kind, and each constructor must match its invoke
 * branch.
 */
package app.identity;

import app.analytics7.UiHelpersKt;
import app.breath.BreathUi;
import app.books.BookScreens;
import app.mood2.MoodSelector;
import app.progress.ProgressInfo;
import app.cyvaro.ui.ThemeStyle;
import app.util.AppUtils;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IdentityLambda implements Function2 {
    /**
     * Chooses the branch in invoke, and only the constructors set it, each with its own fixed
     * value.
     */
    public final int kind;
    /**
     * Kinds 1 to 5 build the passed-on changed flags from this. Kind 0 passes it as an ordinary
     * argument, and kind 6 passes it as the first argument.
     */
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object onAction;
    public final Object onSecondary;
    public final Object onTertiary;
    public final boolean enabled;
    public final Object state;
    /**
     * Kinds 1 to 5 pass this as the last ordinary argument, and kind 0 passes it as an argument
     * too. For kind 6 it is the base of the changed flags.
     */
    public final int level;

    /**
     * Kind 0, for AppUtils.showInfoRow. Both ints are stored in changedFlags and level, yet
     * showInfoRow receives them as plain arguments, and onTertiary holds the second Function1.
     */
    public IdentityLambda(ProgressInfo progressInfo, String str, Function1 function1, Set set, int i, int i2, Function1 function12, Function0 function0, Function0 function02, boolean z, int i3) {
        this.kind = 0;
        this.first = progressInfo;
        this.second = str;
        this.third = function1;
        this.state = set;
        this.changedFlags = i;
        this.level = i2;
        this.onTertiary = function12;
        this.onAction = function0;
        this.onSecondary = function02;
        this.enabled = z;
    }

    /**
     * Kind 1, for MoodSelector.MoodPicker, with the List kept in onAction and the Modifier in
     * state.
     */
    public IdentityLambda(Integer num, Function1 function1, Modifier modifier, String str, Function1 function12, List list, String str2, boolean z, int i, int i2) {
        this.kind = 1;
        this.first = num;
        this.third = function1;
        this.state = modifier;
        this.second = str;
        this.onTertiary = function12;
        this.onAction = list;
        this.onSecondary = str2;
        this.enabled = z;
        this.changedFlags = i;
        this.level = i2;
    }

    /**
     * Kind 3, for BookScreens.BookShelf. It and the kind 2 constructor both begin with a String
     * and differ in their second parameter, a List here and a Function1 there.
     */
    public IdentityLambda(String str, List list, String str2, Function0 function0, Function1 function1, boolean z, Modifier modifier, ComposableLambdaImpl composableLambda, int i, int i2) {
        this.kind = 3;
        this.second = str;
        this.first = list;
        this.onTertiary = str2;
        this.onAction = function0;
        this.third = function1;
        this.enabled = z;
        this.state = modifier;
        this.onSecondary = composableLambda;
        this.changedFlags = i;
        this.level = i2;
    }

    /**
     * Kind 2, for BreathUi.exampleField, with the Modifier stored in first and the second String
     * in state.
     */
    public IdentityLambda(String str, Function1 function1, Modifier modifier, ThemeStyle themeStyle, String str2, boolean z, String str3, Function0 function0, int i, int i2) {
        this.kind = 2;
        this.second = str;
        this.third = function1;
        this.first = modifier;
        this.onTertiary = themeStyle;
        this.state = str2;
        this.enabled = z;
        this.onSecondary = str3;
        this.onAction = function0;
        this.changedFlags = i;
        this.level = i2;
    }

    /**
     * Kind 5, for AppUtils.showSaveAction, with the composable lambda in state and the Modifier in
     * onTertiary.
     */
    public IdentityLambda(String str, ThemeStyle themeStyle, String str2, boolean z, Function0 function0, Function0 function02, Modifier modifier, ComposableLambdaImpl composableLambda, int i, int i2) {
        this.kind = 5;
        this.second = str;
        this.first = themeStyle;
        this.third = str2;
        this.enabled = z;
        this.onAction = function0;
        this.onSecondary = function02;
        this.onTertiary = modifier;
        this.state = composableLambda;
        this.changedFlags = i;
        this.level = i2;
    }

    /**
     * Kind 4, for AppUtils.showTextButton, with the two composable lambdas in onTertiary and
     * state.
     */
    public IdentityLambda(ThemeStyle themeStyle, String str, boolean z, Function0 function0, Function0 function02, Modifier modifier, ComposableLambdaImpl composableLambda, ComposableLambdaImpl composableLambda2, int i, int i2) {
        this.kind = 4;
        this.first = themeStyle;
        this.second = str;
        this.enabled = z;
        this.onAction = function0;
        this.onSecondary = function02;
        this.third = modifier;
        this.onTertiary = composableLambda;
        this.state = composableLambda2;
        this.changedFlags = i;
        this.level = i2;
    }

    /**
     * Kind 6, handled by the default branch and forwarded to UiHelpersKt.DayProgressContent. The
     * leading int goes into changedFlags and the trailing int into level.
     */
    public IdentityLambda(int i, List list, List list2, List list3, Function0 function0, Function0 function02, Function0 function03, boolean z, Modifier modifier, int i2) {
        this.kind = 6;
        this.changedFlags = i;
        this.first = list;
        this.second = list2;
        this.third = list3;
        this.onAction = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        this.enabled = z;
        this.state = modifier;
        this.level = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Kind 0 passes a fixed value, 12583297 run through updateChangedFlags, rather
                // than flags built from the stored ints.
                AppUtils.showInfoRow((ProgressInfo) this.first, (String) this.second, (Function1) this.third, (Set) this.state, this.changedFlags, this.level, (Function1) this.onTertiary, (Function0) this.onAction, (Function0) this.onSecondary, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(12583297));
                break;
            case 1:
                MoodSelector.MoodPicker((Integer) this.first, (Function1) this.third, (Modifier) this.state, (String) this.second, (Function1) this.onTertiary, (List) this.onAction, (String) this.onSecondary, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.level);
                break;
            case 2:
                BreathUi.exampleField((String) this.second, (Function1) this.third, (Modifier) this.first, (ThemeStyle) this.onTertiary, (String) this.state, this.enabled, (String) this.onSecondary, (Function0) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.level);
                break;
            case 3:
                BookScreens.BookShelf((String) this.second, (List) this.first, (String) this.onTertiary, (Function0) this.onAction, (Function1) this.third, this.enabled, (Modifier) this.state, (ComposableLambdaImpl) this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.level);
                break;
            case 4:
                AppUtils.showTextButton((ThemeStyle) this.first, (String) this.second, this.enabled, (Function0) this.onAction, (Function0) this.onSecondary, (Modifier) this.third, (ComposableLambdaImpl) this.onTertiary, (ComposableLambdaImpl) this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.level);
                break;
            // Calendar.JUNE is the constant 5, so this branch serves kind 5.
            case java.util.Calendar.JUNE:
                AppUtils.showSaveAction((String) this.second, (ThemeStyle) this.first, (String) this.third, this.enabled, (Function0) this.onAction, (Function0) this.onSecondary, (Modifier) this.onTertiary, (ComposableLambdaImpl) this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.level);
                break;
            // Only kind 6 reaches here, because the constructors set no other value. The slots are
            // read as three Lists, three Function0 and a Modifier.
            default:
                UiHelpersKt.DayProgressContent(this.changedFlags, (List) this.first, (List) this.second, (List) this.third, (Function0) this.onAction, (Function0) this.onSecondary, (Function0) this.onTertiary, this.enabled, (Modifier) this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.level | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
