/*
 * Replays one of two composable calls, a JourneyArcStepRow or a PledgeCard, with the Composer
 * passed to invoke. Each constructor fixes kind and fills the shared fields, so the meaning of
 * source, flag, from, to and callback depends on the constructor used.
 */
package app.ui2;

import app.journey.DayScreenKt;
import app.pledge.PledgeInfo;
import app.cyvaro.ui.ThemeStyle;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 renders a JourneyArcStep row and kind 1 a pledge card. The type callback holds follows
 * kind: Modifier for 0, Function0 for 1.
 */
public final class LoadActionInvoker implements Function2 { public final int kind; public final Object source; public final boolean flag; public final long from; public final long to; public final Object callback;

    /**
     * Sets kind 0. from and to are passed on in the same order, and the Modifier is stored in
     * callback.
     */
    public LoadActionInvoker(JourneyArcStep journeyArcStep, boolean enabled, long from, long to, Modifier onClickSkip, int changed) {
        this.kind = 0; this.source = journeyArcStep; this.flag = enabled; this.from = from; this.to = to; this.callback = onClickSkip;
    }

    /**
     * Both branches use flags of updateChangedFlags(1), so no caller changed flags are kept. The
     * changed argument is not read.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        Object source = this.source;
        boolean flag = this.flag;
        Object callback = this.callback;
        long from = this.from;
        long to = this.to;
        switch (kind) {
            case 0:
                SeasonScreensKt.JourneyArcStepRow((JourneyArcStep)source, flag, from, to, (Modifier)callback, (Composer)$composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Any kind other than 0 lands here, although only 1 is set by the constructors shown.
            // The casts to PledgeInfo and Function0 match the second constructor.
            default:
                Object obj = source;
                ThemeStyle style = ThemeStyle.Brutalist;
                // For PledgeCard the callback comes before from and to, while for
                // JourneyArcStepRow the Modifier comes after them.
                DayScreenKt.PledgeCard((PledgeInfo) obj, flag, (Function0)callback, from, to, (Composer)$composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 1. durationMillis goes into from and progress into to, and invoke passes them to
     * PledgeCard in that order.
     */
    public LoadActionInvoker(PledgeInfo pledge, boolean success, Function0 onRestart, long durationMillis, long progress, int changed) {
        this.kind = 1;
        ThemeStyle style = ThemeStyle.Brutalist;
        this.source = pledge; this.flag = success; this.callback = onRestart; this.from = durationMillis; this.to = progress;
    }
}
