/*
 * Maps a small integer index to one fixed rendering call, so one class can serve as thirty
 * different two-argument functions. Thirty shared instances are built once, each holding only its
 * index. invoke casts the first argument to Composer and the second to Number, then switches on
 * the index. Every branch either calls composerImpl.W() or calls one rendering method with the
 * composer and 0, and every branch returns Unit.a. Instances hold no mutable state, so one
 * instance can be invoked any number of times.
 */
package app.lambda;

import app.classify.ArgsKt;
import app.dispatch.AppUtil;
import app.mood2.AmbienceScreens;
import app.mood2.ChapterListKt;
import app.mood2.MoodSelector;
import app.ui.AppHelpers;
import app.ui.shared.UiHelpersKt;
import app.ui8.ComposeHelpersKt2;
import app.ui8.SearchActions;
import app.ui8.UserDialogsExtra;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Shared composable lambda instances, each rendering one preview selected by its index.
 */
public final class SingletonLambda implements Function2 {
    /**
     * Each constant's constructor argument equals its name's suffix, and that index alone picks
     * the branch in invoke. Two instances with the same index therefore behave identically.
     */
    public static final SingletonLambda LAMBDA_0 = new SingletonLambda(0);
    public static final SingletonLambda LAMBDA_1 = new SingletonLambda(1);
    public static final SingletonLambda LAMBDA_2 = new SingletonLambda(2);
    public static final SingletonLambda LAMBDA_3 = new SingletonLambda(3);
    public static final SingletonLambda LAMBDA_4 = new SingletonLambda(4);
    public static final SingletonLambda LAMBDA_5 = new SingletonLambda(5);
    public static final SingletonLambda LAMBDA_6 = new SingletonLambda(6);
    public static final SingletonLambda LAMBDA_7 = new SingletonLambda(7);
    public static final SingletonLambda LAMBDA_8 = new SingletonLambda(8);
    public static final SingletonLambda LAMBDA_9 = new SingletonLambda(9);
    public static final SingletonLambda LAMBDA_10 = new SingletonLambda(10);
    public static final SingletonLambda LAMBDA_11 = new SingletonLambda(11);
    public static final SingletonLambda LAMBDA_12 = new SingletonLambda(12);
    public static final SingletonLambda LAMBDA_13 = new SingletonLambda(13);
    public static final SingletonLambda LAMBDA_14 = new SingletonLambda(14);
    public static final SingletonLambda LAMBDA_15 = new SingletonLambda(15);
    public static final SingletonLambda LAMBDA_16 = new SingletonLambda(16);
    public static final SingletonLambda LAMBDA_17 = new SingletonLambda(17);
    public static final SingletonLambda LAMBDA_18 = new SingletonLambda(18);
    public static final SingletonLambda LAMBDA_19 = new SingletonLambda(19);
    public static final SingletonLambda LAMBDA_20 = new SingletonLambda(20);
    public static final SingletonLambda LAMBDA_21 = new SingletonLambda(21);
    public static final SingletonLambda LAMBDA_22 = new SingletonLambda(22);
    public static final SingletonLambda LAMBDA_23 = new SingletonLambda(23);
    public static final SingletonLambda LAMBDA_24 = new SingletonLambda(24);
    public static final SingletonLambda LAMBDA_25 = new SingletonLambda(25);
    public static final SingletonLambda LAMBDA_26 = new SingletonLambda(26);
    public static final SingletonLambda LAMBDA_27 = new SingletonLambda(27);
    public static final SingletonLambda LAMBDA_28 = new SingletonLambda(28);
    /**
     * Index 29 has no case label of its own, so LAMBDA_29 always reaches the default branch and
     * renders through AppUtil.LoseSection.
     */
    public static final SingletonLambda LAMBDA_29 = new SingletonLambda(29);

    /**
     * Final and set only by the constructor, so an instance's branch never changes after
     * construction. It is public, so callers can read which branch an instance will take.
     */
    public final int index;

    /**
     * Accepts any int without checking it; the switch in invoke decides how out-of-range values
     * are handled.
     */
    public SingletonLambda(int index) {
        this.index = index;
    }

