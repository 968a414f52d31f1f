/*
 * Renders one cell of a lazy grid of identity statement categories, as a Function4 that the grid
 * calls with its item scope, the item index, the Composer and the changed-flags int. The index
 * picks a category from categories, and membership in selectedCategories decides the selected and
 * sole-selected states. A switch picks the icon. A remembered click action is rebuilt only when
 * onToggle or the category changes, and is passed with the title, icon and enabled flag to
 * IdentityStoryScreenKt.StyledButton.
 */
package app.identity;

import kotlin.NoWhenBranchMatchedException;
import app.schedule.TimelineTaskActions;

import build.designand.cyvaro.R;
import build.designand.cyvaro.data.IdentityStatementCategory;


import java.util.List;
import java.util.Set;

import kotlin.Unit;
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CategorySelectorContent implements Function4 {
    public final List<IdentityStatementCategory> categories;
    public final Set<IdentityStatementCategory> selectedCategories;
    /**
     * Passed unchanged to the button of each cell this instance renders.
     */
    public final boolean enabled;
    public final Function1 onToggle;

    public CategorySelectorContent(fr.a_2 categories, Set<IdentityStatementCategory> selectedCategories, boolean enabled, Function1 onToggle) {
        this.categories = categories;
        this.selectedCategories = selectedCategories;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }


    @Override
    public final Object invoke(Object lazyItemScope, Object o, Object composer, Object o1) {
        LazyGridItemScopeImpl itemScope = (LazyGridItemScopeImpl) lazyItemScope;
        int index = ((Number) o).intValue();
        Composer composerImpl = (Composer) composer;
        int changed = ((Number) o1).intValue();
        // Bits 6 carry the item scope's state. When neither bit is set, the composer is asked, and
        // the result sets 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composerImpl.changed(itemScope) ? 4 : 2;
        }
        // The index uses bits 48 in the same way, setting 32 when it changed and 16 when it did
        // not.
        if ((changed & 48) == 0) {
            changed |= composerImpl.changed(index) ? 32 : 16;
        }
        // 147 covers bits 1, 2, 16 and 128. If exactly 2, 16 and 128 are set (146) and bit 1 is
        // clear and the composer can skip, the content is skipped and skipToGroupEnd runs instead.
        if ((changed & 147) != 146 || !composerImpl.getSkipping()) {
            IdentityStatementCategory category = this.categories.get(index);
            composerImpl.startReplaceGroup(-317119302);
            boolean selected = this.selectedCategories.contains(category);
            // True only for a sole selected category. With selectedCategories {FITNESS}, the
            // FITNESS cell gets true and every other cell gets false. With two categories
            // selected, every cell gets false.
            boolean onlySelected = this.selectedCategories.size() == 1 && selected;
            String title = IdentityStoryScreenKt.categoryLabel(category);
            int iconRes;
            switch (category) {
                case DISCIPLINE:
                    iconRes = R.drawable.ic_flame;
                    break;
                case ANTI_VISION:
                    iconRes = R.drawable.ic_eye_slash;
                    break;
                case FITNESS:
                    iconRes = R.drawable.ic_figure_run;
                    break;
                case BODY_POSITIVITY:
                    iconRes = R.drawable.ic_sparkles;
                    break;
                case RELATIONSHIP:
                    iconRes = R.drawable.ic_heart;
                    break;
                // Any enum constant without a case above throws here, and a null category makes
                // the switch itself throw NullPointerException.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // This inner group must close at the endReplaceGroup below, before the outer group
            // opened above is closed, so the groups stay balanced.
            composerImpl.startReplaceGroup(-10216064);
            Function1 toggle = this.onToggle;
            boolean invalid = composerImpl.changed(toggle) | composerImpl.changed(category);
            Object remembered = composerImpl.rememberedValue();
            // A new action is built only when toggle or category differs, or when the slot still
            // holds Composer.Companion.getEmpty. Otherwise the stored one is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                Object value = new TimelineTaskActions(toggle, 6, category);
                composerImpl.updateRememberedValue(value);
                remembered = value;
            }
            composerImpl.endReplaceGroup();
            // The remembered object is cast to Function0 here, so whatever this slot holds must
            // implement Function0 or the call fails.
            IdentityStoryScreenKt.StyledButton(title, iconRes, selected, onlySelected, this.enabled, (Function0) remembered, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
