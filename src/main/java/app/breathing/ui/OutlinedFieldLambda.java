/*
 * Captures the style, sizes, texts, click handler, flags and modifier for
 * FeedbackScreens.showScoreBadge and replays that call when Compose invokes it with a Composer.
 * Each invoke rebuilds two changed masks and forwards a defaults mask untouched.
 */
package app.breathing.ui;

import app.ui8.FeedbackScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OutlinedFieldLambda implements Function2 {

    public final float width;
    public final float height;

    public final float elevation;

    public final String helper;

    public final int defaultFlags;

    public final String title;

    public final String hint;

    public final boolean checked;

    /**
     * Forwarded as the first argument to showScoreBadge; its values are not interpreted here.
     */
    public final int style;

    public final Modifier modifier;

    public final Function0 onClick;

    public final String description;

    /**
     * enabled and checked are adjacent booleans in the call, so swapping them would compile and
     * silently swap behaviour.
     */
    public final boolean enabled;
    public final int changedA;

    public final int changedB;

    public OutlinedFieldLambda(int style, float width, float height, String title, String description, String hint, String helper, float elevation, Function0 onClick, boolean enabled, boolean checked, Modifier modifier, int changedA, int changedB, int defaultFlags) {
        this.style = style;
        this.width = width;
        this.height = height;
        this.title = title;
        this.description = description;
        this.hint = hint;
        this.helper = helper;
        this.elevation = elevation;
        this.onClick = onClick;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.changedA = changedA;
        this.changedB = changedB;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedA gets bit 0 set; for example, 8 becomes 9. changedB goes to
        // updateChangedFlags unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedA | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedB);
        // title, description, hint and helper are four Strings in a row, so their order must stay
        // aligned with showScoreBadge's parameters.
        FeedbackScreens.showScoreBadge(this.style, this.width, this.height, this.title, this.description, this.hint, this.helper, this.elevation, this.onClick, this.enabled, this.checked, this.modifier, composer, flags, flags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
