package app.habit2;

import app.ui8.GoalComponents;

import java.util.List;
import java.util.Set;

/**
 * Composable lambda that forwards its twelve captured values to ExpandableTaskRow in constructor
 * order. The trailing int is not stored.
 */
public final class ScheduleLambda implements nr.n_2 {
    public final String title;
    public final String subtitle;
    public final List tags;
    public final boolean expanded;
    public final String description;
    public final Set badges;
    public final boolean enabled;
    public final nr.a_2 onClick;
    public final nr.k_2 onChange;
    public final nr.a_2 onEdit;
    public final nr.a_2 onDelete;
    public final nr.k_2 onSelect;

    public ScheduleLambda(String str, String str2, List list, boolean z, String str3, Set set, boolean z2, nr.a_2 function0, nr.k_2 function1, nr.a_2 function02, nr.a_2 function03, nr.k_2 function12, int i) {
        this.title = str;
        this.subtitle = str2;
        this.tags = list;
        this.expanded = z;
        this.description = str3;
        this.badges = set;
        this.enabled = z2;
        this.onClick = function0;
        this.onChange = function1;
        this.onEdit = function02;
        this.onDelete = function03;
        this.onSelect = function12;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        w2.n_2 composer = (w2.n_2) p0;
        // p1 is unused. The argument order must match ExpandableTaskRow, because the two nr.k_2
        // and three nr.a_2 callbacks share types and would not be caught if swapped.
        GoalComponents.ExpandableTaskRow(this.title, this.subtitle, this.tags, this.expanded, this.description, this.badges, this.enabled, this.onClick, this.onChange, this.onEdit, this.onDelete, this.onSelect, composer, w2.b_2.H(1));
        return yq.c0_2.a;
    }
}