    /**
     * Preconditions: p0 must be a Composer and p1 a non-null Number, otherwise a cast or intValue
     * throws before anything renders. The returned value never depends on the arguments.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case skips to the group end when nothing changed and the composer can skip;
        // otherwise it renders its preview.
        switch (this.index) {
            case 11: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                // The mask keeps only the low two bits of p1. For example, 6 gives 6 & 3 = 2 and
                // goes on to the F() check, while 7 gives 3 and 4 gives 0, and both render
                // directly. Because && short-circuits, composer is cast to ComposerImpl only when
                // the bits equal 2. In that case p0 must be a ComposerImpl or the cast throws,
                // while the render path accepts any Composer.
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    // Reached only when both conditions hold; the rendering call in the else arm
                    // is then not made in this invocation.
                    composerImpl.skipToGroupEnd();
                } else {
                    // The composer is passed through unchanged, with a constant 0 as the second
                    // argument. Every branch below has this same shape and differs only in the
                    // method it calls.
                    MoodSelector.previewBrutalistSelected(composer, 0);
                }
                // Both paths return the same value, so a caller cannot tell from the result
                // whether rendering happened.
                return Unit.INSTANCE;
            }
            // With p1 = 2 and F() returning false, the condition fails and
            // MoodSelector.previewSemiSelected runs, just as it would for p1 = 3.
            case 12: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    MoodSelector.previewSemiSelected(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Cases 13 and 2 both call into SearchActions but reach different methods, so swapping
            // the two indices changes which one renders.
            case 13: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    SearchActions.SearchActionsSecondPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Cases 11, 12, 14 and 15 all call MoodSelector methods. The pairing of index and
            // method is fixed only by these labels, so callers holding a LAMBDA_ constant depend
            // on it staying as written.
            case 14: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    MoodSelector.previewBrutalistUnselected(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    MoodSelector.previewSemiUnselected(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Cases 16 to 19 each call a different AmbienceScreens method, one per index. Nothing
            // is shared between them except the composer passed in.
            case 16: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AmbienceScreens.previewBrutalistLight(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AmbienceScreens.previewSemiLight(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AmbienceScreens.previewBrutalistDark(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AmbienceScreens.previewSemiDark(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Case 0 appears after case 19 in the source, but label order has no effect on which
            // branch LAMBDA_0 takes.
            case 0: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    UiHelpersKt.PreviewSemiButton(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Cases 20, 21 and 22 call AppHelpers methods. Like every branch, they only render
            // when the masked bits differ from 2 or F() is false.
            case 20: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AppHelpers.moderateActivityOption(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AppHelpers.sedentaryActivityOption(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AppHelpers.activeStatusSection(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Index 23 calls LoseSection2, which is a separate method from LoseSection reached
            // through default. The shared prefix does not make them interchangeable.
            case 23: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AppUtil.LoseSection2(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposeHelpersKt2.allTierBadges(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    UserDialogsExtra.UserDialogsPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AppUtil.MaintainSection(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AppUtil.GainSection(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // For p1 = 10, 10 & 3 = 2, so F() decides; for p1 = 1, 1 & 3 = 1, so
            // AppUtil.GoalPicker renders without consulting the composer first.
            case 28: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AppUtil.GoalPicker(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Catches index 29 and every value without a label, including negatives and anything
            // above 29 given to the public constructor. Such values render LoseSection rather than
            // failing.
            default: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    AppUtil.LoseSection(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Case 1 calls a different UiHelpersKt method from case 0, so those two constants are
            // not interchangeable.
            case 1: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    UiHelpersKt.PreviewBrutalistButtonTwo(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    SearchActions.SearchActionsPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Cases 3 to 8 all call ArgsKt methods, each index reaching a different one.
            case 3: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ArgsKt.PushDayPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ArgsKt.PushDayPreview2(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ArgsKt.PullDayPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ArgsKt.NewSessionPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // pushDayPreview here and PushDayPreview in case 3 differ only in the case of
                    // the first letter. Java identifiers are case-sensitive, so these are two
                    // distinct methods.
                    ArgsKt.pushDayPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ArgsKt.PushDaySemiPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Cases 9 and 10 call the two ChapterListKt methods. They are the last labels in the
            // switch, but, as with case 0, their position does not affect matching.
            case 9: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ChapterListKt.ChapterListDarkPreview(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p0;
                Composer composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ChapterListKt.ChapterListLightPreview(composer, 0);
                }
                // The final branch returns the same value as all others, so every path through
                // invoke ends with Unit.a and none returns null.
                return Unit.INSTANCE;
            }
        }
    }
}
