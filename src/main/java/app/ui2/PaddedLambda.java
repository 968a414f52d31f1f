/*
 * Wraps two row composables behind Function2 so they can be called again later with the arguments
 * they were built with. Each constructor fixes caseIndex and fills shared fields whose meaning
 * depends on the case: source holds a PaymentState or a Function0, and callback holds a
 * ToolTileTask or a Function2. invoke casts these back, ORs bit 1 into the stored flags and passes
 * the result through updateChangedFlags before it makes the call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui7.RitualComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaddedLambda implements Function2 {
    public final int caseIndex;
    public final long id;
    public final String name;
    public final Object source;
    public final Object callback;
    public final int flags;

    /**
     * Selects case 1, which the switch reaches through its default branch and which renders
     * RitualComposables.section with name as the first argument and id after the two callbacks.
     */
    public PaddedLambda(String name, Function0 source, Function2 callback, long id, int flags) {
        this.caseIndex = 1;
        this.name = name;
        this.source = source;
        this.callback = callback;
        this.id = id;
        this.flags = flags;
    }

    /**
     * Selects case 0, which passes id first, then the payment state, the task and name, to
     * BrutalistComponents.goalRow.
     */
    public PaddedLambda(long id, PaymentState paymentState, ToolTileTask toolTileTask, String name, int flags) {
        this.caseIndex = 0;
        this.id = id;
        this.source = paymentState;
        this.callback = toolTileTask;
        this.name = name;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                PaymentState paymentState = (PaymentState) this.source;
                ToolTileTask toolTileTask = (ToolTileTask) this.callback;
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                BrutalistComponents.goalRow(this.id, paymentState, toolTileTask, this.name, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RitualComposables.section(this.name, (Function0) this.source, (Function2) this.callback, this.id, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
