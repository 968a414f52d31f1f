package app.media;

import app.ui2.DispatchFunction;
import app.util.AppUtils;

import android.content.Context;

import ku.a0_2;

import w2.x0_2;

import yq.c0_2;

/**
 * Loads the media bitmap at preview size. DispatchFunction reports the result into the image,
 * error and loading states.
 */
public final class ShowMediaCoroutine extends er.i_2 implements nr.n_2 {

    public final Context $context;
    public final x0_2 $errorState;
    public final x0_2 $isLoading;
    public final float $previewHeightDp;
    public final float $previewWidthDp;
    public final String $source;
    public final x0_2 $state;

    public ShowMediaCoroutine(float f, float f10, Context context, cr.e_2 continuation, String str, x0_2 imageState, x0_2 mutableState, x0_2 mutableState2) {
        this.$previewWidthDp = f;
        this.$previewHeightDp = f10;
        this.$context = context;
        this.$source = str;
        this.$state = imageState;
        this.$errorState = mutableState;
        this.$isLoading = mutableState2;
        super(2, continuation);
    }

    @Override
    public final cr.e_2 create(Object obj, cr.e_2 continuation) {

        // Keeps the constructor's argument order: width, height, context, continuation, source,
        // then the three states.
        return new ShowMediaCoroutine(this.$previewWidthDp, this.$previewHeightDp, this.$context, continuation, this.$source, this.$state, this.$errorState, this.$isLoading);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        ShowMediaCoroutine showMediaCoroutine = (ShowMediaCoroutine) create((a0_2) obj, (cr.e_2) obj2);
        c0_2 unit = c0_2.a;
        showMediaCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        dr.a_2 coroutineSingletons = dr.a_2.COROUTINE_SUSPENDED;
        q2.m_2.Q(obj);
        // Dp are scaled by density and truncated toward zero. For example, 120dp at density 2.75
        // gives 330px, and 100.5dp gives 276px.
        int widthPx = (int) (this.$previewWidthDp * this.$context.getResources().getDisplayMetrics().density);
        int heightPx = (int) (this.$previewHeightDp * this.$context.getResources().getDisplayMetrics().density);
        AppUtils.loadImageBitmap(this.$context, this.$source, widthPx, heightPx, new DispatchFunction(this.$source, this.$state, this.$errorState, this.$isLoading));
        return c0_2.a;
    }
}
