/*
 * Renders one list-taking composable for the stored items, chosen by a stored kind, when invoked
 * with a Composer and an Integer. Kinds 0 to 6 each pick a composable, and any other kind shows
 * the pillar list. The first constructor takes the kind as its last argument, while the second
 * always builds kind 1, the achievement grid.
 */
package app.actions;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.learning.BookReaderKt;
import app.pillars.PillarUi;
import app.cyvaro.ui.ThemeStyle;
import app.ui2.AchievementsKt2;
import app.ui8.ComposeScreenHelpers;
import app.ui8.SearchActions;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListStepAction implements Function2 {
    public final int kind;
    public final List items;

    /**
     * Kind comes from the third argument; the list is stored as given and passed unchanged on each
     * invoke.
     */
    public ListStepAction(List list, int i, int i2) {
        this.kind = i2;
        this.items = list;
    }

    /**
     * Always yields kind 1; the grid's style is chosen in invoke, not stored.
     */
    public ListStepAction(int i, List list) {
        this.kind = 1;
        ThemeStyle themeStyle = ThemeStyle.Brutalist;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int i;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                WrappedPages.showTopTasksPage(this.items, composer, i);
                break;
            case 1:
                // Kind 1 always draws the achievement grid in the Brutalist style with the empty
                // Modifier.Companion.
                ThemeStyle themeStyle = ThemeStyle.Brutalist;
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                AchievementsKt2.AchievementGrid(themeStyle, this.items, Modifier.Companion, composer, i);
                break;
            case 2:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Only this branch uses 55 rather than 1 as the updateChangedFlags literal; keep
                // it paired with AppUtils.choiceGrid when editing.
                i = RecomposeScopeImplKt.updateChangedFlags(55);
                AppUtils.choiceGrid(this.items, composer, i);
                break;
            case 3:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                BookReaderKt.showLearningOutcomes(this.items, composer, i);
                break;
            case 4:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                BookReaderKt.CategoryList(this.items, composer, i);
                break;
            case 5:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                SearchActions.ResultList(this.items, composer, i);
                break;
            case 6:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeScreenHelpers.TaskList(this.items, composer, i);
                break;
            // Reached by kind 7 and by any value outside 0 to 6, including negatives.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                PillarUi.showPillarList(this.items, composer, i);
                break;
        }
        // Always Unit; the output goes to the Composer.
        return Unit.INSTANCE;
    }
}
