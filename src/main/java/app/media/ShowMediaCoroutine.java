/*
 * Coroutine body that starts loading an image bitmap sized to a preview box. It converts the
 * preview's width and height from dp to pixels with the display density, then hands the source,
 * the pixel size and three Compose states to AppUtils.loadImageBitmap through a DispatchFunction.
 */
package app.media;

import app.ui2.DispatchFunction;
import app.util.AppUtils;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context $context;
    public final MutableState $errorState;
    public final MutableState $isLoading;
    public final float $previewHeightDp;
    public final float $previewWidthDp;
    public final String $source;
    public final MutableState $state;

    /**
     * The continuation is the fourth argument, between context and source; create passes the
     * arguments in the same order.
     */
    public ShowMediaCoroutine(float f, float f10, Context context, Continuation continuation, String str, MutableState imageState, MutableState mutableState, MutableState mutableState2) {
        super(2, continuation);
        this.$previewWidthDp = f;
        this.$previewHeightDp = f10;
        this.$context = context;
        this.$source = str;
        this.$state = imageState;
        this.$errorState = mutableState;
        this.$isLoading = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        return new ShowMediaCoroutine(this.$previewWidthDp, this.$previewHeightDp, this.$context, continuation, this.$source, this.$state, this.$errorState, this.$isLoading);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Each call runs on a fresh copy made by create, and invokeSuspend is called directly, so
        // the call returns Unit once loadImageBitmap returns rather than COROUTINE_SUSPENDED.
        ShowMediaCoroutine showMediaCoroutine = (ShowMediaCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showMediaCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // The int cast truncates: 120 dp at density 2.625 is exactly 315 px, while 50 dp at 2.625
        // is 131.25 and becomes 131.
        int widthPx = (int) (this.$previewWidthDp * this.$context.getResources().getDisplayMetrics().density);
        int heightPx = (int) (this.$previewHeightDp * this.$context.getResources().getDisplayMetrics().density);
        AppUtils.loadImageBitmap(this.$context, this.$source, widthPx, heightPx, new DispatchFunction(this.$source, this.$state, this.$errorState, this.$isLoading));
        return Unit.INSTANCE;
    }
}
