package app.widget;

import android.content.Context;

import build.designand.cyvaro.data.model.AppDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for JourneyWidgetUpdater.loadData. It re-enters that method with this object as the
 * continuation.
 */
public final class DataLoadContinuation extends ContinuationImpl {
    public int label;
    public final JourneyWidgetUpdater loaderUpdater;
    public Context context;
    public JourneyType dataSource;
    public AppDatabase database;
    public Object result;


    public DataLoadContinuation(JourneyWidgetUpdater updater, ContinuationImpl continuation) {
        super(continuation);
        this.loaderUpdater = updater;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // The result reaches the caller through this return value, or through the continuation if it suspends again.
        return loaderUpdater.loadData(null, null, this);
    }
}
