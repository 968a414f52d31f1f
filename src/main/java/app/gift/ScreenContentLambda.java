/*
 * Stores the arguments of DayScreenKt.JourneyTimeline together with the caller's change mask. It
 * calls the timeline again whenever it is invoked with a Composer.
 */
package app.gift;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import app.journey.DayScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda
implements Function2 {
    public final JourneyState style;
    public final JourneyKind colors;
    public final boolean enabled;
    public final GiftState shape;
    public final float elevation;
    public final Function0 onClick;
    public final boolean isLoading;
    public final boolean isSelected;
    /**
     * The caller's change mask, replayed on each invoke with bit 0 added.
     */
    public final int flags;

    /**
     * enabled, isLoading and isSelected are all booleans, so they must stay in JourneyTimeline's
     * parameter order. Swapping them would compile without complaint.
     */
    public ScreenContentLambda(JourneyState journeyState, JourneyKind journeyKind, boolean bl, GiftState giftState, float f, Function0 function0, boolean bl2, boolean bl3, int n) {
        this.style = journeyState;
        this.colors = journeyKind;
        this.enabled = bl;
        this.shape = giftState;
        this.elevation = f;
        this.onClick = function0;
        this.isLoading = bl2;
        this.isSelected = bl3;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Setting bit 0 forces the timeline to recompose rather than skip. The other bits keep the
        // caller's recorded change state.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DayScreenKt.JourneyTimeline(this.style, this.colors, this.enabled, this.shape, this.elevation, this.onClick, this.isLoading, this.isSelected, composer, n);
        return Unit.INSTANCE;
    }
}
