/*
 * Runs as the pointer-input block for one day item. When isDisabled is set, it returns Unit at
 * once and installs nothing. Otherwise it wraps four things: the context, handler, item and state
 * in a BlockerViewModel, the click in a DelegatingAction, the long click in an ActionRunner, and
 * the background callback in a SwitchLambda. It hands all four, with the scope and continuation,
 * to the gesture routine. The same MutableState goes to both the BlockerViewModel and the
 * SwitchLambda, so both read and write one shared value.
 */
package app.animation;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.schedule.DelegatingAction;
import app.ui2.SwitchLambda;

import build.designand.cyvaro.data.model.dayItem.DayItem;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class DayItemPointerHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final boolean isDisabled;
    public final Context context;
    public final Function3 pointerInputHandler;
    public final DayItem item;
    public final MutableState state;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function1 onBackgroundChanged;

    public DayItemPointerHandler(boolean isDisabled, Context context, Function3 pointerInputHandler, DayItem item, MutableState state, Function0 onClick, Function0 onLongClick, Function1 onBackgroundChanged) {
        this.isDisabled = isDisabled;
        this.context = context;
        this.pointerInputHandler = pointerInputHandler;
        this.item = item;
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onBackgroundChanged = onBackgroundChanged;
    }

    @Override
    public Object invoke(PointerInputScope pointerInputScrollScope, Continuation continuation) {
        Unit result = Unit.INSTANCE;
        // isDisabled is final, so this choice is fixed for the life of the instance.
        if (this.isDisabled) {
            return result;
        }
        BlockerViewModel viewModel = new BlockerViewModel(this.context, this.pointerInputHandler, this.item, this.state, 0);
        DelegatingAction delegatingAction = new DelegatingAction(29, this.onClick);
        ActionRunner actionRunner = new ActionRunner(0, this.onLongClick);
        SwitchLambda switchAction = new SwitchLambda(this.onBackgroundChanged, 5, this.state);
        float gestureDefault = q1.e0_2.a;
        Object gestureResult = q1.l2_2.d(pointerInputScrollScope, new q1.y(viewModel, delegatingAction, actionRunner, switchAction, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED must be returned as is so the coroutine can be resumed later; any
        // other result collapses to Unit.
        if (gestureResult != coroutineSingletons) {
            gestureResult = result;
        }
        return gestureResult == coroutineSingletons ? gestureResult : result;
    }
}
