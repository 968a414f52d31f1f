/*
 * Re-runs one of three composables when invoked as a Function2, with the first argument cast to
 * Composer. $r8$classId picks SwitchRow for 0, ChoiceItem for 1, and
 * CompletionScreenKt.ActionButtons for any other value. $text and $modifier are stored as Object,
 * and each branch casts them to its own types. The id and the stored types must therefore come
 * from the matching constructor, or the cast throws ClassCastException.
 */
package app.animation;

import app.content.CardStateValue;
import app.dispatch.AppUtil;
import app.ui8.CompletionScreenKt;
import executors.TextUnits;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionCallback implements Function2 {
    public final int $r8$classId;
    /**
     * A String in variants 0 and 1, and a CardStateValue in the default variant.
     */
    public final Object $text;
    public final boolean $enabled;
    public final boolean $style;
    public final Function0 $onClick;
    /**
     * A Function0 in variants 0 and default, and a String in variant 1.
     */
    public final Object $modifier;

    /**
     * Stores a Function0 modifier, so it fits ids 0 and the default but not 1. The flags argument
     * is not stored.
     */
    public TextActionCallback(Object text, boolean enabled, boolean style, Function0 onClick, Function0 modifier, int flags, int classId) {
        this.$r8$classId = classId;
        this.$text = text;
        this.$enabled = enabled;
        this.$style = style;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                String text = (String) this.$text;
                Function0 modifier = (Function0) this.$modifier;
                Composer composer = (Composer) obj;
                // The mask is built from the fixed value 27649 rather than any stored field.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(27649);
                TextUnits.SwitchRow(text, this.$enabled, this.$style, this.$onClick, modifier, composer, changedFlags);
                break;
            }
            case 1: {
                String text = (String) this.$text;
                String modifier = (String) this.$modifier;
                Composer composer = (Composer) obj;
                // ChoiceItem takes the second String before the booleans, unlike SwitchRow's
                // order.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppUtil.ChoiceItem(text, modifier, this.$enabled, this.$style, this.$onClick, composer, changedFlags);
                break;
            }
            default: {
                CardStateValue cardStateValue = (CardStateValue) this.$text;
                Function0 modifier = (Function0) this.$modifier;
                Composer composer = (Composer) obj;
                // The default variant also uses a fixed mask of 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CompletionScreenKt.ActionButtons(cardStateValue, this.$enabled, this.$style, this.$onClick, modifier, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes id 1 and stores the second String in $modifier, which the ChoiceItem branch casts back
     * to String.
     */
    public TextActionCallback(String text, String modifier, boolean enabled, boolean style, Function0 onClick, int flags) {
        this.$r8$classId = 1;
        this.$text = text;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$style = style;
        this.$onClick = onClick;
    }
}
