/*
 * Keeps the suspension state for PhotoWidget2.provideGlance. Its public context, bitmap, badge
 * type, database and result fields give provideGlance a place to keep values while suspended, and
 * invokeSuspend resumes by calling provideGlance with this object.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;

import build.designand.cyvaro.data.model.AppDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapContinuation extends ContinuationImpl {
    public Context context;
    public Bitmap bitmap;
    public BadgeType badgeType;
    public AppDatabase database;
    public Object result;
    public final PhotoWidget2 owner;
    public int state;

    public BitmapContinuation(PhotoWidget2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as being resumed.
        this.state |= Integer.MIN_VALUE;
        // Nulls take the place of the other two arguments; this continuation is what provideGlance
        // receives.
        return this.owner.provideGlance(null, null, this);
    }
}
