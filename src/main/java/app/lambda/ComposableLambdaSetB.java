/*
 * Dispatches an integer id to one Jetpack Compose composable call, letting one Function2 class
 * serve as thirty composable lambdas that each receive a Composer and a changed-flags value.
 * Thirty shared static instances carry ids 0 to 29, and invoke switches on the id; 29 and any
 * unlisted id go to the default branch. Every branch casts its arguments and skips the current
 * group only when the flags' two low bits equal 2 and the composer reports it can skip. Otherwise
 * it calls its target with flags 0. The structure matches ComposableLambdaSetA and only the
 * composables called differ; instances keep no state beyond the final id.
 */
package app.lambda;

import app.indicator.IndicatorComponents;
import app.indicator.LyricsScreenKt;
import app.strings.LocalizedStrings;
import app.quote.ui.AuthScreens;
import app.scope.ComposeScopeOps;
import app.ui2.HabitPreviews;
import app.ui8.ComposeUtils;
import executors.TextUnits;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Composable lambdas selected by id. Each one skips to the group end when its
 * arguments are unchanged and the composer can skip, otherwise it calls its composable.
 */
public final class ComposableLambdaSetB implements Function2 {
    /**
     * Each static is created at class load with its suffix as the id, so lambda0 runs case 0 and
     * IndicatorComponents.PreviewErrorIndicator.
     */
    public static final ComposableLambdaSetB lambda0 = new ComposableLambdaSetB(0);
    public static final ComposableLambdaSetB lambda1 = new ComposableLambdaSetB(1);
    public static final ComposableLambdaSetB lambda2 = new ComposableLambdaSetB(2);
    public static final ComposableLambdaSetB lambda3 = new ComposableLambdaSetB(3);
    public static final ComposableLambdaSetB lambda4 = new ComposableLambdaSetB(4);
    public static final ComposableLambdaSetB lambda5 = new ComposableLambdaSetB(5);
    public static final ComposableLambdaSetB lambda6 = new ComposableLambdaSetB(6);
    public static final ComposableLambdaSetB lambda7 = new ComposableLambdaSetB(7);
    public static final ComposableLambdaSetB lambda8 = new ComposableLambdaSetB(8);
    public static final ComposableLambdaSetB lambda9 = new ComposableLambdaSetB(9);
    public static final ComposableLambdaSetB lambda10 = new ComposableLambdaSetB(10);
    public static final ComposableLambdaSetB lambda11 = new ComposableLambdaSetB(11);
    public static final ComposableLambdaSetB lambda12 = new ComposableLambdaSetB(12);
    public static final ComposableLambdaSetB lambda13 = new ComposableLambdaSetB(13);
    public static final ComposableLambdaSetB lambda14 = new ComposableLambdaSetB(14);
    public static final ComposableLambdaSetB lambda15 = new ComposableLambdaSetB(15);
    public static final ComposableLambdaSetB lambda16 = new ComposableLambdaSetB(16);
    public static final ComposableLambdaSetB lambda17 = new ComposableLambdaSetB(17);
    public static final ComposableLambdaSetB lambda18 = new ComposableLambdaSetB(18);
    public static final ComposableLambdaSetB lambda19 = new ComposableLambdaSetB(19);
    public static final ComposableLambdaSetB lambda20 = new ComposableLambdaSetB(20);
    public static final ComposableLambdaSetB lambda21 = new ComposableLambdaSetB(21);
    public static final ComposableLambdaSetB lambda22 = new ComposableLambdaSetB(22);
    public static final ComposableLambdaSetB lambda23 = new ComposableLambdaSetB(23);
    public static final ComposableLambdaSetB lambda24 = new ComposableLambdaSetB(24);
    public static final ComposableLambdaSetB lambda25 = new ComposableLambdaSetB(25);
    public static final ComposableLambdaSetB lambda26 = new ComposableLambdaSetB(26);
    public static final ComposableLambdaSetB lambda27 = new ComposableLambdaSetB(27);
    public static final ComposableLambdaSetB lambda28 = new ComposableLambdaSetB(28);
    /**
     * Id 29 has no case here, so lambda29 runs the default branch and HabitPreviews.BookList.
     */
    public static final ComposableLambdaSetB lambda29 = new ComposableLambdaSetB(29);
    /**
     * Fixed at construction and read once per invoke. It is the only field, so all of an
     * instance's behavior follows from it.
     */
    public final int id;

    /**
     * Accepts any int without checking; ids below 0 or above 28 all act like lambda29.
     */
    public ComposableLambdaSetB(int id) {
        this.id = id;
    }

