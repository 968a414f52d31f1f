/*
 * Calls one of thirty HabitPreviews composables, chosen by an index fixed at construction, with
 * the Composer passed to invoke. Every call gets the same flags, updateChangedFlags(1), so the
 * outcome depends only on the index and the Composer.
 */
package app.ui2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * index is the only state and is final, so one instance always calls the same preview.
 */
public final class NavigationActionInvoker implements Function2 { public final int index;

     /**
      * Only index is stored, with no range check. A value past the handled cases is resolved by
      * the default branch in invoke.
      */
     public NavigationActionInvoker(int option, int index) { this.index = index; }

    /**
     * The changed argument is never read, so flags from the caller do not reach the preview. The
     * Composer must be a Composer or the cast throws.
     */
    @Override public final Object invoke(Object composer, Object changed) {
        Composer n = (Composer)composer;
        // Index 0 through 28 map one-to-one onto Preview0 through Preview28. For example, index 12
        // calls Preview12.
        switch (index) { case 0: HabitPreviews.Preview0(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 1: HabitPreviews.Preview1(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 2: HabitPreviews.Preview2(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 3: HabitPreviews.Preview3(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 4: HabitPreviews.Preview4(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 5: HabitPreviews.Preview5(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 6: HabitPreviews.Preview6(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 7: HabitPreviews.Preview7(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 8: HabitPreviews.Preview8(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 9: HabitPreviews.Preview9(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 10: HabitPreviews.Preview10(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 11: HabitPreviews.Preview11(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 12: HabitPreviews.Preview12(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 13: HabitPreviews.Preview13(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 14: HabitPreviews.Preview14(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 15: HabitPreviews.Preview15(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 16: HabitPreviews.Preview16(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 17: HabitPreviews.Preview17(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 18: HabitPreviews.Preview18(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 19: HabitPreviews.Preview19(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 20: HabitPreviews.Preview20(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 21: HabitPreviews.Preview21(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 22: HabitPreviews.Preview22(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 23: HabitPreviews.Preview23(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 24: HabitPreviews.Preview24(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 25: HabitPreviews.Preview25(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 26: HabitPreviews.Preview26(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 27: HabitPreviews.Preview27(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            case 28: HabitPreviews.Preview28(n, RecomposeScopeImplKt.updateChangedFlags(1)); break;
            // Catches index 29 and every value no case covers, including negatives and anything
            // above 29. All of them show Preview29.
            default: HabitPreviews.Preview29(n, RecomposeScopeImplKt.updateChangedFlags(1)); break; }
        // Returns Unit.INSTANCE whichever preview ran.
        return Unit.INSTANCE; }
}
