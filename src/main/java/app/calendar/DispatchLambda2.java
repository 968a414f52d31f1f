/*
 * Recomposition callback for six unrelated composables. Each constructor fixes the variant and
 * spreads its arguments over three int slots and five Object slots. invoke casts the slots back
 * and repeats the call with the Composer it receives. Variant 0 calls AuthScreens.QuoteItemBody, 1
 * calls HabitComponents.HabitPicker, 2 calls CompareUtil.CompareList, 3 calls
 * ChurnedOverlay.ShowChurnedOverlay, 4 calls BadgeImage.BadgeList, and any other value calls
 * StreakUi.WeeklyStreak. The slot a value lands in differs per constructor, so a constructor and
 * its branch in invoke must always be changed together.
 */
package app.calendar;

import build.designand.cyvaro.data.model.CalendarDay;

import app.billing.ChurnedReactivationManager;

import hf.UserPreferenceManager;

import app.mood2.HabitComponents;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.quote.ui.AuthScreens;

import app.cyvaro.ui.ThemeStyle;

import app.compare.CompareUtil;

import app.dashboard.TagStyles;

import app.ui.compose.ChurnedOverlay;

import app.badge.BadgeImage;

import app.ui.streak.StreakUi;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.Rect;

// Recomposition callback shared by several composables; the variant selects which one is called.
public final class DispatchLambda2 implements Function2 {
    public final int variant;
    /**
     * Which int slot carries the changed mask depends on the variant: thirdInt for 0 and 5,
     * secondInt for 1 and 4. For 2 and 3, all three are plain arguments and the flags come from
     * constants.
     */
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Variant 0 constructor; the last int is the changed mask and is kept in thirdInt.
     */
    public DispatchLambda2(int i, int i2, ItemBodyState itemBodyState, Rect rect2, Rect rect22, Function0 function0, Function0 function02, int i3) {
        this.variant = 0;
        this.firstInt = i;
        this.secondInt = i2;
        this.firstArg = itemBodyState;
        this.secondArg = rect2;
        this.thirdArg = rect22;
        this.fourthArg = function0;
        this.fifthArg = function02;
        this.thirdInt = i3;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The five Object slots are read into locals once, so each branch casts from the same
        // references.
        Unit unit = Unit.INSTANCE;
        Object first = this.firstArg;
        Object second = this.secondArg;
        Object third = this.thirdArg;
        Object fourth = this.fourthArg;
        Object fifth = this.fifthArg;
        switch (this.variant) {
            case 0:
                ItemBodyState itemBodyState = (ItemBodyState) first;
                Rect rect2 = (Rect) second;
                Rect rect22 = (Rect) third;
                Function0 function0 = (Function0) fourth;
                Function0 function02 = (Function0) fifth;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // For example, a stored thirdInt of 2 is handed to updateChangedFlags as 3.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.thirdInt | 1);
                AuthScreens.QuoteItemBody(this.firstInt, this.secondInt, itemBodyState, rect2, rect22, function0, function02, composer, changedFlags);
                return unit;
            case 1:
                Function1 function1 = (Function1) first;
                Modifier modifier = (Modifier) second;
                ThemeStyle themeStyle = (ThemeStyle) third;
                String str = (String) fourth;
                List list = (List) fifth;
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // secondInt holds the changed mask for this variant. firstInt and thirdInt are
                // passed through as ordinary arguments, thirdInt in the last position.
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                HabitComponents.HabitPicker(function1, modifier, themeStyle, str, list, this.firstInt, composer3, changedFlags1, this.thirdInt);
                return unit;
            case 2:
                List list2 = (List) first;
                String str2 = (String) second;
                Function0 function03 = (Function0) fourth;
                // The Modifier is read from the third slot and the Function0 from the fourth,
                // mirroring how the variant 2 constructor stored them.
                Modifier modifier2 = (Modifier) third;
                UserPreferenceManager userPreferenceManager = (UserPreferenceManager) fifth;
                Composer composer4 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The flags come from a fixed constant, not from a field; the variant 2
                // constructor's final int is not stored anywhere.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(196609);
                CompareUtil.CompareList(list2, this.firstInt, this.secondInt, this.thirdInt, str2, function03, modifier2, userPreferenceManager, composer4, changedFlags2);
                return unit;
            case 3:
                ChurnedReactivationManager churnedReactivationManager = (ChurnedReactivationManager) first;
                Function0 function04 = (Function0) fourth;
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) second;
                ComposableLambdaImpl primaryStyle = TagStyles.PrimaryStyle;
                // The String sits in the third slot and the composable lambda in the second, the
                // same arrangement the variant 3 constructor uses.
                String str3 = (String) third;
                Function0 function05 = (Function0) fifth;
                Composer composer5 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // As in variant 2, the flags are a fixed constant rather than a stored mask.
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(100666761);
                ChurnedOverlay.ShowChurnedOverlay(churnedReactivationManager, function04, composableLambda, str3, this.firstInt, this.secondInt, this.thirdInt, function05, composer5, changedFlags3);
                return unit;
            case 4:
                List list3 = (List) first;
                MutableState mutableState = (MutableState) second;
                Function0 function06 = (Function0) fourth;
                Function1 function12 = (Function1) third;
                String str4 = (String) fifth;
                Composer composer6 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // secondInt is the changed mask and thirdInt the trailing argument, matching the
                // variant 4 constructor's last two parameters.
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                BadgeImage.BadgeList(list3, this.firstInt, mutableState, function06, function12, str4, composer6, changedFlags4, this.thirdInt);
                return unit;
            default:
                List list4 = (List) first;
                List list5 = (List) second;
                CalendarDay calendarDay = (CalendarDay) third;
                Map map = (Map) fourth;
                Modifier modifier3 = (Modifier) fifth;
                Composer composer7 = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // thirdInt holds the changed mask for the streak variant.
                int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.thirdInt | 1);
                StreakUi.WeeklyStreak(list4, list5, calendarDay, this.firstInt, this.secondInt, map, modifier3, composer7, changedFlags5);
                return unit;
        }
    }

    /**
     * Variant 3 constructor: function0 goes to fourthArg, the composable lambda to secondArg and
     * str to thirdArg. The final int is not stored.
     */
    public DispatchLambda2(ChurnedReactivationManager churnedReactivationManager, Function0 function0, ComposableLambdaImpl composableLambda, String str, int i, int i2, int i3, Function0 function02, int i4) {
        this.variant = 3;
        ComposableLambdaImpl primaryStyle = TagStyles.PrimaryStyle;
        this.firstArg = churnedReactivationManager;
        this.fourthArg = function0;
        this.secondArg = composableLambda;
        this.thirdArg = str;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
        this.fifthArg = function02;
    }

    /**
     * Variant 2 constructor: all three leading ints are call arguments. function0 goes to
     * fourthArg and the modifier to thirdArg.
     */
    public DispatchLambda2(List list, int i, int i2, int i3, String str, Function0 function0, Modifier modifier, UserPreferenceManager userPreferenceManager, int i4) {
        this.variant = 2;
        this.firstArg = list;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
        this.secondArg = str;
        this.fourthArg = function0;
        this.thirdArg = modifier;
        this.fifthArg = userPreferenceManager;
    }

    /**
     * Variant 4 constructor: function1 goes to thirdArg and function0 to fourthArg. i2 becomes the
     * changed mask in secondInt.
     */
    public DispatchLambda2(List list, int i, MutableState mutableState, Function0 function0, Function1 function1, String str, int i2, int i3) {
        this.variant = 4;
        this.firstArg = list;
        this.firstInt = i;
        this.secondArg = mutableState;
        this.fourthArg = function0;
        this.thirdArg = function1;
        this.fifthArg = str;
        this.secondInt = i2;
        this.thirdInt = i3;
    }

    /**
     * Variant 5 constructor: the last int, i3, is the changed mask, kept in thirdInt.
     */
    public DispatchLambda2(List list, List list2, CalendarDay calendarDay, int i, int i2, Map map, Modifier modifier, int i3) {
        this.variant = 5;
        this.firstArg = list;
        this.secondArg = list2;
        this.thirdArg = calendarDay;
        this.firstInt = i;
        this.secondInt = i2;
        this.fourthArg = map;
        this.fifthArg = modifier;
        this.thirdInt = i3;
    }

    /**
     * Variant 1 constructor: i2 is the changed mask (secondInt) and i3 is passed through as the
     * last call argument.
     */
    public DispatchLambda2(Function1 function1, Modifier modifier, ThemeStyle themeStyle, String str, List list, int i, int i2, int i3) {
        this.variant = 1;
        this.firstArg = function1;
        this.secondArg = modifier;
        this.thirdArg = themeStyle;
        this.fourthArg = str;
        this.fifthArg = list;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
    }
}
