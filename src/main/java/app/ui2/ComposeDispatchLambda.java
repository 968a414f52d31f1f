/*
 * Captures two longs and one content object. On invoke it forwards them, with the Composer it is
 * given, to one of three composables chosen by kind. The first constructor always yields kind 0,
 * while the second lets the caller pick.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2{
    /**
     * 0 draws the completion message, 1 the weighted label, and any other value the pause label
     * row.
     */
    public final int kind;
    public final long startTime;
    public final long endTime;
    public final Object content;

    public ComposeDispatchLambda(long j, long j2, Modifier function3, int i) {
        this.kind = 0;
        this.startTime = j;
        this.endTime = j2;
        this.content = function3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int iH;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Modifier function3 = (Modifier) this.content;
                app.ui2.SeasonScreensKt.drawCompletionMessage(this.startTime, this.endTime, function3, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                iH = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui2.SyncActions.WeightedLabel((app.ui2.TaskSuggestionReason) this.content, this.startTime, this.endTime, composer2, iH);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                iH = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui8.ComposeUtils.pauseLabelRow((String) this.content, this.startTime, this.endTime, composer3, iH);
                return Unit.INSTANCE;
        }
    }

    /**
     * The content type must match kind: a TaskSuggestionReason for 1, a Modifier for 0, and a
     * String for anything else. A mismatch shows up as a ClassCastException in invoke.
     */
    public ComposeDispatchLambda(Object obj, long j, long j2, int i, int i2) {
        this.kind = i2;
        this.content = obj;
        this.startTime = j;
        this.endTime = j2;
    }
}
