/*
 * Opens a popup when invoked, with toggle choosing the variant. Variants 0 to 2 guard against
 * reopening by checking the Boolean held in index, mark it true, run the callback and launch a
 * coroutine in handler that receives index. The other variants run the optional callback and hand
 * handler, index and a fixed label to ScreenComposables.
 */
package app.goal;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.animation.StatusSequenceTask;
import app.onboarding3.ToggleLoop;
import app.ui8.ScreenComposables;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

/**
 * Lambda implementation used by multiple popups so they can coordinate
 * their open logic.
 *
 * @property onAction Optional external callback invoked first.
 * @property handler Scope used to launch the popup coroutines.
 * @property index Mutable boolean state that tracks whether the popup is visible.
 */
public final class PopupActionLambda implements Function0 {
    /**
     * Chosen once at construction and never changed, so each instance always takes the same
     * branch.
     */
    public final int toggle;
    public final Function0 onAction;
    public final CoroutineScope handler;
    public final MutableState index;

    public PopupActionLambda(Function0 function0, CoroutineScope coroutineScope, MutableState mutableState, int i) {
        this.toggle = i;
        this.onAction = function0;
        this.handler = coroutineScope;
        this.index = mutableState;
    }

    /**
     * This constructor always builds variant 1, which calls onAction without a null check, so the
     * callback passed here must not be null.
     */
    public PopupActionLambda(MutableState mutableState, Function0 function0, CoroutineScope coroutineScope) {
        this.toggle = 1;
        this.index = mutableState;
        this.onAction = function0;
        this.handler = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // index must hold a Boolean for variants 0 to 2, since they cast its value before deciding
        // anything.
        switch (this.toggle) {
            case 0:
                // Only act if currently hidden.
                if (!((Boolean) index.getValue()).booleanValue()) {
                    // The flag is set before the callback and the coroutine start, so a second
                    // invoke during that work sees true and does nothing.
                    index.setValue(Boolean.TRUE);
                    if (onAction != null) onAction.invoke();
                    StatusSequenceTask statusSequenceTask = new StatusSequenceTask(index, null, 6);
                    // The coroutine starts on the scope's own context with default start; variants
                    // 0 and 1 use StatusSequenceTask with different integer arguments, and variant
                    // 2 uses ToggleLoop.
                    BuildersKt.launch(handler, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, statusSequenceTask);
                }
                return Unit.INSTANCE;
            case 1:
                // Only act if currently hidden.
                if (!((Boolean) index.getValue()).booleanValue()) {
                    index.setValue(Boolean.TRUE);
                    // Unlike variant 0, onAction is called here without a null check.
                    onAction.invoke();
                    StatusSequenceTask statusSequenceTask = new StatusSequenceTask(index, null, 22);
                    BuildersKt.launch(handler, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, statusSequenceTask);
                }
                return Unit.INSTANCE;
            case 2:
                // Only act if currently hidden.
                if (!((Boolean) index.getValue()).booleanValue()) {
                    index.setValue(Boolean.TRUE);
                    onAction.invoke();
                    ToggleLoop toggleLoop = new ToggleLoop(index, null, 6);
                    BuildersKt.launch(handler, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggleLoop);
                }
                return Unit.INSTANCE;
            case 3:
                if (onAction != null) onAction.invoke();
                // Variants 3 to 9 differ only in the label passed to assignStateInScope, and none
                // of them checks index first.
                ScreenComposables.assignStateInScope(handler, index, "Streak continue (compact, R6)");
                break;
            case 4:
                if (onAction != null) onAction.invoke();
                ScreenComposables.assignStateInScope(handler, index, "Weekly recap (reduced) triggered");
                break;
            case 5:
                if (onAction != null) onAction.invoke();
                ScreenComposables.assignStateInScope(handler, index, "Daily recap (reduced) triggered");
                break;
            case 6:
                if (onAction != null) onAction.invoke();
                ScreenComposables.assignStateInScope(handler, index, "App Store rating popup");
                break;
            case 7:
                if (onAction != null) onAction.invoke();
                ScreenComposables.assignStateInScope(handler, index, "Share feedback popup");
                break;
            case 8:
                if (onAction != null) onAction.invoke();
                ScreenComposables.assignStateInScope(handler, index, "Late day popup");
                break;
            case 9:
                if (onAction != null) onAction.invoke();
                ScreenComposables.assignStateInScope(handler, index, "Restart program popup");
                break;
            case 10:
                if (onAction != null) onAction.invoke();
                // Variant 10 and the later ones use assignStateInScopeAlt instead of
                // assignStateInScope.
                ScreenComposables.assignStateInScopeAlt(handler, index, "Late Day popup triggered");
                break;
            case 11:
                // The callback reports whether the streak dialog could be shown
                String streakMessage;
                if (onAction != null) {
                    // The result is cast to Boolean, so a callback returning anything else throws
                    // ClassCastException; a null callback is treated like false.
                    if (((Boolean) onAction.invoke()).booleanValue() != false) {
                        streakMessage = "Streak dialog triggered";
                    } else {
                        streakMessage = "Streak dialog unavailable";
                    }
                } else {
                    streakMessage = "Streak dialog unavailable";
                }
                ScreenComposables.assignStateInScopeAlt(handler, index, streakMessage);
                break;
            // Covers toggle 12 and every other value not listed above, including negatives.
            default:
                if (onAction != null) onAction.invoke();
                ScreenComposables.assignStateInScopeAlt(handler, index, "Community popup triggered");
                break;
        }
        // Every branch ends by returning Unit, whether or not it acted.
        return Unit.INSTANCE;

    }
}
