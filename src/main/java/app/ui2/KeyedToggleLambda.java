/*
 * Replays a visibility-gated composable. Kind 0 calls SeasonScreensKt.ConditionalSection, and any
 * other kind calls DialogHelpers.ConditionalDialog. Each receives visible, content and the
 * captured changed word with bit 0 set.
 */
package app.ui2;

import app.dialog2.DialogHelpers;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class KeyedToggleLambda implements Function2 {
    public final boolean visible;
    public final ComposableLambdaImpl content;
    public final int changedFlags;
    public final int kind;

    /**
     * kind is assigned first but arrives last. The order of the field writes does not matter,
     * since none reads another.
     */
    public KeyedToggleLambda(boolean visible, ComposableLambdaImpl content, int changed, int kind) {
        this.kind = kind;
        this.visible = visible;
        this.content = content;
        this.changedFlags = changed;
    }

    @Override
    public Object invoke(Object rawComposer, Object rawChanged) {
        int selected = this.kind;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        switch (selected) {
            case 0: {
                // For example, changedFlags 0 becomes 1 and 6 becomes 7 before updateChangedFlags,
                // in both branches.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SeasonScreensKt.ConditionalSection(this.visible, this.content, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DialogHelpers.ConditionalDialog(this.visible, this.content, composer, flags);
            }
        }

        return Unit.INSTANCE;
    }
}
