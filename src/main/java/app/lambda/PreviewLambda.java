/*
 * Maps a fixed integer index to one preview composable and runs it through a single Function2
 * entry point, so thirty shared instances can serve as thirty distinct two-argument callbacks.
 * Callers pass a Composer and a boxed changed-flags integer to invoke. The index stored at
 * construction picks a switch branch, and every branch applies the same gate before calling its
 * target with a changed value of 0. That gate reads only the low two bits of the flags; when they
 * equal 2, it casts the composer to ComposerImpl and calls F(), and if that returns true it calls
 * W() and draws nothing. Instances share no state beyond their immutable index, and every path
 * returns Unit.INSTANCE.
 */
package app.lambda;

import android.support.v4.media.session.b_2;
import app.breath.BreathUi;
import app.countdown.CountdownRingKt;
import app.journey.DayScreenKt;
import app.lifereset.ui.LifeResetScreensKt;
import app.login.LoginScreenKt;
import app.nav.BottomNavItems;
import app.nav.TaskStatusKt;
import app.ui2.AchievementsKt2;
import app.ui2.HabitScreensKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Composable lambda that renders one of several preview screens, chosen by index.
 * When the changed flags allow it and the composer can skip, the group is skipped instead.
 */
public final class PreviewLambda implements Function2 {
    /**
     * Prebuilt instances, one per index from 0 through 29, where SLOT_n always carries index n, so
     * SLOT_5 dispatches to the case 5 branch. SLOT_29 has no case of its own and reaches the
     * default branch, the same place any other unlisted index goes.
     */
    public static final PreviewLambda SLOT_0 = new PreviewLambda(0);
    public static final PreviewLambda SLOT_1 = new PreviewLambda(1);
    public static final PreviewLambda SLOT_2 = new PreviewLambda(2);
    public static final PreviewLambda SLOT_3 = new PreviewLambda(3);
    public static final PreviewLambda SLOT_4 = new PreviewLambda(4);
    public static final PreviewLambda SLOT_5 = new PreviewLambda(5);
    public static final PreviewLambda SLOT_6 = new PreviewLambda(6);
    public static final PreviewLambda SLOT_7 = new PreviewLambda(7);
    public static final PreviewLambda SLOT_8 = new PreviewLambda(8);
    public static final PreviewLambda SLOT_9 = new PreviewLambda(9);
    public static final PreviewLambda SLOT_10 = new PreviewLambda(10);
    public static final PreviewLambda SLOT_11 = new PreviewLambda(11);
    public static final PreviewLambda SLOT_12 = new PreviewLambda(12);
    public static final PreviewLambda SLOT_13 = new PreviewLambda(13);
    public static final PreviewLambda SLOT_14 = new PreviewLambda(14);
    public static final PreviewLambda SLOT_15 = new PreviewLambda(15);
    public static final PreviewLambda SLOT_16 = new PreviewLambda(16);
    public static final PreviewLambda SLOT_17 = new PreviewLambda(17);
    public static final PreviewLambda SLOT_18 = new PreviewLambda(18);
    public static final PreviewLambda SLOT_19 = new PreviewLambda(19);
    public static final PreviewLambda SLOT_20 = new PreviewLambda(20);
    public static final PreviewLambda SLOT_21 = new PreviewLambda(21);
    public static final PreviewLambda SLOT_22 = new PreviewLambda(22);
    public static final PreviewLambda SLOT_23 = new PreviewLambda(23);
    public static final PreviewLambda SLOT_24 = new PreviewLambda(24);
    public static final PreviewLambda SLOT_25 = new PreviewLambda(25);
    public static final PreviewLambda SLOT_26 = new PreviewLambda(26);
    public static final PreviewLambda SLOT_27 = new PreviewLambda(27);
    public static final PreviewLambda SLOT_28 = new PreviewLambda(28);
    public static final PreviewLambda SLOT_29 = new PreviewLambda(29);
    /**
     * Branch selector read on every invoke; because it is final, an instance always renders the
     * same target. Values 0 to 28 have dedicated cases, while 29, negative values and anything
     * above 29 all land in default.
     */
    public final int index;

