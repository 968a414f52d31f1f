package app.lambda;

import androidx.compose.runtime.Composer;
import app.breath.BreathUi;
import app.dialog2.AppHelpers;
import app.journey.DayScreenKt;
import app.lifereset.ui.LifeResetScreensKt;
import app.login.LoginScreenKt;
import app.ui8.ScreenComposables;
import app.util.AppUtils;
import badge.BadgeImage;
import com.google.android.gms.internal.play_billing.a0_2;
import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas chosen by index. Each one skips to the end of its group
 * when the composer reports that recomposition can be skipped.
 */
public final class IndexedLambda implements Function2 {

    /**
     * The number given to each constant is the switch case in invoke that it renders. Renumbering
     * a constant changes which composable it shows. Each number from 0 to 29 is used exactly once.
     */
    public static final IndexedLambda IDLE_STATE_CARD = new IndexedLambda(0);
    /**
     * Index 1 calls a0_2.q and index 2 calls a0_2.p. Match these constants to their calls by
     * index, not by method letter.
     */
    public static final IndexedLambda BILLING_CONTENT = new IndexedLambda(1);
    public static final IndexedLambda BILLING_CONTENT_ALT = new IndexedLambda(2);
    public static final IndexedLambda LOGIN_BRUTALIST_PREVIEW = new IndexedLambda(3);
    public static final IndexedLambda LOGIN_PREVIEW = new IndexedLambda(4);
    public static final IndexedLambda LOGIN_SEMI_PREVIEW = new IndexedLambda(5);
    public static final IndexedLambda EXERCISE_TYPE_LIST = new IndexedLambda(6);
    public static final IndexedLambda EXERCISE_TYPE_BUTTONS = new IndexedLambda(7);
    public static final IndexedLambda BENCH_SECTION = new IndexedLambda(8);
    public static final IndexedLambda LIFE_RESET_BRUTALIST_CARD = new IndexedLambda(9);
    public static final IndexedLambda LIFE_RESET_SEMI_CARD = new IndexedLambda(10);
    public static final IndexedLambda RECORDING_STEP_CARD = new IndexedLambda(11);
    public static final IndexedLambda LIFE_RESET_BRUTALIST_OUTLINE = new IndexedLambda(12);
    public static final IndexedLambda CARD_FILLED_PREVIEW = new IndexedLambda(13);
    public static final IndexedLambda CARD_ELEVATED_PREVIEW = new IndexedLambda(14);
    public static final IndexedLambda CARD_OUTLINED_PREVIEW = new IndexedLambda(15);
    /**
     * Index 16 calls a_2.u, 17 calls a_2.w and 18 calls a_2.v. The letters do not follow the index
     * order, so pair constants and calls by index.
     */
    public static final IndexedLambda CONFIG_CONTENT = new IndexedLambda(16);
    public static final IndexedLambda CONFIG_CONTENT_ALT = new IndexedLambda(17);
    public static final IndexedLambda CONFIG_CONTENT_EXTRA = new IndexedLambda(18);
    public static final IndexedLambda BADGE_IMAGE_PREVIEW = new IndexedLambda(19);
    public static final IndexedLambda BADGE_IMAGE_PREVIEW_ALT = new IndexedLambda(20);
    public static final IndexedLambda BADGE_IMAGE_PREVIEW_VARIANT = new IndexedLambda(21);
    public static final IndexedLambda RECORDING_PROGRESS_CARD = new IndexedLambda(22);
    public static final IndexedLambda UTILS_BRUTALIST_ON = new IndexedLambda(23);
    public static final IndexedLambda UTILS_SEMI = new IndexedLambda(24);
    public static final IndexedLambda UTILS_BRUTALIST_OFF = new IndexedLambda(25);
    public static final IndexedLambda UTILS_BRUTALIST_ALT = new IndexedLambda(26);
    public static final IndexedLambda BREATH_SCHEDULE_PREVIEW = new IndexedLambda(27);
    public static final IndexedLambda BREATH_SEMI_DIVIDER = new IndexedLambda(28);
    /**
     * Index 29 has no case of its own. It reaches previewBrutalistStyle through the default
     * branch.
     */
    public static final IndexedLambda BREATH_BRUTALIST_STYLE = new IndexedLambda(29);
    /**
     * Only invoke reads this field. Instances hold nothing else, so each shared constant can serve
     * every call.
     */
    public final int index;

    /**
     * The constructor accepts any int. Index 29, negative values and anything above 29 all fall
     * through to the default branch and render previewBrutalistStyle rather than failing.
     */
    public IndexedLambda(int i) {
        this.index = i;
    }

    /**
     * Expects the composer as obj and an int flag value boxed as a Number as obj2. A null or
     * wrongly typed argument throws from the casts before anything is drawn. Always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.index) {
            // Every case has the same shape, and only the composable called differs. A change to
            // the skip test has to be made in all thirty branches, including the default.
            case 0: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                // Only the low two bits of $force are tested. The composable is skipped only when
                // those bits equal 2 and F() returns true. For example, 6 & 3 = 2 goes on to F(),
                // while 3, 1 and 0 give 3, 1 and 0 and always render. Because || short-circuits,
                // the cast to ComposerImpl and the call to F() happen only when the bits equal 2.
                // Any other Composer implementation therefore works for the other values but
                // throws ClassCastException when the bits equal 2.
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    // The second argument is always the constant 0, so no part of $force is passed
                    // on to the composable.
                    ScreenComposables.IdleStateCard($composer, 0);
                } else {
                    // This branch draws nothing. W() is called on the same instance that F() was
                    // just called on.
                    composerImpl.skipToGroupEnd();
                }
                // Both branches return the same value, so a caller cannot tell from the result
                // whether the content was rendered.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    a0_2.q($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    a0_2.p($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    LoginScreenKt.brutalistPreview($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    LoginScreenKt.Preview($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    LoginScreenKt.semiPreview($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    DayScreenKt.ExerciseTypeList($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    DayScreenKt.ExerciseTypeButtons($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    DayScreenKt.BenchSection($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    LifeResetScreensKt.PreviewBrutalistCard($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    LifeResetScreensKt.PreviewSemiCard($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    ScreenComposables.RecordingStepCard($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    LifeResetScreensKt.PreviewBrutalistOutline($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    AppHelpers.previewCardFilled($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    AppHelpers.previewCardElevated($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    AppHelpers.previewCardOutlined($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    a_2.u($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    a_2.w($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    a_2.v($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    BadgeImage.Preview($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    BadgeImage.PreviewAlt($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    BadgeImage.PreviewVariant($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    ScreenComposables.RecordingProgressCard($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    AppUtils.previewBrutalistOn($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    AppUtils.previewSemi($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    AppUtils.previewBrutalistOff($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    AppUtils.previewBrutalistAlt($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    BreathUi.SchedulePreview($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    BreathUi.showSemiDivider($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch also catches every index without a case. A new constant added without a
            // matching case renders previewBrutalistStyle instead of its own content.
            default: {
                Composer $composer = (Composer)obj;
                int $force = ((Number)obj2).intValue();
                Composer composerImpl;
                if (($force & 3) != 2 || !(composerImpl = (Composer)$composer).getSkipping()) {
                    BreathUi.previewBrutalistStyle($composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
