/*
 * Captures every argument of LoginScreenKt.TaskSettingsContent so the call can be repeated against
 * a Composer passed in later through the (Composer, Integer) function shape.
 */
package app.habit;

import androidx.compose.runtime.Composer;

import java.util.List;

import app.login.LoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;


public final class HabitListComposable implements Function2 {
    /**
     * This value is passed through unchanged as TaskSettingsContent's first argument. It is
     * separate from the changed bits.
     */
    public final int flags;
    public final boolean enabled;
    public final Function1 onHabitChange;
    public final boolean showProgress;
    public final float progress;
    public final Function1 onClick;
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelected;
    public final boolean isActive;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onEdit;
    /**
     * This is the changed-flags word of the captured call. It is adjusted on each invoke, not
     * stored pre-adjusted.
     */
    public final int changed;

    public HabitListComposable(int i, boolean z, Function1 function1, boolean z2, float f, Function1 function12, List list, int i2, Function1 function13, boolean z3, Function0 function0, Function0 function02, Function0 function03, int i3) {
        this.flags = i;
        this.enabled = z;
        this.onHabitChange = function1;
        this.showProgress = z2;
        this.progress = f;
        this.onClick = function12;
        this.items = list;
        this.selectedIndex = i2;
        this.onSelected = function13;
        this.isActive = z3;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.onEdit = function03;
        this.changed = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 forces the lowest bit on and leaves the other bits as captured before
        // updateChangedFlags runs.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments follow the stored field order, with the composer and the single flags word
        // last.
        LoginScreenKt.TaskSettingsContent(this.flags, this.enabled, this.onHabitChange, this.showProgress, this.progress, this.onClick, this.items, this.selectedIndex, this.onSelected, this.isActive, this.onDismiss, this.onConfirm, this.onEdit, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
