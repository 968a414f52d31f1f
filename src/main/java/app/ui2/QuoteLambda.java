/*
 * Captures the arguments of one of three card composables so Compose can call it again. Each
 * constructor fixes kind and stores its card-specific value in content: a Function2 for kind 0, a
 * String for kind 1, or a MotivationalQuoteCardData for kind 2. invoke casts content back and
 * calls HabitProgressCard, showExerciseCard or RarityCard, passing width, height, owner and
 * enabled, which all three share. The two int fields swap roles for kind 1, so they must be read
 * per branch.
 */
package app.ui2;

import app.analytics7.UiHelpersKt;
import app.dialog2.AppHelpers;
import build.designand.cyvaro.data.model.MotivationalQuoteCardData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QuoteLambda implements Function2 {
    public final boolean enabled;
    public final float height;
    /**
     * 0 selects HabitProgressCard with content an Function2, 1 selects showExerciseCard with content
     * a String, and any other value selects RarityCard with content a MotivationalQuoteCardData.
     * Each constructor fixes the kind, so content matches the cast its branch applies.
     */
    public final int kind;
    public final Modifier owner;
    public final float width;
    public final Object content;
    /**
     * For kinds 0 and 2 this is the changed mask. For kind 1 it is passed to showExerciseCard as
     * an ordinary int argument.
     */
    public final int changedBits;
    /**
     * For kinds 0 and 2 this is the default mask, passed last and unchanged. For kind 1 it is the
     * changed mask.
     */
    public final int defaultBits;

    public QuoteLambda(float width, float height, boolean enabled, Modifier owner, Function2 content, int changedBits, int defaultBits) {
        this.kind = 0;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.owner = owner;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public QuoteLambda(float width, float height, MotivationalQuoteCardData quoteCard, Modifier owner, boolean enabled, int changedBits, int defaultBits) {
        this.kind = 2;
        this.width = width;
        this.height = height;
        this.content = quoteCard;
        this.owner = owner;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Kind 1 takes changedBits right after the text, in the same position showExerciseCard
     * receives it.
     */
    public QuoteLambda(String text, int changedBits, float width, float height, Modifier owner, boolean enabled, int defaultBits) {
        this.kind = 1;
        this.content = text;
        this.changedBits = changedBits;
        this.width = width;
        this.height = height;
        this.owner = owner;
        this.enabled = enabled;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                Function2 contentLambda = (Function2) this.content;
                ((Integer) changedObj).getClass();
                int progressChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HabitPreviews.HabitProgressCard(this.width, this.height, this.enabled, this.owner, contentLambda, composer, progressChanged, this.defaultBits);
                break;
            case 1:
                String text = (String) this.content;
                ((Integer) changedObj).getClass();
                // Here defaultBits is the changed mask, so defaultBits 2 gives
                // updateChangedFlags(3), while changedBits goes to showExerciseCard unchanged.
                int exerciseChanged = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits | 1);
                AppHelpers.showExerciseCard(text, this.changedBits, this.width, this.height, this.owner, this.enabled, composer, exerciseChanged);
                break;
            // No constructor sets a kind other than 0, 1 or 2, so this branch runs only for kind
            // 2.
            default:
                MotivationalQuoteCardData motivationalQuoteCardData = (MotivationalQuoteCardData) this.content;
                ((Integer) changedObj).getClass();
                int rarityChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                UiHelpersKt.RarityCard(this.width, this.height, motivationalQuoteCardData, this.owner, this.enabled, composer, rarityChanged, this.defaultBits);
                break;
        }
        return Unit.INSTANCE;
    }
}
