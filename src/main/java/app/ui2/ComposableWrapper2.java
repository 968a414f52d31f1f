package app.ui2;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Wraps a composable lambda; the body is skipped when the composer reports it can skip. */
public final class ComposableWrapper2 implements Function2 {
    public final ComposableLambdaImpl content;
    public final int variant;

    public ComposableWrapper2(ComposableLambdaImpl content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                Composer composerImpl;
                // changedArg is read as a Number, so any Number type works here. With 6, 6 & 3 = 2, so
                // the cast to Composer and getSkipping() happen. With 0, 1 or 3 both are skipped and the
                // content runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    this.content.invoke(composer, 0);
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                Composer composerImpl2;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl2 = (Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // This uses the same check as case 0, but the content gets ColumnScopeInstance as an
                    // extra first argument.
                    this.content.invoke(ColumnScopeInstance.INSTANCE, composer2, 0);
                }
                break;
            case 2:
                Composer composer3 = (Composer) composerArg;
                Composer composerImpl3;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl3 = (Composer) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    this.content.invoke(composer3, 0);
                }
                break;
            case 3:
                Composer composer4 = (Composer) composerArg;
                Composer composerImpl4;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl4 = (Composer) composer4).getSkipping()) {
                    composerImpl4.skipToGroupEnd();
                } else {
                    this.content.invoke(composer4, 0);
                }
                break;
            case 4:
                Composer composer5 = (Composer) composerArg;
                // Here the cast to Composer is unconditional. The content runs when the low bits differ
                // from 2 or the composer cannot skip, so 3 runs it.
                int changed = ((Number) changedArg).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                Composer composerImpl5 = (Composer) composer5;
                if (shouldCompose || !composerImpl5.getSkipping()) {
                    // This passes 6 rather than 0 as the last argument.
                    this.content.invoke(RowScopeInstance.INSTANCE, composerImpl5, 6);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                break;
            default:
                Composer composer6 = (Composer) composerArg;
                Composer composerImpl6;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl6 = (Composer) composer6).getSkipping()) {
                    composerImpl6.skipToGroupEnd();
                } else {
                    this.content.invoke(composer6, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
