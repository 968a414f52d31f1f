/*
 * Pointer-input block that hands four handlers to PointerUtils.detectGestures, all built from the
 * captured colors, callbacks and two state holders. The same $position$delegate instance goes to
 * every handler, and $stroke$delegate goes to both CancellationSurveyActions. Writes made by one
 * handler are therefore seen by the others during the gesture.
 */
package app.tabs;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.coroutines.PointerUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableState;
import app.compose.HabitStackUpdater;
import app.ui5.CancellationSurveyActions;

public final class PointerGestureHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final long $activeColor;
    public final boolean $color;
    public final Function1 $onActiveChange;
    public final Function1 $onUpdate;
    public final MutableState $position$delegate;
    public final MutableState $stroke$delegate;

    public PointerGestureHandler(long j, boolean z, Function1 function1, MutableState mutableState, Function1 function12, MutableState mutableState2) {
        this.$activeColor = j;
        this.$color = z;
        this.$onActiveChange = function1;
        this.$position$delegate = mutableState;
        this.$onUpdate = function12;
        this.$stroke$delegate = mutableState2;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        // PointerSetter receives $position$delegate as its state, so it writes its new
        // SignatureLine there. The two CancellationSurveyActions differ only in their variant, 1
        // and 2.
        Object objDetectGestures = PointerUtils.detectGestures(pointerInputScope, new PointerSetter(this.$activeColor, this.$color, this.$onActiveChange, this.$position$delegate), new CancellationSurveyActions(this.$onUpdate, this.$position$delegate, this.$stroke$delegate, 1), new CancellationSurveyActions(this.$onUpdate, this.$position$delegate, this.$stroke$delegate, 2), new HabitStackUpdater(this.$position$delegate, 4), continuation);
        // Returns the suspend marker while detectGestures is suspended, and Unit otherwise.
        return objDetectGestures == CoroutineSingletons.COROUTINE_SUSPENDED ? objDetectGestures : Unit.INSTANCE;
    }
}
