/*
 * Renders one text composable for a fixed string key, choosing the composable by opCode. invoke
 * casts its first argument to Composer and ignores the second. It computes changed flags from a
 * constant tied to each branch, then passes key, composer and flags to the chosen target. Values 0
 * to 15 each name a target, with 1 and 2 both using TextComponents.InfoText. Every other value,
 * negative ones included, renders ScreenTexts.FooterText.
 */
package app.schedule;

import app.badges.BadgeComponents;
import app.captions.CaptionComponents;
import app.cards.CardComponents;
import app.components.TextComponents;
import app.headers.HeaderComponents;
import app.hints.HintComponents;
import app.messages.MessageComponents;
import app.notes.NoteComponents;
import app.prompts.PromptComponents;
import app.sections.SectionComponents;
import app.ui8.ScreenLabels;
import app.ui8.ScreenTexts;
import app.ui8.ScreenTitles;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedComposableAction implements Function2 {
    public final int opCode;
    /**
     * Passed unchanged as the only content argument to whichever composable is chosen. It is
     * neither checked nor altered here.
     */
    public final String key;

    /**
     * The order is key first and opCode last. The middle int does not select the branch, so an
     * opCode placed in that slot leaves a different composable chosen.
     */
    public KeyedComposableAction(String key, int arity, int opCode) {
        this.opCode = opCode;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer makes this cast throw ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) composerArg;
        // Each branch passes its own fixed value to RecomposeScopeImplKt.updateChangedFlags (1, 7 or 49). Keep that value paired
        // with its target when moving or adding cases.
        switch (opCode) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TimelineUi.LabelText(key, composer, changed);
                break;
            }
            // Cases 1 and 2 are identical: both draw InfoText with flags from 1. Merging or
            // splitting them must keep both opCodes working.
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TextComponents.InfoText(key, composer, changed);
                break;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TextComponents.InfoText(key, composer, changed);
                break;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CardComponents.CardLabel(key, composer, changed);
                break;
            }
            case 4: {
                // HeaderTitle, HintMessage, CaptionText, ScreenLabel, SubtitleText and the default
                // FooterText take flags from 7. SectionTitle alone uses 49, and every other target
                // uses 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                HeaderComponents.HeaderTitle(key, composer, changed);
                break;
            }
            case 5: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                SectionComponents.SectionTitle(key, composer, changed);
                break;
            }
            case 6: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                BadgeComponents.BadgeText(key, composer, changed);
                break;
            }
            case 7: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                HintComponents.HintMessage(key, composer, changed);
                break;
            }
            case 8: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                CaptionComponents.CaptionText(key, composer, changed);
                break;
            }
            case 9: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenTitles.ScreenTitle(key, composer, changed);
                break;
            }
            case 10: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenTexts.BodyText(key, composer, changed);
                break;
            }
            case 11: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MessageComponents.MessageText(key, composer, changed);
                break;
            }
            case 12: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                PromptComponents.PromptText(key, composer, changed);
                break;
            }
            case 13: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                NoteComponents.NoteText(key, composer, changed);
                break;
            }
            case 14: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenLabels.ScreenLabel(key, composer, changed);
                break;
            }
            case 15: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenTexts.SubtitleText(key, composer, changed);
                break;
            }
            // Covers 16 and above and all negative values, so changing this target changes the
            // output of every such instance.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenTexts.FooterText(key, composer, changed);
                break;
            }
        }
        // Always returns Unit.INSTANCE, whatever was rendered.
        return Unit.INSTANCE;
    }
}