    /**
     * Takes the composer and the changed flags as Object because Function2 is used raw. Arguments
     * of the wrong type throw ClassCastException at the casts, and null flags throw
     * NullPointerException at intValue.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final int id = this.id;
        // Returned unchanged from whichever branch runs; the return value never reports whether
        // the composable ran or was skipped.
        Object unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                // The explicit cast means an argument of another type fails here, before any
                // composable work starts.
                final Composer composer = (Composer)composerObj;
                // Only the two low bits matter below, so 2, 6, 10 and 14 all lead to the same
                // decision, as do 0, 4 and 8.
                final int changed = ((Number)changedObj).intValue();
                // Assigned only inside the condition's second operand. The else branch may use it
                // because control reaches else only after that operand ran and evaluated to false.
                final Composer composerImpl;
                // For changed 2 with a skipping composer the test is false and the branch skips.
                // For changed 1 it is true at once, since 1 & 3 = 1, and getSkipping is never
                // called.
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Passes 0 as this callee's changed value, giving it no flag bits for the
                    // call.
                    IndicatorComponents.PreviewErrorIndicator(composer, 0);
                }
                else {
                    // Leaves the current group's earlier output as composed and does not call
                    // PreviewErrorIndicator.
                    composerImpl.skipToGroupEnd();
                }
                // Both paths end here with Unit, so a skip and a call look the same to the caller.
                return unit;
            }
            case 1: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Ids 0 and 1 continue the IndicatorComponents previews that
                    // ComposableLambdaSetA reaches through id 28 and its default branch.
                    IndicatorComponents.PreviewSetIndicator(composer, 0);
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
                    // HabitPreviews is the class called most often here: from id 2, id 13, ids 19
                    // to 21, and from id 23 upward including the default.
                    HabitPreviews.previewBrutalistCard(composer, 0);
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
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // Ids 3 to 5 call LyricsScreenKt in partial, start, highlighted order.
                    LyricsScreenKt.PreviewPartial(composer, 0);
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
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    LyricsScreenKt.PreviewStart(composer, 0);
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
                    LyricsScreenKt.PreviewHighlighted(composer, 0);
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
                    // BaseDecoder is named without an import, so it resolves within package
                    // app.lambda. Moving this file to another package would require importing it.
                    BaseDecoder.previewBrutalistLight(composer, 0);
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
                    BaseDecoder.previewBrutalistDark(composer, 0);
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
                    // Ids 8 to 11 call the four ComposeScopeOps methods in base, alternate,
                    // variant, extra order.
                    ComposeScopeOps.previewScope(composer, 0);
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
                    ComposeScopeOps.previewScopeAlternate(composer, 0);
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
                    ComposeScopeOps.previewScopeVariant(composer, 0);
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
                    ComposeScopeOps.previewScopeExtra(composer, 0);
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
                    // TextUnits backs ids 12, 14 and 15. Id 13 between them calls HabitPreviews
                    // instead, so the three TextUnits ids are not contiguous.
                    TextUnits.previewText(composer, 0);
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
                    // The dark summary sits at id 13, while the light summary is id 21.
                    HabitPreviews.previewHabitSummaryDark(composer, 0);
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
                    // With changed 6 and a composer that is not skipping, 6 & 3 = 2 but
                    // getSkipping is false, so previewTextAlternate still runs.
                    TextUnits.previewTextAlternate(composer, 0);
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
                    TextUnits.previewTextVariant(composer, 0);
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
                    // Ids 16 to 18 call AuthScreens icon previews in on, semi, off order.
                    AuthScreens.previewIconBrutalistOn(composer, 0);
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
                    AuthScreens.previewIconSemi(composer, 0);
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
                    AuthScreens.previewIconBrutalistOff(composer, 0);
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
                    // Ids 19 to 21 call HabitPreviews methods. Changed 3 gives 3 & 3 = 3, so
                    // deepWorkCard would run without consulting the composer.
                    HabitPreviews.deepWorkCard(composer, 0);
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
                    HabitPreviews.mindsetCard(composer, 0);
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
                    HabitPreviews.previewHabitSummaryLight(composer, 0);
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
                    // Id 22 is the only ComposeUtils call in this class.
                    ComposeUtils.seasonWallpaperSection(composer, 0);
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
                    // From id 23 through the default branch, every case calls HabitPreviews.
                    HabitPreviews.LoadingPlaceholders(composer, 0);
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
                    HabitPreviews.showSizedPanel(composer, 0);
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
                    HabitPreviews.summaryCard(composer, 0);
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
                    HabitPreviews.showHeaderSection(composer, 0);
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
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    // BookListSecond is id 27 and BookListThird is id 28, while plain BookList is
                    // reached only through default.
                    HabitPreviews.BookListSecond(composer, 0);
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
                    HabitPreviews.BookListThird(composer, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Handles id 29 and every out-of-range id, so new ComposableLambdaSetB(99) renders
            // BookList.
            default: {
                final Composer composer = (Composer)composerObj;
                final int changed = ((Number)changedObj).intValue();
                final Composer composerImpl;
                // The same two-part test as each case: changed 8 gives 8 & 3 = 0, so BookList is
                // called directly.
                if ((changed & 0x3) != 2 || !(composerImpl = (Composer)composer).getSkipping()) {
                    HabitPreviews.BookList(composer, 0);
                }
                else {
                    // A skip here leaves BookList's prior output in place and does not invoke it.
                    composerImpl.skipToGroupEnd();
                }
                // No path falls out of the switch, so this return ends every invocation that
                // reaches default.
                return unit;
            }
        }
    }
}
