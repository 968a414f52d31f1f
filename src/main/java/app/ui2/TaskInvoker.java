/*
 * Pairs a long value with one target object and, according to kind, redraws one of eight
 * composables with them. Three constructors exist. One fixes kind 4 with a Modifier, one fixes
 * kind 2 with a ProfileStatCell, and the general one takes kind and target from the caller. Invoke
 * casts target to the type each kind expects, so a general-constructor caller must match kind to
 * target type or the cast throws. A null target passes every cast and reaches the composable as
 * null.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import badges.BadgeImage;
import build.designand.cyvaro.data.utils.ProgramStats;
import app.streak.HabitProgressScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.books.ProfileStatCell;
import app.books.ProfileStats;
import app.focus.RankTier;
import app.ui8.FeedbackScreens;
import app.ui8.ScreenComposables;
import app.preview.LoadState;
import states.RecordingState;
import executors.TextUnits;
import app.home.TrialGuidanceState;

public final class TaskInvoker implements Function2 {

    /* Selects which composable invoke() calls. */
    public final int kind;

    /**
     * Passed to every branch. It comes after target in most branches, but comes first in kind 4.
     */
    public final long value;

    /**
     * Its type depends on kind. Kind 0 needs a RankTier, 1 a ToolTileTask, 2 a ProfileStatCell, 3
     * a ProgramStats, 4 a Modifier, 5 a TrialGuidanceState, 6 a LoadState, and any other kind a
     * RecordingState.
     */
    public final Object target;

    /**
     * A change mask that is ORed with 1 in every branch except kind 2, where it is passed as a
     * plain int argument.
     */
    public final int changed;

    public TaskInvoker(long value, Modifier modifier, int changed) {
        this.kind = 4;
        this.value = value;
        this.target = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int i;
        int selected = this.kind;
        long j = this.value;
        switch (selected) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SeasonScreensKt.tierCrest((RankTier) this.target, j, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BrutalistComponents.DetailLines((ToolTileTask) this.target, j, composer2, i);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Kind 2 builds its flags from a fixed constant instead of the stored mask,
                // because changed is used as a data argument here.
                i = RecomposeScopeImplKt.updateChangedFlags(391);
                ProfileStats.drawStatCell((ProfileStatCell) this.target, this.changed, j, composer3, i);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BadgeImage.drawBadge((ProgramStats) this.target, j, composer4, i);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextUnits.styledText(j, (Modifier) this.target, composer5, i);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HabitProgressScreens.reminderPrompt((TrialGuidanceState) this.target, j, composer6, i);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeedbackScreens.ShowStatus((LoadState) this.target, j, composer7, i);
                return Unit.INSTANCE;
            // Covers kind 7 and any other value outside 0–6. Target must therefore be a
            // RecordingState.
            default:
                Composer composer8 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenComposables.RecordingIcon((RecordingState) this.target, j, composer8, i);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 2, storing changed for use as drawStatCell's second argument rather than as a
     * mask.
     */
    public TaskInvoker(ProfileStatCell profileStatCell, int changed, long value, int defaults) {
        this.kind = 2;
        this.target = profileStatCell;
        this.changed = changed;
        this.value = value;
    }

    /**
     * The caller chooses kind, so target must have the type that kind's branch casts to.
     */
    public TaskInvoker(Object target, long value, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.changed = changed;
    }
}
