/*
 * Exposes thirty shared two-argument callbacks, each bound to a fixed number from 0 to 29 that
 * picks one preview composable to draw. Each instance is created once when the class loads and
 * keeps only its final kind. When a caller invokes it with a Composer and an int of change flags,
 * invoke switches on kind. Every branch runs the same skip test and then either ends the group
 * early or calls its composable with the same Composer and a constant 0. Every path returns
 * Unit.INSTANCE, so callers get no result beyond the drawing side effect.
 */
package app.lambda;

import app.ui2.PreviewComposables;
import app.ui2.StatsPreviews;
import app.ui8.BrutalistPreviews;
import app.ui8.WidgetPreviews;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable lambda; {@code kind} selects which composable is rendered.
 * Each case skips rendering when nothing changed and the composer is skipping.
 */
public final class ContentLambda implements Function2 {

    /**
     * The thirty fields below use each kind from 0 to 29 exactly once, but they are not declared
     * in numeric order. The number, not the position, ties a field to its switch branch, so check
     * the case labels in invoke before adding or renumbering one.
     */
    public static final ContentLambda acousticPromptTracker = new ContentLambda(15);
    public static final ContentLambda badgeListPreview = new ContentLambda(16);
    /**
     * Kind 23 runs StatsPreviews.AcousticPromptTrackerPreview. The similarly named
     * acousticPromptTracker above uses kind 15 and runs PreviewComposables.AcousticPromptTracker
     * instead.
     */
    public static final ContentLambda acousticPromptTrackerPreview = new ContentLambda(23);
    public static final ContentLambda showBrutalistDepth = new ContentLambda(0);
    /**
     * Kinds 20 and 21 run BrutalistSampleAlt and BrutalistSample, so this field and
     * brutalistSample point at different composables despite their close names.
     */
    public static final ContentLambda brutalistSampleAlt = new ContentLambda(20);
    public static final ContentLambda showGapIndicatorAlt = new ContentLambda(11);
    public static final ContentLambda brutalistSample = new ContentLambda(21);
    public static final ContentLambda acousticReplayChips = new ContentLambda(13);
    public static final ContentLambda previewBrutalistDark = new ContentLambda(18);
    /**
     * Kind 28 runs PreviewComposables.PreviewSemiDark; go by that call, not by the field name.
     */
    public static final ContentLambda previewSemiDarkBlock = new ContentLambda(28);
    /**
     * Kind 29 has no case label of its own. It is served by the default branch of invoke, which
     * draws StatsPreviewCompact.
     */
    public static final ContentLambda statsPreviewCompact = new ContentLambda(29);
    public static final ContentLambda showSpacedRow = new ContentLambda(1);
    public static final ContentLambda languageOptions = new ContentLambda(2);
    /**
     * Kind 3 is the only kind whose branch calls into BrutalistPreviews; the other brutalist-named
     * fields draw through PreviewComposables.
     */
    public static final ContentLambda previewBrutalistFalse = new ContentLambda(3);
    public static final ContentLambda languagePicker = new ContentLambda(4);
    public static final ContentLambda showVoicePickerPreview = new ContentLambda(5);
    public static final ContentLambda showAriaVoice = new ContentLambda(6);
    public static final ContentLambda badgeList = new ContentLambda(7);
    public static final ContentLambda shortBadgeList = new ContentLambda(8);
    public static final ContentLambda singleBadge = new ContentLambda(9);
    public static final ContentLambda showStreakWidget = new ContentLambda(10);
    public static final ContentLambda spacedRowOutline = new ContentLambda(27);
    public static final ContentLambda spacedRowPreview = new ContentLambda(26);
    public static final ContentLambda statsPreview = new ContentLambda(24);
    public static final ContentLambda programStatsPreview = new ContentLambda(22);
    /**
     * Kind 25 and kind 14 (showCompactStreakWidget) are the only two branches that call
     * WidgetPreviews.
     */
    public static final ContentLambda cloudIngredientChipsPreview = new ContentLambda(25);
    public static final ContentLambda previewBrutalistAlt = new ContentLambda(17);
    public static final ContentLambda showGapIndicator = new ContentLambda(12);
    public static final ContentLambda brutalistCard = new ContentLambda(19);
    public static final ContentLambda showCompactStreakWidget = new ContentLambda(14);

    /**
     * Read only by the switch in invoke and never changed after construction. Any value other than
     * 0 to 28, including negatives and numbers above 29, falls into the default branch.
     */
    public final int kind;

