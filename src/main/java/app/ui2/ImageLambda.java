/*
 * Stores the arguments of one of two composable calls and replays them when Compose invokes it
 * with a composer and an Integer mask. Each constructor fixes the variant: the string-based one
 * gives 0 and renders renderBadgeCard, and the list-based one gives 1 and renders imageSelection.
 * The Object slots are untyped, so invoke recovers each value by casting according to the variant,
 * and the slot a constructor writes must match the cast that invoke applies.
 */
package app.ui2;

import android.graphics.Bitmap;
import app.auth2.AuthHelpers;
import app.cyvaro.ui.ThemeStyle;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageLambda implements Function2 {
    /**
     * The slots first to seventh hold strings, a ThemeStyle, lists, a Bitmap or functions,
     * depending on the variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int number;
    public final Object sixth;
    public final Object seventh;
    public final Modifier modifier;
    public final int otherNumber;
    public final int flags;
    public final int variant;

    public ImageLambda(String str, String str2, String str3, String str4, String str5, int i, Modifier modifier, ThemeStyle themeStyle, String str6, int i2, int i3) {
        this.variant = 0;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
        this.number = i;
        this.modifier = modifier;
        // The ThemeStyle goes into seventh and str6 into sixth, and invoke reads them from those
        // same slots, so swapping either side would throw ClassCastException.
        this.seventh = themeStyle;
        this.sixth = str6;
        this.otherNumber = i2;
        this.flags = i3;
    }

    public ImageLambda(int i, List list, List list2, List list3, Bitmap bitmap, int i2, Function1 function1, Function2 function2, Function0 function0, Modifier modifier, int i3) {
        this.variant = 1;
        this.number = i;
        this.first = list;
        this.second = list2;
        this.third = list3;
        this.fourth = bitmap;
        this.otherNumber = i2;
        this.fifth = function1;
        this.sixth = function2;
        this.seventh = function0;
        this.modifier = modifier;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ThemeStyle themeStyle = (ThemeStyle) this.seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // In variant 0, otherNumber is the change mask input, and flags passes through
                // unchanged as the last argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.otherNumber | 1);
                HabitPreviews.renderBadgeCard((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, this.number, this.modifier, themeStyle, (String) this.sixth, composer, changed, this.flags);
                break;
            default:
                List list = (List) this.first;
                List list2 = (List) this.second;
                List list3 = (List) this.third;
                Bitmap bitmap = (Bitmap) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                Function2 function2 = (Function2) this.sixth;
                Function0 function0 = (Function0) this.seventh;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Variant 1 swaps those roles: otherNumber is an ordinary argument, and flags is
                // the mask, ORed with 1 before updateChangedFlags.
                AuthHelpers.imageSelection(this.number, list, list2, list3, bitmap, this.otherNumber, function1, function2, function0, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
