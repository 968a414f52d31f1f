package app.animation;

import app.analytics7.DayItemBottomBar;
import app.onboarding.ProgramStyle;
import app.ui8.ScreenComposables;

/**
 * classId 0 draws StatusMark and any other value draws ProgressIndicator. Both receive $checked,
 * $modifier and $changed with its lowest bit set.
 */
public final class ToggleAction implements nr.Function2 {
    public final int $r8$classId;
    public final boolean $checked;
    public final i3.s_2 $modifier;
    public final int $changed;

    public ToggleAction(boolean checked, i3.s_2 modifier, int changed, int classId) {
        this.$r8$classId = classId;
        // Only classId 1 touches ProgramStyle at construction. Other non-zero ids still reach
        // ProgressIndicator without this step.
        switch (classId) {
            case 1: {
                // Touching the enum forces ProgramStyle to be initialized.
                ProgramStyle programStyle = ProgramStyle.ORIGINAL;
                break;
            }
            default:
                break;
        }
        this.$checked = checked;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override // nr.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        yq.Unit unit = yq.Unit.INSTANCE;
        int changed = this.$changed;
        i3.s_2 modifier = this.$modifier;
        boolean checked = this.$checked;
        switch (classId) {
            case 0: {
                w2.n_2 composer = (w2.n_2) obj;
                DayItemBottomBar.StatusMark(checked, modifier, composer, w2.b_2.H(changed | 1));
                return unit;
            }
            default: {
                // Repeats the ProgramStyle access on every call of the default branch, before
                // drawing.
                ProgramStyle programStyle = ProgramStyle.ORIGINAL;
                w2.n_2 composer = (w2.n_2) obj;
                ScreenComposables.ProgressIndicator(checked, modifier, composer, w2.b_2.H(changed | 1));
                return unit;
            }
        }
    }
}
