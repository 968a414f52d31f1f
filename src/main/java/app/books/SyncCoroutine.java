/*
 * Runs as a suspend block that compares a newly supplied numeric text with the text held in a
 * MutableState. When both parse as numbers and differ, it launches two ScaleAnimation coroutines
 * in the captured scope, one per Animatable. The state is then set to the new text whether or not
 * anything was launched. The two kinds differ only in the codes given to ScaleAnimation: 0 and 1
 * for kind 0, 2 and 3 otherwise.
 */
package app.books;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * create rebuilds any nonzero kind as 1, and invokeSuspend treats every nonzero kind in its
 * default branch, so only two behaviours exist.
 */
public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final MutableState state;
    public final String text;
    public final CoroutineScope scope;
    public final Animatable first;
    public final Animatable second;

    public SyncCoroutine(MutableState state, String text, CoroutineScope scope, Animatable first, Animatable
                       second, Continuation continuation, int kind) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.state = state;
        this.text = text;
        this.scope = scope;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new SyncCoroutine(this.state, this.text, this.scope, this.first,
                        this.second, completion, 0);
            default:
                return new SyncCoroutine(this.state, this.text, this.scope, this.first,
                        this.second, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (this.kind) {
            case 0:
                // Each invoke runs on a newly created instance. invokeSuspend never suspends here,
                // because launch returns at once, so returning Unit directly matches its result.
                SyncCoroutine syncCoroutine = (SyncCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                syncCoroutine.invokeSuspend(unit);
                return unit;
            default:
                SyncCoroutine syncCoroutine2 = (SyncCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                syncCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Animatable second = this.second;
        Animatable first = this.first;
        // Direction is 1 when the new value is larger than the stored one, otherwise -1.
        float direction = -1.0f;
        String text = this.text;
        MutableState state = this.state;
        CoroutineScope coroutineScope = this.scope;
        switch (this.kind) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any state is read.
                ResultKt.throwOnFailure(result);
                // Example: state "3" and text "5" give 3.0 and 5.0, which differ and rise, so
                // direction becomes 1 and both animations start; afterwards the state holds "5".
                Double previous = StringsKt.toDoubleOrNull((String) state.getValue());
                Double current = StringsKt.toDoubleOrNull(text);
                // If either text is not a number, or both parse to equal values such as "5" and
                // "5.0", nothing is launched and only the state is updated.
                if (previous != null && current != null && previous.doubleValue() != current.doubleValue()) {
                    if (current > previous) {
                        direction = 1.0f;
                    }
                    // Both launches use the captured scope with no extra context and the default
                    // start mode, so they run alongside each other and this block does not wait
                    // for them.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleAnimation(direction, 0, first));
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleAnimation(direction, 1, second));
                }
                // Written after the comparison, so the next run compares against this text.
                state.setValue(text);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                Double previous = StringsKt.toDoubleOrNull((String) state.getValue());
                Double current = StringsKt.toDoubleOrNull(text);
                if (previous != null && current != null && previous.doubleValue() != current.doubleValue()) {
                    if (current > previous) {
                        direction = 1.0f;
                    }
                    // Same steps as kind 0, except that ScaleAnimation receives the codes 2 and 3.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleAnimation(direction, 2, first));
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleAnimation(direction, 3, second));
                }
                state.setValue(text);
                return unit;
            }
        }
    }
}