    /**
     * No range check is done here, so an instance built with an unknown kind, for example 99, does
     * not fail. It silently behaves like kind 29 and draws StatsPreviewCompact.
     */
    public ContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch casts obj to Composer and obj2 to Number. A non-Number obj2 throws
     * ClassCastException, and a null obj2 throws NullPointerException at intValue before anything
     * is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind picks the branch. The two arguments are read the same way in every case, so
        // the callers' contract does not depend on which instance they hold.
        switch (kind) {
            case 0: {
                // obj must be an Composer; otherwise this cast throws ClassCastException before any
                // check runs. When the low bits of obj2 equal 2, obj must also be an Composer.
                Composer composer = (Composer) obj;
                // Declared without a value. It is assigned only inside the condition below, as a
                // second reference to the same object as composer, and is used only when that
                // assignment ran.
                Composer composerImpl;
                // The value is masked with 3, so only its two lowest bits decide; 6 (binary 110)
                // gives 2 and reaches the F() check, while 7 gives 3 and 4 gives 0, and both
                // always render. Because && short-circuits, the cast to Composer and the call to F()
                // happen only when the masked value is exactly 2.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    // Reached only when both tests pass. With obj2 = 2 and getSkipping() true, the
                    // group is ended here and nothing is drawn. With obj2 = 2 and getSkipping()
                    // false, the else path draws as usual.
                    composerImpl.skipToGroupEnd();
                } else {
                    // The caller's flags in obj2 are not forwarded; the composable always receives
                    // 0 as its second argument, whatever value arrived.
                    PreviewComposables.ShowBrutalistDepth(composer, 0);
                }

                // Returned whether the branch skipped or drew, so a caller cannot tell the two
                // outcomes apart from the result.
                return Unit.INSTANCE;
            }
            // Cases 1 through 28 repeat the kind-0 pattern line for line, and only the called
            // composable changes. A new kind needs both a case here and a field above; otherwise
            // it lands in default.
            case 1: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Same two-bit test as kind 0. For obj2 = 1, 1 & 3 is 1, so getSkipping is never
                // consulted and the composable always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.ShowSpacedRow(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.languageOptions(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    BrutalistPreviews.previewBrutalistFalse(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.LanguagePicker(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.ShowVoicePickerPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.ShowAriaVoice(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Kinds 7, 8, 9 and 16 are the badge-related branches. Each calls a different
                    // PreviewComposables method, so changing one does not affect the others.
                    PreviewComposables.BadgeList(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.ShortBadgeList(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.SingleBadge(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.ShowStreakWidget(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Kinds 11 and 12 both draw a gap indicator through separate
                    // PreviewComposables methods, ShowGapIndicatorAlt here and ShowGapIndicator in
                    // the next case.
                    PreviewComposables.ShowGapIndicatorAlt(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.ShowGapIndicator(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.AcousticReplayChips(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // One of only two branches, with kind 25, that call into WidgetPreviews.
                    WidgetPreviews.ShowCompactStreakWidget(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Kind 15 runs the PreviewComposables version of AcousticPromptTracker. Kind
                    // 23 below runs a separate StatsPreviews preview.
                    PreviewComposables.AcousticPromptTracker(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.BadgeListPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.PreviewBrutalistAlt(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.PreviewBrutalistDark(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Kind 19 calls the lowercase brutalistCard method, one of several brutalist
                    // previews that stay in PreviewComposables rather than BrutalistPreviews.
                    PreviewComposables.brutalistCard(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.BrutalistSampleAlt(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.BrutalistSample(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Kinds 22, 23, 24 and 26 are the only branches served by StatsPreviews.
                    StatsPreviews.ProgramStatsPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    StatsPreviews.AcousticPromptTrackerPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    StatsPreviews.StatsPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    WidgetPreviews.CloudIngredientChipsPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Kind 26 draws SpacedRowPreview from StatsPreviews, while kind 27 draws
                    // SpacedRowOutline and kind 1 draws ShowSpacedRow, both from
                    // PreviewComposables.
                    StatsPreviews.SpacedRowPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.SpacedRowOutline(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Last explicit case. Any kind above 28 or below 0 skips past it to default.
                    PreviewComposables.PreviewSemiDark(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Catches kind 29 and every other unmatched value, so an out-of-range kind still draws
            // StatsPreviewCompact instead of throwing.
            default: {
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // For obj2 = 10, 10 & 3 is 2, so this draws only when the composer is not
                // skipping. For obj2 = 5, 5 & 3 is 1, so it always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    PreviewComposables.StatsPreviewCompact(composer, 0);
                }
                // Like every other branch, this ends with Unit.INSTANCE, which lets the instance
                // satisfy the untyped Function2 contract.
                return Unit.INSTANCE;
            }
        }
    }
}
