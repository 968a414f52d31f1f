/*
 * When invoked, publishes a fixed MasteryTier into one state and clears a loading flag.
 */
package app.debug;

import build.designand.cyvaro.data.playerprogress.MasteryTier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class MasteryTierSetAction implements Function0 {
    public final int kind;
    public final MasteryTier tier;
    public final MutableState tierState;
    public final MutableState loadingState;

    public MasteryTierSetAction(MasteryTier masteryTier, MutableState tierState, MutableState loadingState, int kind) {
        this.kind = kind;
        this.tier = masteryTier;
        this.tierState = tierState;
        this.loadingState = loadingState;
    }

    @Override // Function0
    public final Object invoke() {
        // Both branches behave the same, so kind does not affect the result. The tier is written
        // before loadingState becomes false, so an observer that waits for loading to end sees the
        // new tier.
        switch (this.kind) {
            case 0:
                this.tierState.setValue(this.tier);
                this.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.tierState.setValue(this.tier);
                this.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
