/*
 * Keeps the suspension state for ColorToneWidget2.provideGlance. Its public database, entry,
 * repository and result fields give provideGlance a place to keep values, and invokeSuspend
 * resumes by calling provideGlance with this object.
 */
package app.widget;

import build.designand.cyvaro.data.model.AppDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseContinuation extends ContinuationImpl {
    public AppDatabase database;
    public ColorTone entry;
    public Object result;
    public final ColorToneWidget2 owner;
    public ColorToneWidget2 repository;
    public int state;

    public DatabaseContinuation(ColorToneWidget2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as being resumed.
        this.state |= Integer.MIN_VALUE;
        // Nulls take the place of the other two arguments; only this continuation carries the
        // state.
        return this.owner.provideGlance(null, null, this);
    }
}
