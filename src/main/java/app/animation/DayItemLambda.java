/*
 * Holds every argument of one AppHelpers.renderDayItem call from app.dayitem and replays that call
 * each time it is invoked with a Composer. The constructor only copies its seventeen parameters
 * into final fields, so the references and primitive values each replay uses are the ones given at
 * construction. invoke derives two flag words from the stored ones, passes them after the
 * Composer, and checks the changed value it receives only by casting it.
 */
package app.animation;

import androidx.compose.runtime.Composer;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import app.dayitem.AppHelpers;

import app.day.LayoutKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DayItemLambda implements Function2 {
    public final DayItem dayItem;
    public final int dayIndex;
    public final int weekIndex;
    public final boolean isSelected;
    public final boolean isToday;
    public final boolean isLocked;
    public final String label;
    public final boolean isCompleted;
    public final LayoutKey dayState;
    public final HomeV2SwipeCallbacks dayCallbackA;
    public final TimelineState dayCallbackB;
    public final Function3 dayActionA;
    public final Function1 dayActionB;
    public final Function0 dayModifier;
    public final Function0 dayModifierB;
    public final int changedFlagsA;
    public final int changedFlagsB;

    /**
     * Parameter names differ from field names: state goes to dayState, callbacksA and callbacksB
     * to dayCallbackA and dayCallbackB, and modifierA and modifierB to dayModifier and
     * dayModifierB.
     */
    public DayItemLambda(DayItem dayItem, int dayIndex, int weekIndex, boolean isSelected, boolean isToday,
                         boolean isLocked, String label, boolean isCompleted,
                         LayoutKey state, HomeV2SwipeCallbacks callbacksA, TimelineState callbacksB,
                         Function3 actionA, Function1 actionB, Function0 modifierA, Function0 modifierB,
                         int changedA, int changedB) {
        this.dayItem = dayItem;
        this.dayIndex = dayIndex;
        this.weekIndex = weekIndex;
        this.isSelected = isSelected;
        this.isToday = isToday;
        this.isLocked = isLocked;
        this.label = label;
        this.isCompleted = isCompleted;
        this.dayState = state;
        this.dayCallbackA = callbacksA;
        this.dayCallbackB = callbacksB;
        this.dayActionA = actionA;
        this.dayActionB = actionB;
        this.dayModifier = modifierA;
        this.dayModifierB = modifierB;
        this.changedFlagsA = changedA;
        this.changedFlagsB = changedB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A non-Composer argument fails this cast with ClassCastException. The Integer cast below
        // also rejects any other type of changed value, and a null one fails on getClass.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();

        // Bit 1 is forced on changedFlagsA before RecomposeScopeImplKt.updateChangedFlags, while changedFlagsB goes through
        // unmodified.
        int c1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 1);
        int c2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);

        // The argument order must match renderDayItem exactly: the fifteen captured values, then
        // the Composer, then the two derived flag words.
        AppHelpers.renderDayItem(
                this.dayItem, this.dayIndex, this.weekIndex,
                this.isSelected, this.isToday, this.isLocked, this.label,
                this.isCompleted, this.dayState,
                this.dayCallbackA, this.dayCallbackB,
                this.dayActionA, this.dayActionB,
                this.dayModifier, this.dayModifierB,
                composer, c1, c2
        );
        // Returns Unit on every call and discards any result of renderDayItem.
        return Unit.INSTANCE;
    }
}
