/*
 * Replays one of four composables that share the shape (flags, Modifier, String, Function0,
 * Composer). invoke() switches on classId and passes the captured modifier, label and onClick. No
 * changed mask is stored, because every constructor drops its int arguments except the selector.
 * Each branch therefore passes a fixed constant through updateChangedFlags.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.badges.BadgeImage;
import app.invite.ComposeHelpers;
import app.onboarding3.StoryScreens;
import app.ui8.SearchActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedActionRunner implements Function2 {
    // Selects which composable invoke() restarts.
    public final int classId;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * Fixes selector 1, and the trailing int is not stored.
     */
    public ScopedActionRunner(String str, Modifier modifier, Function0 function0, int i) {
        this.classId = 1;
        this.label = str;
        this.modifier = modifier;
        this.onClick = function0;
    }

    /**
     * The selector comes from i2, so only this constructor reaches cases 0 and 3 or any other
     * value; i is not stored.
     */
    public ScopedActionRunner(String str, Function0 function0, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.label = str;
        this.onClick = function0;
        this.modifier = modifier;
    }

    /**
     * Fixes selector 2; the argument order differs from the other constructors, but the fields end
     * up the same.
     */
    public ScopedActionRunner(Function0 function0, String str, Modifier modifier, int i) {
        this.classId = 2;
        this.onClick = function0;
        this.label = str;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // The constant differs by branch (7 here, 1 for cases 1 and 2, 55 for the
                // default), and a given instance uses the same value on every restart.
                ComposeHelpers.actionButton(RecomposeScopeImplKt.updateChangedFlags(7), this.modifier, this.label, this.onClick, composer);
                break;
            case 1:
                BadgeImage.showLabeledBadge(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, this.label, this.onClick, composer);
                break;
            case 2:
                StoryScreens.personInfo(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, this.label, this.onClick, composer);
                break;
            default:
                SearchActions.searchAction(RecomposeScopeImplKt.updateChangedFlags(55), this.modifier, this.label, this.onClick, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
