package app.identity;

import app.schedule.TimelineTaskActions;

import build.designand.cyvaro.R;
import build.designand.cyvaro.data.IdentityStatementCategory;

import com.google.android.gms.internal.measurement.e6_2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Item content for a list of categories, drawing one StyledButton per index.
 */
public final class CategorySelectorContent implements nr.p_2 {
    public final List<IdentityStatementCategory> categories;
    public final Set<IdentityStatementCategory> selectedCategories;
    public final boolean enabled;
    public final nr.k_2 onToggle;

    public CategorySelectorContent(fr.a_2 categories, Set<IdentityStatementCategory> selectedCategories, boolean enabled, nr.k_2 onToggle) {
        this.categories = categories;
        this.selectedCategories = selectedCategories;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }


    @Override
    public final Object g(Object lazyItemScope, Object o, Object composer, Object o1) {
        x1.l_2 itemScope = (x1.l_2) lazyItemScope;
        int index = ((Number) o).intValue();
        w2.r_2 composerImpl = (w2.r_2) composer;
        int changed = ((Number) o1).intValue();
        // The bit groups for itemScope (mask 6) and index (mask 48) are filled only when the
        // caller left them zero. The composer's answer picks 4 or 2, and 32 or 16.
        if ((changed & 6) == 0) {
            changed |= composerImpl.g(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composerImpl.e(index) ? 32 : 16;
        }
        // 147 covers bits 1, 2, 16 and 128. If exactly 2, 16 and 128 are set (146) and bit 1 is
        // clear, the content is skipped and W runs instead.
        if (composerImpl.T(changed & 1, (changed & 147) != 146)) {
            // index must lie within categories, or get throws.
            IdentityStatementCategory category = this.categories.get(index);
            // The two d0 calls are closed by the two q(false) calls below, inner one first.
            composerImpl.d0(-317119302);
            boolean selected = this.selectedCategories.contains(category);
            // True only when this category is the single selected one. An empty set gives false.
            boolean onlySelected = this.selectedCategories.size() == 1 && selected;
            String title = IdentityStoryScreenKt.categoryLabel(category);
            int iconRes;
            // A category without a branch here throws, so any new category needs an icon added.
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
                default:
                    throw new e6_2();
            }
            composerImpl.d0(-10216064);
            nr.k_2 toggle = this.onToggle;
            // Uses | rather than || so both calls always run, even when the first returns true.
            boolean invalid = composerImpl.g(toggle) | composerImpl.g(category);
            Object remembered = composerImpl.Q();
            // A new action is built only when toggle or category differs, or when the slot still
            // holds w2.m_2.a. Otherwise the stored one is reused.
            if (invalid || remembered == w2.m_2.a) {
                Object value = new TimelineTaskActions(toggle, 6, category);
                composerImpl.o0(value);
                remembered = value;
            }
            composerImpl.q(false);
            IdentityStoryScreenKt.StyledButton(title, iconRes, selected, onlySelected, this.enabled, (nr.a_2) remembered, composerImpl, 0);
            composerImpl.q(false);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
