/*
 * Serves as one restart function for thirty parameterless preview composables and picks the one to
 * call from the kind fixed at construction. On invoke it casts the first argument to a Composer
 * and null-checks the Integer second argument. It then calls the selected composable with that
 * composer and updateChangedFlags(1). There is no captured state besides kind, so every call for a
 * given kind does the same thing. Kinds 0 to 28 map to named cases, and any other value goes to
 * the default branch.
 */
package app.books;

import app.analytics7.DayItemBottomBar;
import app.analytics7.UiHelpersKt;
import app.auth2.AuthHelpers;
import app.dayitem.AppHelpers;
import app.learning.BookReaderKt;
import app.strings.LocalizedStrings;
import app.previews.CompareUtil;
import app.previews.ComposeScopeOps;
import app.ui.habit.DayComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Restart lambda shared by many preview composables; kind selects which one is re-invoked.
public final class RouteLambda implements Function2 {
    /**
     * One int selects among the thirty targets, so a single class covers all of them.
     */
    public final int kind;

    /**
     * Only kind is kept; the first argument plays no part in invoke, so instances with equal kind
     * behave the same.
     */
    public RouteLambda(int ignored, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Every branch passes updateChangedFlags(1); with no captured arguments, the flags
                // word is a constant instead of one derived from stored state.
                DayItemBottomBar.PreviewDayItemBottomBar($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                DayItemBottomBar.PreviewDayItemBottomBarAlt($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 2 to 4 go to the UiHelpersKt card previews.
            case 2:
                UiHelpersKt.PreviewSemiSecondaryCard($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                UiHelpersKt.PreviewAddItemCard($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                UiHelpersKt.PreviewSecondaryCard($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 5 to 7 go to the AppHelpers palette previews.
            case 5:
                AppHelpers.previewCalmPalette($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                AppHelpers.previewRosePalette($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                AppHelpers.previewFullPalette($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 8 to 11 go to the AuthHelpers entry previews.
            case 8:
                AuthHelpers.showPhotoEntryPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                AuthHelpers.VoiceMemoPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 10:
                AuthHelpers.showWriteEntryPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                AuthHelpers.showLongEntryPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 12 to 14 go to BaseDecoder.
            case 12:
                BaseDecoder.PreviewBrutalistOn($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                BaseDecoder.PreviewBrutalistOff($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                BaseDecoder.PreviewSemi($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 15 to 17 go to ComposeScopeOps, and 18 to 20 to CompareUtil.
            case 15:
                ComposeScopeOps.PreviewScopeA($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                ComposeScopeOps.PreviewScopeB($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                ComposeScopeOps.PreviewScopeC($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                CompareUtil.PreviewCompareA($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                CompareUtil.PreviewCompareB($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                CompareUtil.PreviewCompareC($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 21:
                // Kinds 21 to 24 go to ProfileStats. Here 23 is the Off variant and 24 the On
                // variant, the reverse of the order used for the brutalist pair at 21 and 22.
                ProfileStats.previewBrutalistOn($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                ProfileStats.previewBrutalistOff($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                ProfileStats.previewSemiOff($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                ProfileStats.previewSemiOn($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                // Kinds 25 to 27 go to BookReaderKt.
                BookReaderKt.DailyHabitsPreview($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                BookReaderKt.DailyHabitsCard($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                BookReaderKt.showDailyGoals($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;

            case 28:
                DayComposables.SpacedColumn($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // The default branch takes kind 29 and every value outside 0 to 28, so an unexpected
            // kind still draws SpacedColumnAlt instead of failing.
            default:
                DayComposables.SpacedColumnAlt($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
