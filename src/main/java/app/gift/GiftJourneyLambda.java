/*
 * Holds a snapshot of the fourteen arguments of DayScreenKt.drawDayCard and replays the call with
 * a fresh Composer on invoke, so the day card can be drawn again with identical inputs. Nothing is
 * computed: values pass straight through in constructor order.
 */
package app.gift;

import build.designand.cyvaro.data.model.gift.Gift;
import build.designand.cyvaro.data.model.journey.Journey;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import app.journal2.StateHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import app.journey.DayScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GiftJourneyLambda
implements Function2 {
    public final int mode;
    public final List entries;
    public final Journey journey;
    public final String title;
    public final int count;
    public final Gift gift;
    public final Function1 callback;
    public final StateHolder state;
    /**
     * width and height are both floats, so exchanging them compiles but changes how the card is
     * drawn.
     */
    public final float width;
    public final float height;
    /**
     * flagA, flagB and flagC share a type, so their order here must match drawDayCard's parameter
     * order exactly. A swap would not be caught by the compiler.
     */
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Function0 onDone;

    public GiftJourneyLambda(int n, List list, Journey journey, String string, int n2, Gift gift, Function1 function1, StateHolder journalSessionManager, float f, float f2, boolean bl, boolean bl2, boolean bl3, Function0 function0, int n3) {
        this.mode = n;
        this.entries = list;
        this.journey = journey;
        this.title = string;
        this.count = n2;
        this.gift = gift;
        this.callback = function1;
        this.state = journalSessionManager;
        this.width = f;
        this.height = f2;
        this.flagA = bl;
        this.flagB = bl2;
        this.flagC = bl3;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // A fixed mask is used, and none of the stored values are consulted to build it.
        int n = RecomposeScopeImplKt.updateChangedFlags(12582913);
        DayScreenKt.drawDayCard(this.mode, this.entries, this.journey, this.title, this.count, this.gift, this.callback, this.state, this.width, this.height, this.flagA, this.flagB, this.flagC, this.onDone, composer, n);
        return Unit.INSTANCE;
    }
}
