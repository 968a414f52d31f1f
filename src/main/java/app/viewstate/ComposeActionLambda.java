/*
 * Replays one of two composable rows with a Composer. Kind 0 draws
 * CategoryDropdownRowKt.CategoryDropdownRow with a Function0 action; kind 1 draws
 * MoodCircleKt.moodCircle with an extra String. Both constructors store text, selected, enabled
 * and value in shared fields and put their distinct argument in payload, which invoke casts back
 * by kind.
 */
package app.viewstate;

import app.mood.MoodCircleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {

    public final String text;

    public final boolean selected;

    /**
     * Function0 for kind 0 and String for kind 1; a cast that does not match the kind throws
     * ClassCastException.
     */
    public final Object payload;

    public final boolean enabled;

    public final float value;

    public final int kind;

    public ComposeActionLambda(String text, boolean selected, String extra, float value, boolean enabled, int i) {
        this.kind = 1;
        this.text = text;
        this.selected = selected;
        this.payload = extra;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Function0 function0 = (Function0) this.payload;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags come from a fixed constant, not from the incoming value, which is
                    // only cast to Integer and null-checked by getClass.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                    CategoryDropdownRowKt.CategoryDropdownRow(text, selected, enabled, value, function0, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String extra = (String) this.payload;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 1 likewise uses its own fixed constant for the flags.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(27649);
                    MoodCircleKt.moodCircle(text, selected, extra, value, enabled, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The kind 0 constructor takes enabled before value, while the kind 1 constructor takes value
     * before enabled.
     */
    public ComposeActionLambda(String text, boolean selected, boolean enabled, float value, Function0 action, int i) {
        this.kind = 0;
        this.text = text;
        this.selected = selected;
        this.enabled = enabled;
        this.value = value;
        this.payload = action;
    }
}
