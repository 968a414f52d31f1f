package app.alarm;

import app.transcript.TranscriptViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a TranscriptContent composable with the stored view model. Variant 0 uses the
 * MeditationScreenKt one; other values use the TranscriptScreens one.
 */
public final class ContentLambda implements Function2 {
    public final int variant;
    public final TranscriptViewModel content;
    public final int index;

    public ContentLambda(TranscriptViewModel transcriptViewModel, int i, int i2) {
        this.variant = i2;
        this.content = transcriptViewModel;
        this.index = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        TranscriptViewModel viewModel = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // index | 1 sets the lowest bit before H, so 4 becomes 5 and 5 stays 5.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                MeditationScreenKt.TranscriptContent(viewModel, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
                app.transcript.TranscriptScreens.TranscriptContent(viewModel, composer2, changed);
                break;
        }
        return unit;
    }
}
