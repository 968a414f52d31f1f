/*
 * Wraps one ExpandableTaskRow call as a two-argument composable function. The constructor captures
 * the row's text, tags, badges, two flags and five callbacks, and every invoke renders them with
 * the composer it receives. The constructor keeps the caller's list and set references rather than
 * copying them.
 */
package app.habit2;

import app.ui8.GoalComponents;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScheduleLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final List tags;
    public final boolean expanded;
    public final String description;
    public final Set badges;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function1 onSelect;

    /**
     * The trailing int is not stored. Every field is final, so a changed title, flag or callback
     * needs a new instance.
     */
    public ScheduleLambda(String title, String subtitle, List tags, boolean expanded, String description, Set badges, boolean enabled, Function0 onClick, Function1 onChange, Function0 onEdit, Function0 onDelete, Function1 onSelect, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.tags = tags;
        this.expanded = expanded;
        this.description = description;
        this.badges = badges;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is unused. The argument order must match ExpandableTaskRow, because the two Function1
        // and three Function0 callbacks share types and would not be caught if swapped.
        GoalComponents.ExpandableTaskRow(this.title, this.subtitle, this.tags, this.expanded, this.description, this.badges, this.enabled, this.onClick, this.onChange, this.onEdit, this.onDelete, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // Unit is returned because the row's output goes to the composer.
        return Unit.INSTANCE;
    }
}
