/*
 * Picks one of thirty fixed composable bodies by an integer and runs it as a Kotlin two-argument
 * function that takes a Composer and a changed-flags number. Thirty shared instances, with indices
 * 0 to 29, are built once when the class initializes, so callers can pass a ready function object
 * wherever one is expected. Each call to invoke reads the index and tests the low two flag bits
 * and the composer's skipping state. It then either jumps the composer to the current group's end
 * or calls the matching static composable with a flag argument of 0. Nothing changes after
 * construction, because the index is final.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import app.ui2.ComposableDialogs;
import app.ui8.ComposeUtils;
import app.ui8.GoalComponents;
import app.ui8.LoadingIconKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2 type, so invoke takes and returns Object and the arguments are cast
 * inside each branch. A wrong argument type therefore fails only when invoke runs, with a
 * ClassCastException, and never at construction.
 */
public final class IndexedComposable implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each match one case, and every other value,
     * including 29, negatives and anything above 29, falls to the default branch. Because the
     * field is final, an instance's target can never change after construction.
     */
    public final int index;

    /**
     * The shared instances for indices 0 to 29 are created in declaration order during class
     * initialization, and each constant's number equals its constructor argument. Since behavior
     * depends only on the index, two instances with the same index are interchangeable, and
     * reusing these constants means no new function object is needed per use.
     */
    public static final IndexedComposable composable0 = new IndexedComposable(0);

    public static final IndexedComposable composable1 = new IndexedComposable(1);

    public static final IndexedComposable composable2 = new IndexedComposable(2);

    public static final IndexedComposable composable3 = new IndexedComposable(3);

    public static final IndexedComposable composable4 = new IndexedComposable(4);

    public static final IndexedComposable composable5 = new IndexedComposable(5);

    public static final IndexedComposable composable6 = new IndexedComposable(6);

    public static final IndexedComposable composable7 = new IndexedComposable(7);

    public static final IndexedComposable composable8 = new IndexedComposable(8);

    public static final IndexedComposable composable9 = new IndexedComposable(9);

    public static final IndexedComposable composable10 = new IndexedComposable(10);

    public static final IndexedComposable composable11 = new IndexedComposable(11);

    public static final IndexedComposable composable12 = new IndexedComposable(12);

    public static final IndexedComposable composable13 = new IndexedComposable(13);

    public static final IndexedComposable composable14 = new IndexedComposable(14);

    public static final IndexedComposable composable15 = new IndexedComposable(15);

    public static final IndexedComposable composable16 = new IndexedComposable(16);

    public static final IndexedComposable composable17 = new IndexedComposable(17);

    public static final IndexedComposable composable18 = new IndexedComposable(18);

    public static final IndexedComposable composable19 = new IndexedComposable(19);

    public static final IndexedComposable composable20 = new IndexedComposable(20);

    public static final IndexedComposable composable21 = new IndexedComposable(21);

    public static final IndexedComposable composable22 = new IndexedComposable(22);

    public static final IndexedComposable composable23 = new IndexedComposable(23);

    public static final IndexedComposable composable24 = new IndexedComposable(24);

    public static final IndexedComposable composable25 = new IndexedComposable(25);

    public static final IndexedComposable composable26 = new IndexedComposable(26);

    public static final IndexedComposable composable27 = new IndexedComposable(27);

    public static final IndexedComposable composable28 = new IndexedComposable(28);

    public static final IndexedComposable composable29 = new IndexedComposable(29);

    /**
     * Accepts any int without a range check. A value outside 0 to 28 renders what index 29
     * renders: for example, new IndexedComposable(42) and new IndexedComposable(-1) both reach
     * Composable29Content.
     */
    public IndexedComposable(int index) {
        this.index = index;
    }

    // Skips to the group end when nothing changed and the composer allows skipping;
    // otherwise renders the composable selected by index.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Switches on the final index on every call. Each branch repeats the same skip test, so
        // each target is guarded on its own. Each branch ends in a return, so no case falls
        // through into the next.
        switch(index) {
            // Index 0 is the only branch that calls the LoadingIconKt progress indicator.
            case 0: {
                // p1 must be a Composer; any other type throws ClassCastException here, before any
                // rendering starts.
                Composer composer = (Composer) p1;
                // p2 carries the changed flags as a boxed number. A null p2 throws
                // NullPointerException on intValue, and a Long or other wider Number is narrowed
                // to int before masking.
                int $changed = ((Number) p2).intValue();
                // True only when the low two bits of $changed equal 2 and the composer reports
                // that it is skipping, so despite its name this flag means the body may be
                // skipped. For example, $changed of 2 or 6 masks to 2 and skips if getSkipping
                // returns true, while 0, 1 or 3 masks to something else and always renders. The &&
                // short-circuits, so getSkipping is not consulted when the bits differ.
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    // Forwards a fixed 0 instead of the received $changed, so the callee's flags
                    // never depend on what the caller passed in.
                    LoadingIconKt.CircularProgressIndicator(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                // Unit.INSTANCE is returned on both the render path and the skip path, which
                // matches the Unit result a Kotlin function returning nothing is expected to give.
                return Unit.INSTANCE;
            }
            // Case 1 is the only branch that calls into ComposeUtils, and it still applies the
            // same skip test as every other case.
            case 1: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposeUtils.Composable1Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 2 through 11 all call ComposableDialogs, each with a different static method.
            // Swapping two indices therefore swaps which content a given constant shows.
            case 2: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable2Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.ReportInstagramDialog(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.EntrySelectionDialog(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.ArchiveConfirmationDialog(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.DeleteConfirmationDialog(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.UnarchiveConfirmationDialog(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.NoItemsSelectedPopup(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.UnfollowConfirmationDialog(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable10Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    // Case 11 calls the Preview variant, a separate method from the one case 9
                    // calls, so indices 9 and 11 are not interchangeable.
                    ComposableDialogs.UnfollowConfirmationDialogPreview(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 12 is the first of two GoalComponents branches; the other is case 23, and both
            // receive the same 0 flag argument.
            case 12: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    GoalComponents.PlaybackControlsPreview(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 13 through 22 go back to ComposableDialogs, with one distinct method per
            // index.
            case 13: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable13Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable14Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable15Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable16Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable17Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable18Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable19Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable20Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable21Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable22Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 23 calls GoalComponents.settingsItem, the only target here with a lowercase
            // name; it is called with exactly the same arguments and guard as the others.
            case 23: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    GoalComponents.settingsItem(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 24 to 28 again call ComposableDialogs, continuing the one-method-per-index
            // pattern.
            case 24: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable24Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable25Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable26Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable27Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable28Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Catches index 29 and also any value not matched above. This branch is reached by
            // composable29 and by every out-of-range instance built with the public constructor. A
            // new index needs its own case placed before default, or it will render this content.
            default: {
                Composer composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                boolean $force = (($changed & 3) == 2) && ((Composer) composer).getSkipping();
                if (!$force) {
                    ComposableDialogs.Composable29Content(composer, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                // Returning inside default lets the switch cover every possible int, so the method
                // needs no return statement after the switch.
                return Unit.INSTANCE;
            }
        }
    }
}
