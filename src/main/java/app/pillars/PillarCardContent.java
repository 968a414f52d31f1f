/*
 * Draws one pillar score as a composable body chosen by classId: 0 Consistency, 1 Wisdom, 2
 * Confidence, 3 Strength, 4 Discipline, and any other value Focus. Each branch passes its label
 * and the matching field of the captured ProgressState's metrics to PillarUi.showPillarScore. The
 * score is read when the body draws, not copied at construction. All six branches share the same
 * skip rule on the changed flags.
 */
package app.pillars;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class PillarCardContent implements Function2 {
    /**
     * Selects the pillar; any value outside 0 to 4, negative ones included, falls to the Focus
     * branch.
     */
    public final int classId;
    /**
     * Its metrics are read on each non-skipped draw rather than copied into this object.
     */
    public final ProgressState $progressState;

    public PillarCardContent(ProgressState progressState, int classId) {
        this.classId = classId;
        this.$progressState = progressState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        switch (this.classId) {
            case 0:
                int intValue = ((Number) changed).intValue();
                // Skips only when the low two bits of the flags equal 2 and the composer is
                // skipping. For example, flags 2 while skipping jump to the group end, while flags
                // 0, 1 or 3, or a composer that is not skipping, redraw the score.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    PillarUi.showPillarScore("Consistency", this.$progressState.metrics.consistency, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                int intValue2 = ((Number) changed).intValue();
                if ((intValue2 & 3) != 2 || !composer.getSkipping()) {
                    PillarUi.showPillarScore("Wisdom", this.$progressState.metrics.wisdom, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                int intValue3 = ((Number) changed).intValue();
                if ((intValue3 & 3) != 2 || !composer.getSkipping()) {
                    PillarUi.showPillarScore("Confidence", this.$progressState.metrics.confidence, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                int intValue4 = ((Number) changed).intValue();
                if ((intValue4 & 3) != 2 || !composer.getSkipping()) {
                    PillarUi.showPillarScore("Strength", this.$progressState.metrics.strength, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                int intValue5 = ((Number) changed).intValue();
                if ((intValue5 & 3) != 2 || !composer.getSkipping()) {
                    PillarUi.showPillarScore("Discipline", this.$progressState.metrics.discipline, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                int intValue6 = ((Number) changed).intValue();
                if ((intValue6 & 3) != 2 || !composer.getSkipping()) {
                    PillarUi.showPillarScore("Focus", this.$progressState.metrics.focus, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }

}
