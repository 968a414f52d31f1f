/*
 * Re-runs one of two text composables when invoked as a Function2, with the first argument cast to
 * Composer. The constructor chosen fixes the variant: variant 0 calls TextPromptKt.TextPrompt and
 * variant 1 calls TextUnits.TextRow. The two int fields swap roles between the variants, since
 * each one is the changed mask in one variant and a plain argument in the other.
 */
package app.animation;

import app.prompt.TextPromptKt;
import executors.TextUnits;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextPromptAction implements Function2 {
    public final int $r8$classId;
    public final String $type;
    public final int $textSize;
    public final Function0 $variant;
    public final String $typography;
    public final int $tag;

    /**
     * Id 1, so invoke takes the TextRow branch.
     */
    public TextPromptAction(String type, int textSize, Function0 variant, String typography, int tag) {
        this.$r8$classId = 1;
        this.$type = type;
        this.$textSize = textSize;
        this.$variant = variant;
        this.$typography = typography;
        this.$tag = tag;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Here $textSize, with bit 0 set and passed through updateChangedFlags, is the
                // mask, and $tag is passed plain. For example, a $textSize of 4 becomes 5 before
                // the update.
                TextPromptKt.TextPrompt(RecomposeScopeImplKt.updateChangedFlags(this.$textSize | 1), this.$tag, this.$type, this.$typography, this.$variant, composer);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$tag | 1);
                // In this variant $tag supplies the mask and $textSize is passed as a plain first
                // argument.
                TextUnits.TextRow(this.$textSize, changedFlags, this.$type, this.$typography, this.$variant, composer);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 0, so invoke takes the TextPrompt branch. Its argument order differs from the other
     * constructor's.
     */
    public TextPromptAction(String type, String typography, Function0 variant, int textSize, int tag) {
        this.$r8$classId = 0;
        this.$type = type;
        this.$typography = typography;
        this.$variant = variant;
        this.$textSize = textSize;
        this.$tag = tag;
    }
}