    /**
     * The constructor is public, so callers can build instances beyond the SLOT constants. No
     * range check is done, and an out-of-range index renders the default target rather than
     * throwing.
     */
    public PreviewLambda(int index) {
        this.index = index;
    }

    /**
     * Expects composerArg to be a Composer and changedArg a Number; a non-Number throws
     * ClassCastException, and null throws NullPointerException from intValue. The ComposerImpl
     * cast runs only when the low two bits equal 2, because both gate forms short-circuit, so
     * another Composer implementation works as long as the flags avoid that value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns this same object, so the result carries no information about which
        // path ran.
        Unit unit = Unit.INSTANCE;
        // Constant two-bit mask used by the cases written in the if/else style. It is never
        // reassigned, so (mask & changed) equals the changed & 3 computed by the other cases.
        int mask = 3;
        int selected = this.index;
        // Two equivalent gate shapes appear below: an early-return form in cases 0, 1, 11, 19, 20
        // and 21, and an if/else form everywhere else. Both call W() only when the low bits are 2
        // and F() is true, and render the preview otherwise.
        switch (selected) {
            case 0:
                Composer previewComposer = (Composer) composerArg;
                // Only bits 0 and 1 matter. A changedArg of 6 gives 6 & 3 = 2 and may skip
                // rendering, while 5 gives 1 and 4 gives 0, and both of those always render
                // whatever the higher bits hold.
                int changedBits = ((Number) changedArg).intValue() & 3;
                Composer composerImpl;
                // The bit test runs first, so F() is queried only in the one bit state where W()
                // could follow. If F() returns false while the bits are 2, rendering proceeds as
                // it does for any other value.
                if (changedBits == 2 && (composerImpl = (Composer) previewComposer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                // The preview is called with 0 as its own changed argument, so none of the
                // incoming flag bits are forwarded to the target.
                HabitScreensKt.previewSemiButton(previewComposer, 0);
                return unit;
            case 1:
                Composer previewComposer2 = (Composer) composerArg;
                int changedBits2 = ((Number) changedArg).intValue() & 3;
                Composer composerImpl2;
                if (changedBits2 == 2 && (composerImpl2 = (Composer) previewComposer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    return unit;
                }
                // Same gate as case 0; the target here is b_2.R, called with the composer and 0.
                b_2.R(previewComposer2, 0);
                return unit;
            case 2:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Inverted form of the gate: render unless the low bits equal 2 and F() is true.
                // With changed 2 and F() true, the else branch calls W(). With changed 3 the first
                // test is already true, so the cast and F() never happen.
                if ((mask & changed) != 2 || !((Composer) composer).getSkipping()) {
                    LoginScreenKt.brutalistPreviewLight(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((mask & changed2) != 2 || !((Composer) composer2).getSkipping()) {
                    LoginScreenKt.semiBrutalistPreview(composer2, 0);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((mask & changed3) != 2 || !((Composer) composer3).getSkipping()) {
                    LoginScreenKt.brutalistPreviewDark(composer3, 0);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((mask & changed4) != 2 || !((Composer) composer4).getSkipping()) {
                    // Cases 5, 6, 7, 12, 13, 14 and 15 all reach DayScreenKt but are not
                    // contiguous. Renumbering or inserting cases must keep each index paired with
                    // the SLOT constant that callers already hold, or a different preview will
                    // appear.
                    DayScreenKt.PreviewEnabledTheme(composer4, 0);
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((mask & changed5) != 2 || !((Composer) composer5).getSkipping()) {
                    DayScreenKt.PreviewSemiTheme(composer5, 0);
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                if ((mask & changed6) != 2 || !((Composer) composer6).getSkipping()) {
                    DayScreenKt.PreviewDisabledTheme(composer6, 0);
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                if ((mask & changed7) != 2 || !((Composer) composer7).getSkipping()) {
                    // Cases 8 to 10 reach LifeResetScreensKt; the gate is identical, so only the
                    // called function tells them apart.
                    LifeResetScreensKt.PreviewBrutalistSelected(composer7, 0);
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                if ((mask & changed8) != 2 || !((Composer) composer8).getSkipping()) {
                    LifeResetScreensKt.PreviewBrutalistTier(composer8, 0);
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                if ((mask & changed9) != 2 || !((Composer) composer9).getSkipping()) {
                    LifeResetScreensKt.PreviewBrutalistIdle(composer9, 0);
                } else {
                    ((Composer) composer9).skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer previewComposer3 = (Composer) composerArg;
                int changedBits3 = ((Number) changedArg).intValue() & 3;
                Composer composerImpl3;
                if (changedBits3 == 2 && (composerImpl3 = (Composer) previewComposer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                    return unit;
                }
                // Case 11 uses the early-return gate although its neighbours use the inverted one.
                // Behaviour is the same, so either form can be used when editing a case.
                HabitScreensKt.previewOutlinedButton(previewComposer3, 0);
                return unit;
            case 12:
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                if ((mask & changed10) != 2 || !((Composer) composer10).getSkipping()) {
                    DayScreenKt.PagerPreviewTwoOfFour(composer10, 0);
                } else {
                    ((Composer) composer10).skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer11 = (Composer) composerArg;
                int changed11 = ((Number) changedArg).intValue();
                if ((mask & changed11) != 2 || !((Composer) composer11).getSkipping()) {
                    DayScreenKt.PagerPreviewOneOfSix(composer11, 0);
                } else {
                    ((Composer) composer11).skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer12 = (Composer) composerArg;
                int changed12 = ((Number) changedArg).intValue();
                if ((mask & changed12) != 2 || !((Composer) composer12).getSkipping()) {
                    DayScreenKt.PagerPreviewFourOfFour(composer12, 0);
                } else {
                    ((Composer) composer12).skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer13 = (Composer) composerArg;
                int changed13 = ((Number) changedArg).intValue();
                if ((mask & changed13) != 2 || !((Composer) composer13).getSkipping()) {
                    DayScreenKt.PagerPreviewTwoOfFourHighlighted(composer13, 0);
                } else {
                    ((Composer) composer13).skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer14 = (Composer) composerArg;
                int changed14 = ((Number) changedArg).intValue();
                if ((mask & changed14) != 2 || !((Composer) composer14).getSkipping()) {
                    // Cases 16 to 18 target BottomNavItems; as elsewhere, the incoming flags are
                    // consumed by the gate and not passed on.
                    BottomNavItems.PreviewBrutalistDark(composer14, 0);
                } else {
                    ((Composer) composer14).skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer15 = (Composer) composerArg;
                int changed15 = ((Number) changedArg).intValue();
                if ((mask & changed15) != 2 || !((Composer) composer15).getSkipping()) {
                    BottomNavItems.PreviewSemi(composer15, 0);
                } else {
                    ((Composer) composer15).skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer16 = (Composer) composerArg;
                int changed16 = ((Number) changedArg).intValue();
                if ((mask & changed16) != 2 || !((Composer) composer16).getSkipping()) {
                    BottomNavItems.PreviewBrutalistLight(composer16, 0);
                } else {
                    ((Composer) composer16).skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer previewComposer4 = (Composer) composerArg;
                int changedBits4 = ((Number) changedArg).intValue() & 3;
                Composer composerImpl4;
                if (changedBits4 == 2 && (composerImpl4 = (Composer) previewComposer4).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                    return unit;
                }
                // Cases 19 to 21 return from inside the if when W() is called, so control never
                // reaches the TaskStatusKt call on that path.
                TaskStatusKt.previewBrutalistEnabled(previewComposer4, 0);
                return unit;
            case 20:
                Composer previewComposer5 = (Composer) composerArg;
                int changedBits5 = ((Number) changedArg).intValue() & 3;
                Composer composerImpl5;
                if (changedBits5 == 2 && (composerImpl5 = (Composer) previewComposer5).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                    return unit;
                }
                TaskStatusKt.previewSemiEnabled(previewComposer5, 0);
                return unit;
            case 21:
                Composer previewComposer6 = (Composer) composerArg;
                int changedBits6 = ((Number) changedArg).intValue() & 3;
                Composer composerImpl6;
                if (changedBits6 == 2 && (composerImpl6 = (Composer) previewComposer6).getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                    return unit;
                }
                TaskStatusKt.previewBrutalistDisabled(previewComposer6, 0);
                return unit;
            case 22:
                Composer composer17 = (Composer) composerArg;
                int changed17 = ((Number) changedArg).intValue();
                if ((mask & changed17) != 2 || !((Composer) composer17).getSkipping()) {
                    // The only AchievementsKt2 target; its gate and return value match every other
                    // case.
                    AchievementsKt2.BrutalistPreviewOn(composer17, 0);
                } else {
                    ((Composer) composer17).skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer18 = (Composer) composerArg;
                int changed18 = ((Number) changedArg).intValue();
                if ((mask & changed18) != 2 || !((Composer) composer18).getSkipping()) {
                    // Cases 23 to 26 all dispatch to BreathUi, each with a changed value of 0.
                    BreathUi.showDivider(composer18, 0);
                } else {
                    ((Composer) composer18).skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer19 = (Composer) composerArg;
                int changed19 = ((Number) changedArg).intValue();
                if ((mask & changed19) != 2 || !((Composer) composer19).getSkipping()) {
                    BreathUi.holdPhase(composer19, 0);
                } else {
                    ((Composer) composer19).skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer20 = (Composer) composerArg;
                int changed20 = ((Number) changedArg).intValue();
                if ((mask & changed20) != 2 || !((Composer) composer20).getSkipping()) {
                    BreathUi.ExhalePage(composer20, 0);
                } else {
                    ((Composer) composer20).skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer21 = (Composer) composerArg;
                int changed21 = ((Number) changedArg).intValue();
                if ((mask & changed21) != 2 || !((Composer) composer21).getSkipping()) {
                    BreathUi.skyPhase(composer21, 0);
                } else {
                    ((Composer) composer21).skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer22 = (Composer) composerArg;
                int changed22 = ((Number) changedArg).intValue();
                if ((mask & changed22) != 2 || !((Composer) composer22).getSkipping()) {
                    // Cases 27 and 28 and the default branch share CountdownRingKt as their target
                    // class.
                    CountdownRingKt.previewFocusing(composer22, 0);
                } else {
                    ((Composer) composer22).skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer23 = (Composer) composerArg;
                int changed23 = ((Number) changedArg).intValue();
                if ((mask & changed23) != 2 || !((Composer) composer23).getSkipping()) {
                    CountdownRingKt.previewPaused(composer23, 0);
                } else {
                    ((Composer) composer23).skipToGroupEnd();
                }
                return unit;
            // Catch-all for every index not matched above, including SLOT_29 and any negative or
            // larger value from the public constructor. Because of this, an unknown index never
            // throws here; it either renders previewBreak or calls W().
            default:
                Composer composer24 = (Composer) composerArg;
                int changed24 = ((Number) changedArg).intValue();
                if ((mask & changed24) != 2 || !((Composer) composer24).getSkipping()) {
                    CountdownRingKt.previewBreak(composer24, 0);
                } else {
                    ((Composer) composer24).skipToGroupEnd();
                }
                // Final return of the switch; every case returns, so nothing after the switch is
                // reachable.
                return unit;
        }
    }
}
