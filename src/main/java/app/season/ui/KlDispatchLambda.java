package app.season.ui;

import androidx.compose.runtime.Composer;

import app.breath.BreathUi;
import app.rewards.SeasonPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Both branches make the identical SeasonEndReviewDialog call, so kind has no effect on what is
 * rendered.
 */
public final class KlDispatchLambda implements Function2 {
    public final int kind;
    public final SeasonPageViewModel viewModel;
    public final Function0 callback;
    public final boolean flag;
    public final int value;
    public final int changed;

    public KlDispatchLambda(SeasonPageViewModel seasonPageViewModel, Function0 function0, boolean flag, int value, int changed, int kind) {
        this.kind = kind;
        this.viewModel = seasonPageViewModel;
        this.callback = function0;
        this.flag = flag;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // changed, with its low bit set, goes to H. value is passed to the dialog
                // unchanged and is not merged into the flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BreathUi.SeasonEndReviewDialog(this.viewModel, this.callback, this.flag, this.value, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BreathUi.SeasonEndReviewDialog(this.viewModel, this.callback, this.flag, this.value, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
