/*
 * Maps an integer id to one Jetpack Compose composable call, so a single Function2 class can serve
 * as thirty composable lambdas that each take a Composer and a changed-flags value. The thirty
 * static instances carry ids 0 to 29, and invoke switches on that id. Ids 0 through 28 each have
 * their own case, while 29 and any other value fall through to the default branch. Every branch
 * casts its two arguments and tests the two low bits of the flags together with the composer's
 * skipping state. It then either calls its target with flags 0 or skips the group, and instances
 * keep no state beyond the final id.
 */
package app.lambda;

import app.analytics7.DayItemBottomBar;
import app.indicator.IndicatorComponents;
import app.pledge.PauseScreens;
import app.pledge.PledgeComposablesKt;
import app.pledge.RulesScreenKt;
import app.pledge.SeasonRulesKt;
import app.quote.ui.AuthScreens;
import app.screens.AffirmationScreens;
import app.ui.shared.UiHelpersKt;
import app.ui2.HabitPreviews;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Composable lambdas selected by id. Each one skips to the group end when its
 * arguments are unchanged and the composer can skip, otherwise it calls its composable.
 */
public final class ComposableLambdaSetA implements Function2 {
    /**
     * Built once during class initialization with an id equal to the name's suffix, so callers can
     * pass these shared instances rather than constructing new ones. The only field is the final
     * id, so many call sites reusing one instance never affect each other.
     */
    public static final ComposableLambdaSetA lambda0 = new ComposableLambdaSetA(0);
    public static final ComposableLambdaSetA lambda1 = new ComposableLambdaSetA(1);
    public static final ComposableLambdaSetA lambda2 = new ComposableLambdaSetA(2);
    public static final ComposableLambdaSetA lambda3 = new ComposableLambdaSetA(3);
    public static final ComposableLambdaSetA lambda4 = new ComposableLambdaSetA(4);
    public static final ComposableLambdaSetA lambda5 = new ComposableLambdaSetA(5);
    public static final ComposableLambdaSetA lambda6 = new ComposableLambdaSetA(6);
    public static final ComposableLambdaSetA lambda7 = new ComposableLambdaSetA(7);
    public static final ComposableLambdaSetA lambda8 = new ComposableLambdaSetA(8);
    public static final ComposableLambdaSetA lambda9 = new ComposableLambdaSetA(9);
    public static final ComposableLambdaSetA lambda10 = new ComposableLambdaSetA(10);
    public static final ComposableLambdaSetA lambda11 = new ComposableLambdaSetA(11);
    public static final ComposableLambdaSetA lambda12 = new ComposableLambdaSetA(12);
    public static final ComposableLambdaSetA lambda13 = new ComposableLambdaSetA(13);
    public static final ComposableLambdaSetA lambda14 = new ComposableLambdaSetA(14);
    /**
     * Like every static here, its id equals its suffix, so lambda15 reaches case 15 and
     * RulesScreenKt.previewBrutalistOff.
     */
    public static final ComposableLambdaSetA lambda15 = new ComposableLambdaSetA(15);
    public static final ComposableLambdaSetA lambda16 = new ComposableLambdaSetA(16);
    public static final ComposableLambdaSetA lambda17 = new ComposableLambdaSetA(17);
    public static final ComposableLambdaSetA lambda18 = new ComposableLambdaSetA(18);
    public static final ComposableLambdaSetA lambda19 = new ComposableLambdaSetA(19);
    public static final ComposableLambdaSetA lambda20 = new ComposableLambdaSetA(20);
    public static final ComposableLambdaSetA lambda21 = new ComposableLambdaSetA(21);
    public static final ComposableLambdaSetA lambda22 = new ComposableLambdaSetA(22);
    public static final ComposableLambdaSetA lambda23 = new ComposableLambdaSetA(23);
    public static final ComposableLambdaSetA lambda24 = new ComposableLambdaSetA(24);
    public static final ComposableLambdaSetA lambda25 = new ComposableLambdaSetA(25);
    public static final ComposableLambdaSetA lambda26 = new ComposableLambdaSetA(26);
    public static final ComposableLambdaSetA lambda27 = new ComposableLambdaSetA(27);
    public static final ComposableLambdaSetA lambda28 = new ComposableLambdaSetA(28);
    /**
     * Id 29 has no case label of its own, so this instance runs the default branch, which calls
     * IndicatorComponents.PreviewDarkIndicator.
     */
    public static final ComposableLambdaSetA lambda29 = new ComposableLambdaSetA(29);
    /**
     * Chooses the branch in invoke. It is final and set only by the constructor, so an instance's
     * behavior never changes after construction; values 0 to 28 match a case and anything else
     * reaches default.
     */
    public final int id;

    /**
     * Public and unchecked: any int is accepted, so new ComposableLambdaSetA(-1) or new
     * ComposableLambdaSetA(500) builds an instance that behaves exactly like lambda29 through the
     * default branch.
     */
    public ComposableLambdaSetA(int id) {
        this.id = id;
    }

