/*
 * Turns a call to DayItemActions.handle into a Compose content lambda. The constructor captures
 * the selected tab, the tab, sheet and dialog states, the modifier, view model, toast queue, day
 * index and nine callbacks. Each invoke hands all of them, with the current Composer, to handle.
 */
package app.home;

import app.home3.HomeTab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.toast.ToastQueue;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

/**
 * All fields are final, so a new ScreenContent is needed to change any captured value.
 */
public final class ScreenContent implements Function2 {
    public final HomeTab selectedTab;
    public final MutableState tabState;
    public final Modifier modifier;
    public final HomeViewModel viewModel;
    public final ToastQueue toastQueue;
    public final MutableIntState dayIndex;
    public final MutableState sheetState;
    public final MutableState dialogState;
    public final Function1 onItemAction;
    public final Function4 onFieldsUpdated;
    public final Function0 onConfirm;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onToggle;
    public final Function1 onNavigate;
    public final Function2 onSubmit;

    /**
     * Each argument is assigned directly to its field with no check, so a null passes straight
     * through to handle.
     */
    public ScreenContent(HomeTab selectedTab, MutableState tabState, Modifier modifier, HomeViewModel viewModel, ToastQueue toastQueue, MutableIntState dayIndex, MutableState sheetState, MutableState dialogState, Function1 onItemAction, Function4 onFieldsUpdated, Function0 onConfirm, Function1 onSelect, Function1 onEdit, Function1 onDelete, Function1 onToggle, Function1 onNavigate, Function2 onSubmit, int i) {
        this.selectedTab = selectedTab;
        this.tabState = tabState;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.toastQueue = toastQueue;
        this.dayIndex = dayIndex;
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.onItemAction = onItemAction;
        this.onFieldsUpdated = onFieldsUpdated;
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onToggle = onToggle;
        this.onNavigate = onNavigate;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the Composer argument is read, and it must be a Composer or the cast fails.
        Composer composer = (Composer) composerArg;
        // The change flags come from a fixed constant, and the incoming flags in changedArg are ignored.
        // Every call therefore passes handle the same flags, whatever the caller supplied.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(33153);
        // The arguments follow handle's parameter order: the tab and state holders first, then the
        // nine callbacks. Several callbacks share the Function1 type, so a swap among them would
        // still compile.
        DayItemActions.handle(this.selectedTab, this.tabState, this.modifier, this.viewModel, this.toastQueue, this.dayIndex, this.sheetState, this.dialogState, this.onItemAction, this.onFieldsUpdated, this.onConfirm, this.onSelect, this.onEdit, this.onDelete, this.onToggle, this.onNavigate, this.onSubmit, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
