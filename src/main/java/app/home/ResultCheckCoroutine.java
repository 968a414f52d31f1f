/*
 * Runs a one-pass coroutine that syncs the view model's tab bar with a Compose state and the
 * tutorial state. The two constructors differ only in argument order, and that order alone decides
 * the kind. Kind 0 treats the state as set when it is non-null, while kind 1 reads it as a
 * Boolean. invoke builds a fresh copy through create, runs its invokeSuspend and returns Unit.
 */
package app.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.tabs.VisibilityState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ResultCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed by whichever constructor was used, so create must call the matching constructor to
     * keep it.
     */
    public final int kind;
    public final HomeViewModel viewModel;
    public final HomeTutorialState tutorial;
    public final MutableState uiState;

    /**
     * Kind 1 constructor: view model, tutorial, state, continuation.
     */
    public ResultCheckCoroutine(HomeViewModel viewModel, HomeTutorialState tutorial, MutableState uiState, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.viewModel = viewModel;
        this.tutorial = tutorial;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                // The copy from create carries this kind; the value invokeSuspend returns is
                // dropped and Unit returned instead.
                ResultCheckCoroutine resultCheckCoroutine = (ResultCheckCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                resultCheckCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ResultCheckCoroutine resultCheckCoroutine2 = (ResultCheckCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                resultCheckCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        // Swapping the argument order between the branches is what keeps the kind; calling the
        // other constructor would switch the copy to the other test.
        switch (this.kind) {
            case 0:
                return new ResultCheckCoroutine(this.uiState, this.viewModel, this.tutorial, continuation);
            default:
                return new ResultCheckCoroutine(this.viewModel, this.tutorial, this.uiState, continuation);
        }
    }

    // Hides the tab bar while the state is set; otherwise shows it unless the tutorial is active.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        HomeTutorialState homeTutorialState = this.tutorial;
        State state = this.uiState;
        HomeViewModel homeViewModel = this.viewModel;
        switch (kind) {
            case 0:
                VisibilityState visibilityState = homeViewModel.getTabBarManager();
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Kind 0 tests presence only: any non-null value, whatever its type, hides the
                // bar.
                if (state.getValue() != null) {
                    visibilityState.hide();
                } else if (!homeTutorialState.isActive()) {
                    visibilityState.show();
                }
                return unit;
            default:
                VisibilityState visibilityState2 = homeViewModel.getTabBarManager();
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Kind 1 unboxes the value, so the state must hold a non-null Boolean: null throws
                // NullPointerException and any other type throws ClassCastException. Example:
                // false with an inactive tutorial shows the bar, while false with an active
                // tutorial changes nothing.
                if (((Boolean) state.getValue()).booleanValue()) {
                    visibilityState2.hide();
                } else if (!homeTutorialState.isActive()) {
                    visibilityState2.show();
                }
                return unit;
        }
    }

    /**
     * Kind 0 constructor: state first, then view model, tutorial, continuation.
     */
    public ResultCheckCoroutine(MutableState uiState, HomeViewModel viewModel, HomeTutorialState tutorial, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.tutorial = tutorial;
    }
}
