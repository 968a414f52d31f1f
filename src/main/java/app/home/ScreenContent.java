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
 * Thin wrapper that forwards its 17 captured values, plus the composer, to DayItemActions.handle.
 */
public final class ScreenContent implements Function2 {
    public final HomeTab dayRepository;
    public final MutableState dayState;
    public final Modifier navigator;
    public final HomeViewModel host;
    public final ToastQueue scope;
    public final MutableIntState dayItems;
    public final MutableState selectedState;
    public final MutableState titleState;
    public final Function1 onOpen;
    public final Function4 onChange;
    public final Function0 onAction;
    public final Function1 onDone;
    public final Function1 onSelect;
    public final Function1 onRefresh;
    public final Function1 onDismiss;
    public final Function1 onClose;
    public final Function2 content;

    public ScreenContent(HomeTab homeTab, MutableState mutableState, Modifier modifier, HomeViewModel homeViewModel, ToastQueue toastQueue, MutableIntState intState, MutableState mutableState2, MutableState mutableState3, Function1 function1, Function4 eventListener, Function0 function0, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function2 function2, int i) {
        this.dayRepository = homeTab;
        this.dayState = mutableState;
        this.navigator = modifier;
        this.host = homeViewModel;
        this.scope = toastQueue;
        this.dayItems = intState;
        this.selectedState = mutableState2;
        this.titleState = mutableState3;
        this.onOpen = function1;
        this.onChange = eventListener;
        this.onAction = function0;
        this.onDone = function12;
        this.onSelect = function13;
        this.onRefresh = function14;
        this.onDismiss = function15;
        this.onClose = function16;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags come from a fixed constant, and the incoming flags in obj2 are ignored.
        // Every call therefore passes handle the same flags, whatever the caller supplied.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(33153);
        // The argument order must follow handle's parameters. Several adjacent Function1 values
        // share a type, so a swap compiles.
        DayItemActions.handle(this.dayRepository, this.dayState, this.navigator, this.host, this.scope, this.dayItems, this.selectedState, this.titleState, this.onOpen, this.onChange, this.onAction, this.onDone, this.onSelect, this.onRefresh, this.onDismiss, this.onClose, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
