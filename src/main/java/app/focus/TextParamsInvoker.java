/*
 * Stores the twenty arguments of one LoginScreenKt.LabeledBadge call and replays them through
 * Function2.invoke with the Composer it is given. invoke passes the fields back in exactly the
 * constructor's parameter order. Any change to the parameter list needs the matching change in
 * both the constructor and invoke.
 */
package app.focus;

import app.login.LoginScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class TextParamsInvoker implements Function2 {
    public final float first;
    public final String fontFamily;
    public final float fourth;
    public final boolean ninth;
    public final long second;
    public final Modifier seventh;
    public final long sixth;
    public final float tenth;
    public final int third;
    public final Function0 twelfth;
    public final long eleventh;
    public final long context;
    public final int fifteenth;
    public final String text;
    public final BadgeContent eighth;
    public final int fourteenth;
    public final boolean label;
    public final int thirteenth;
    public final int fifth;
    public final boolean sixteenth;

    /**
     * Field names do not follow parameter positions. The first String goes to text, the second to
     * fontFamily, the first long to second and the first float to first, so check the assignments
     * rather than the names.
     */
    public TextParamsInvoker(String str, boolean z, boolean z2, Modifier modifier, String str2, BadgeContent badgeContent, int i, long j, long j2, int i2, long j3, long j4, float f, float f2, float f3, boolean z3, Function0 function0, int i3, int i4, int i5) {
        this.text = str;
        this.label = z;
        this.ninth = z2;
        this.seventh = modifier;
        this.fontFamily = str2;
        this.eighth = badgeContent;
        this.fifth = i;
        this.second = j;
        this.sixth = j2;
        this.third = i2;
        this.context = j3;
        this.eleventh = j4;
        this.first = f;
        this.fourth = f2;
        this.tenth = f3;
        this.sixteenth = z3;
        this.twelfth = function0;
        this.thirteenth = i3;
        this.fourteenth = i4;
        this.fifteenth = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Of the three trailing ints, thirteenth gets bit 0 set before updateChangedFlags,
        // fourteenth goes through updateChangedFlags unchanged, and fifteenth is passed raw after
        // them. A thirteenth of 2 becomes updateChangedFlags(3).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.thirteenth | 1);
        LoginScreenKt.LabeledBadge(this.text, this.label, this.ninth, this.seventh, this.fontFamily, this.eighth, this.fifth, this.second, this.sixth, this.third, this.context, this.eleventh, this.first, this.fourth, this.tenth, this.sixteenth, this.twelfth, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.fourteenth), this.fifteenth);
        return Unit.INSTANCE;
    }
}