    /**
     * Receives the composer first and the changed flags second, both as Object because Function2
     * is used as a raw type. The arguments must be a Composer and a Number, or the casts throw
     * ClassCastException, and a null flags value throws NullPointerException at intValue.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final int id = this.id;
        // Every branch returns this same Unit.INSTANCE, so the result carries no information; the
        // effect of a call shows only through the composer.
        Object unit = Unit.INSTANCE;
        // Dispatches on id alone; both arguments are read identically in every branch, and only
        // the composable called differs.
        switch (id) {
            case 0: {
                // A non-Composer argument fails this cast with ClassCastException. A null
                // composerObj passes the cast and fails later only if the skipping check or the
                // callee dereferences it.
                final Composer composer = (Composer)composerObj;
                // Any Number works: an Integer 6 gives 6, and a Double 2.9 truncates to 2. A Long
                // is cut to its low 32 bits, which leaves the two tested bits intact.
                final int changed = ((Number)changedObj).intValue();
                // Declared without a value because it is only assigned inside the condition.
                // Java's definite-assignment rules allow its use in the else branch, since
                // reaching else means both sides of the || were false, so the assignment ran.
                final Composer composerImpl;
                // Skipping needs both tests: the low two bits must equal binary 10 and the
                // composer must report that it can skip. Traced: changed 2 gives 2 & 3 = 2, so
                // getSkipping decides, and changed 6 also gives 2. Changed 3 gives 3 and changed 0
                // gives 0, so the composable is called without asking the composer. The ||
                // short-circuits, so getSkipping is never queried when the bits differ.
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Passes 0 as the callee's own changed flags, so none of its flag bits are set
                    // for this call.
                    AuthScreens.PreviewBrutalistLight(composer, 0);
                }
                else {
                    // Skips the remainder of the current group, so output from the previous
                    // composition stays in place and the callee is not run.
                    composerImpl.skipToGroupEnd();
                }
                // Returned on both paths; nothing from the callee is passed back to the caller.
                return unit;
            }
            case 1: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                // For lambda1 called with changed 2 while the composer is skipping, 2 & 3 = 2 and
                // getSkipping is true, so the else branch runs and PreviewBrutalistLightAlt is not
                // called. The skip test is repeated in every case, so a change to it must be made
                // in each one.
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    AuthScreens.PreviewBrutalistLightAlt(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Ids 2 through 6 all call into PledgeComposablesKt, one method per id: link,
                    // hint, warning, text and title previews, in that order.
                    PledgeComposablesKt.PledgeLinkPreview(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                // With changed 7, 7 & 3 = 3, so PledgeHintPreview runs whatever the composer's
                // skipping state.
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    PledgeComposablesKt.PledgeHintPreview(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                // With changed 14, 14 & 3 = 2. The higher bits are ignored, so the outcome here
                // depends only on getSkipping.
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    PledgeComposablesKt.PledgeWarningPreview(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    PledgeComposablesKt.PledgeTextPreview(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    PledgeComposablesKt.PledgeTitlePreview(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // The numbered names do not follow id order: One is id 9, Two is id 7, Three
                    // is id 8 and Four is id 11. Choose the static by its target, not by the
                    // name's number.
                    UiHelpersKt.PreviewNullButtonTwo(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    UiHelpersKt.PreviewNullButtonThree(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    UiHelpersKt.PreviewNullButtonOne(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Id 10 interrupts the UiHelpersKt run by calling HabitPreviews; ids 7 to 9
                    // and 11 to 12 stay with UiHelpersKt.
                    HabitPreviews.previewBrutalistFooter(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    UiHelpersKt.PreviewNullButtonFour(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    UiHelpersKt.PreviewNullIconButton(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Ids 13 and 14 call the two SeasonRulesKt methods, dark first and then light.
                    SeasonRulesKt.previewDark(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    SeasonRulesKt.previewLight(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Ids 15 to 17 cover the three RulesScreenKt methods in off, on, semi order.
                    RulesScreenKt.previewBrutalistOff(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    RulesScreenKt.previewBrutalistOn(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    RulesScreenKt.previewSemi(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Ids 18 to 20 call AffirmationScreens in on, semi, off order, unlike the off,
                    // on, semi order used by the RulesScreenKt ids just above.
                    AffirmationScreens.brutalistOn(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    AffirmationScreens.semiBrutalistOn(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    AffirmationScreens.brutalistOff(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // HabitPreviews also backs id 10; the two ids reach different methods of that
                    // class.
                    HabitPreviews.previewBrutalistChip(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Ids 22 to 24 call the three DayItemBottomBar methods in base, alternate,
                    // variant order.
                    DayItemBottomBar.previewBar(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    DayItemBottomBar.previewBarAlternate(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    DayItemBottomBar.previewBarVariant(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Ids 25 to 27 call PauseScreens methods, each with the same flags value 0.
                    PauseScreens.PlainPauseScreen(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    PauseScreens.CatchBreathScreen(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                // A composer whose getSkipping returns false forces TimerPausedScreen to run even
                // when the bits equal 2, so a skip never happens without the composer allowing it.
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    PauseScreens.TimerPausedScreen(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Id 28 is the last explicit case; the neighboring PreviewDarkIndicator is
                    // reached only through default.
                    IndicatorComponents.PreviewIdleIndicator(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Catches id 29 and every id outside 0 to 28, such as -1 or 30, so an unexpected id
            // still renders PreviewDarkIndicator rather than failing.
            default: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                // The same test as every case: changed 10 gives 10 & 3 = 2, so this branch may
                // skip if the composer allows it.
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    IndicatorComponents.PreviewDarkIndicator(composer, 0);
                }
                else {
                    // When skipped, PreviewDarkIndicator is not invoked and its previously
                    // composed output is kept.
                    composerImpl.skipToGroupEnd();
                }
                // Every branch of the switch returns, so no code follows it.
                return unit;
            }
        }
    }
}
