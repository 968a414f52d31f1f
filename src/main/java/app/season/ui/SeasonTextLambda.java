/*
 * Captures every argument of AuthHelpers.SeasonRewardTile except the Composer and the flags. When
 * invoked with a Composer and an Integer, it calls the tile with those arguments in the same
 * order.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;

import app.auth2.AuthHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SeasonTextLambda implements Function2 {
    public final String text;
    public final List items;
    public final boolean flag;
    public final ComposableLambdaImpl content;
    public final String secondText;
    public final float fraction;
    public final boolean secondFlag;
    /**
     * The caller's changed bits. invoke() sets the low bit before passing them through
     * updateChangedFlags, so 8 becomes 9.
     */
    public final int changed;

    public SeasonTextLambda(String str, List list, boolean flag, ComposableLambdaImpl content, String str2, float fraction, boolean secondFlag, int changed) {
        this.text = str;
        this.items = list;
        this.flag = flag;
        this.content = content;
        this.secondText = str2;
        this.fraction = fraction;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is null-checked by getClass(), but its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AuthHelpers.SeasonRewardTile(this.text, this.items, this.flag, this.content, this.secondText, this.fraction, this.secondFlag, composer, flags);
        return Unit.INSTANCE;
    }
}
