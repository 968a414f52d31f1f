/*
 * Composes one of three step options, picked by classId, and gives each a remembered click action.
 * Each variant marks its option as selected when $step1 equals 1, 2 or 3, keeps a
 * DelayedSyncAction in the composer's slot table, and passes both to AnalyzeState.StepOption. The
 * action is kept between recompositions and rebuilt only when one of six compared inputs changes,
 * so StepOption gets the same action instance while those inputs stay equal. Variant 0 builds
 * action variant 0, variant 1 builds action variant 1, and any other classId builds action variant
 * 2.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;

public final class ComposableSyncEffect implements Function2 {
    /**
     * Selects the option variant; 0 and 1 are matched directly and every other value falls to the
     * third variant.
     */
    public final int classId;
    /**
     * Current step number; compared with each variant's own step to decide selection, and passed
     * on to the action.
     */
    public final int $step1;
    public final CoroutineScope $scope2;
    public final PagerState $boosterDetector;
    public final String $tag;
    public final TaskType $stateContainer;
    public final Function0 $onMissingLabel4;
    /**
     * Handed unchanged to each DelayedSyncAction built here.
     */
    public final long $timeout3;

    /**
     * Argument order differs from field order: the first int is the step and the second selects
     * the variant.
     */
    public ComposableSyncEffect(int i, int i2, long j, String str, CoroutineScope coroutineScope, Function0 function0, PagerState owner2, TaskType taskType) {
        this.classId = i2;
        this.$step1 = i;
        this.$scope2 = coroutineScope;
        this.$boosterDetector = owner2;
        this.$tag = str;
        this.$stateContainer = taskType;
        this.$onMissingLabel4 = function0;
        this.$timeout3 = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer reports that it may skip; in that case the whole group is skipped.
                if ((intValue & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // With $step1 = 1 this variant is selected, while the variants for 2 and 3 see
                    // false; a step of 0 or 4 selects none of them.
                    boolean z = this.$step1 == 1;
                    Composer composerImpl = (Composer) composer;
                    // The replace group gives the remembered action its own slot, and
                    // endReplaceGroup closes it before StepOption composes.
                    composerImpl.startReplaceGroup(826811282);
                    // Bitwise OR keeps every changed call running, so the composer records the
                    // current value of all six inputs on each pass instead of stopping at the
                    // first change.
                    boolean z2 = composerImpl.changed(this.$step1) | composerImpl.changedInstance(this.$scope2) | composerImpl.changed(this.$boosterDetector) | composerImpl.changed(this.$tag) | composerImpl.changed(this.$stateContainer) | composerImpl.changed(this.$onMissingLabel4);
                    PagerState owner2 = this.$boosterDetector;
                    // On the first composition this holds Composer.Companion.getEmpty(), which
                    // forces the first build.
                    Object objQ = composerImpl.rememberedValue();
                    // The action is rebuilt only when one of its inputs changed.
                    if (z2 || objQ == Composer.Companion.getEmpty()) {
                        CoroutineScope coroutineScope = this.$scope2;
                        String str = this.$tag;
                        TaskType taskType = this.$stateContainer;
                        Function0 function0 = this.$onMissingLabel4;
                        // The second argument picks the action variant that matches this option,
                        // here 0.
                        objQ = new DelayedSyncAction(this.$step1, 0, this.$timeout3, str, coroutineScope, function0, owner2, taskType);
                        composerImpl.updateRememberedValue(objQ);
                    }
                    composerImpl.endReplaceGroup();
                    // The last argument passes zero changed flags to StepOption.
                    AnalyzeState.StepOption(z, (Function0) objQ, composerImpl, 0);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    // Selected only when the step is exactly 2.
                    boolean z3 = this.$step1 == 2;
                    Composer composerImpl2 = (Composer) composer2;
                    composerImpl2.startReplaceGroup(826837426);
                    boolean z4 = composerImpl2.changed(this.$step1) | composerImpl2.changedInstance(this.$scope2) | composerImpl2.changed(this.$boosterDetector) | composerImpl2.changed(this.$tag) | composerImpl2.changed(this.$stateContainer) | composerImpl2.changed(this.$onMissingLabel4);
                    PagerState owner22 = this.$boosterDetector;
                    Object objQ2 = composerImpl2.rememberedValue();
                    if (z4 || objQ2 == Composer.Companion.getEmpty()) {
                        CoroutineScope coroutineScope2 = this.$scope2;
                        String str2 = this.$tag;
                        TaskType taskType2 = this.$stateContainer;
                        Function0 function02 = this.$onMissingLabel4;
                        // Builds action variant 1, paired with the option for step 2.
                        objQ2 = new DelayedSyncAction(this.$step1, 1, this.$timeout3, str2, coroutineScope2, function02, owner22, taskType2);
                        composerImpl2.updateRememberedValue(objQ2);
                    }
                    composerImpl2.endReplaceGroup();
                    AnalyzeState.StepOption(z3, (Function0) objQ2, composerImpl2, 0);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    // Reached by any classId other than 0 or 1; selected when the step is exactly
                    // 3.
                    boolean z5 = this.$step1 == 3;
                    Composer composerImpl3 = (Composer) composer3;
                    composerImpl3.startReplaceGroup(826868754);
                    boolean z6 = composerImpl3.changed(this.$step1) | composerImpl3.changedInstance(this.$scope2) | composerImpl3.changed(this.$boosterDetector) | composerImpl3.changed(this.$tag) | composerImpl3.changed(this.$stateContainer) | composerImpl3.changed(this.$onMissingLabel4);
                    PagerState owner23 = this.$boosterDetector;
                    Object objQ3 = composerImpl3.rememberedValue();
                    if (z6 || objQ3 == Composer.Companion.getEmpty()) {
                        CoroutineScope coroutineScope3 = this.$scope2;
                        String str3 = this.$tag;
                        TaskType taskType3 = this.$stateContainer;
                        Function0 function03 = this.$onMissingLabel4;
                        // Builds action variant 2, paired with the option for step 3.
                        objQ3 = new DelayedSyncAction(this.$step1, 2, this.$timeout3, str3, coroutineScope3, function03, owner23, taskType3);
                        composerImpl3.updateRememberedValue(objQ3);
                    }
                    composerImpl3.endReplaceGroup();
                    AnalyzeState.StepOption(z5, (Function0) objQ3, composerImpl3, 0);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
