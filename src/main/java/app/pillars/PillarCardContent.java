package app.pillars;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * One score card per pillar. classId 0 to 4 pick consistency, wisdom, confidence, strength and
 * discipline, and any other value picks focus. Each card passes 6 and a fixed English label.
 */
public final class PillarCardContent implements Function2 {
    public final int classId;
    public final ProgressState $screen;

    public PillarCardContent(ProgressState progressState, int i) {
        this.classId = i;
        this.$screen = progressState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // Drawing is skipped only when the low two bits of the int equal 2 and the
                // composer is skipping. For example, 6 with skipping on jumps to the group end,
                // while 3 always draws.
                if ((intValue & 3) != 2 || !((Composer) composer).getSkipping()) {
                    PillarUi.showPillarScore(this.$screen.metrics.consistency, 6, "Consistency", composer);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((Composer) composer).getSkipping()) {
                    PillarUi.showPillarScore(this.$screen.metrics.wisdom, 6, "Wisdom", composer);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            case 2:
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((Composer) composer).getSkipping()) {
                    PillarUi.showPillarScore(this.$screen.metrics.confidence, 6, "Confidence", composer);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            case 3:
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !((Composer) composer).getSkipping()) {
                    PillarUi.showPillarScore(this.$screen.metrics.strength, 6, "Strength", composer);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            case 4:
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !((Composer) composer).getSkipping()) {
                    PillarUi.showPillarScore(this.$screen.metrics.discipline, 6, "Discipline", composer);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            // Any classId above 4, and any negative one, shows Focus.
            default:
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !((Composer) composer).getSkipping()) {
                    PillarUi.showPillarScore(this.$screen.metrics.focus, 6, "Focus", composer);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }

}
