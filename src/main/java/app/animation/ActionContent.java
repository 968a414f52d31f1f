/*
 * Packs one of seven composable calls into a Function2 that a composer can run later, with the
 * call chosen by the action code. invoke casts its first argument to Composer and unboxes and
 * discards the second. It then forwards x and content, plus either flags derived from y or y
 * itself alongside a fixed flag word. The same x, y and content go unchanged into whichever target
 * the code selects.
 */
package app.animation;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.screens.AffirmationScreens;
import app.util.ModifierHelperAlias;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionContent implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 5 select a case, and any other value, negative
     * ones included, falls to the default.
     */
    public final int action;
    public final int x;
    /**
     * Plays two roles. In cases 0, 1, 3, 4 and 5, y | 1 becomes the flags word; in case 2 and the
     * default, y is passed as a plain argument beside x.
     */
    public final int y;
    public final Function0 content;

    /**
     * The extra parameter is never stored, so this constructor gives the same object as the
     * four-argument one for the same other values.
     */
    public ActionContent(int x, int y, int extra, int action, Function0 content) {
        this.action = action;
        this.x = x;
        this.y = y;
        this.content = content;
    }

    public ActionContent(int x, int y, int action, Function0 content) {
        this.action = action;
        this.x = x;
        this.content = content;
        this.y = y;
    }

    @Override
    public Object invoke(Object composer, Object composerPosition) {
        int code = this.action;
        switch (code) {
            case 0: {
                // The unboxed second argument is thrown away. A non-Integer there still raises
                // ClassCastException, and null raises NullPointerException.
                Composer c = (Composer) composer;
                ((Integer) composerPosition).intValue();
                // Bit 0 is ORed in before updateChangedFlags; for y = 4 the input becomes 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(y | 1);
                AffirmationScreens.showRandomNumberDialog(x, content, c, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) composer;
                ((Integer) composerPosition).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(y | 1);
                ModifierHelperAlias.keyboardPaddedSheet(x, content, c, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) composer;
                ((Integer) composerPosition).intValue();
                // y already goes in as an argument here, so the flags come from the constant 385
                // instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                com.google.android.gms.internal.play_billing.a0_2.O(x, y, flags, content, c);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer c = (Composer) composer;
                ((Integer) composerPosition).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(y | 1);
                com.google.android.gms.internal.play_billing.a0_2.L(x, content, c, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer c = (Composer) composer;
                ((Integer) composerPosition).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(y | 1);
                com.google.android.gms.internal.play_billing.a0_2.z(x, content, c, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer c = (Composer) composer;
                ((Integer) composerPosition).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(y | 1);
                com.google.android.gms.internal.play_billing.a0_2.x(x, content, c, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                ((Integer) composerPosition).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                com.google.android.gms.internal.play_billing.a0_2.M(x, y, flags, content, c);
                return Unit.INSTANCE;
            }
        }
    }
}
