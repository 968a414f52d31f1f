/*
 * Compose content lambda that draws a DayResetCard for a fixed position, selection and count, with
 * visibility read from a State on each pass. The card's action is a FlagSetterAction over
 * flagState, kept in the group's remembered slot so every recomposition hands the card the same
 * instance. The changed-bits skip check runs first.
 */
package app.day;

import app.schedule.FlagSetterAction;

import app.ui7.RitualComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int position;
    public final boolean selected;
    public final int count;
    public final State visibleState;
    public final MutableState flagState;

    public ComposableWrapper(int position, boolean selected, int count, State visibleState, MutableState flagState) {
        this.position = position;
        this.selected = selected;
        this.count = count;
        this.visibleState = visibleState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Reading visibleState during composition subscribes this scope, so a change in visibility
        // recomposes this body.
        boolean visible = ((Boolean) this.visibleState.getValue()).booleanValue();
        Composer impl = (Composer) composer;
        // The group key must be paired with endReplaceGroup below, because the remembered slot
        // lives inside this group.
        impl.startReplaceGroup(305546635);
        // The action is created once and kept across recompositions
        Object cached = impl.rememberedValue();
        // Composer.Empty marks a slot that has never been filled, and only then is the action
        // built. A later pass with a different flagState still gets the first action and the state
        // it captured.
        if (cached == Composer.Companion.getEmpty()) {
            cached = new FlagSetterAction(this.flagState, 11);
            impl.updateRememberedValue(cached);
        }
        Function0 onAction = (Function0) cached;
        impl.endReplaceGroup();
        RitualComposables.DayResetCard(this.position, this.selected, visible, this.count, onAction, impl, 24576);
        return Unit.INSTANCE;
    }
}
