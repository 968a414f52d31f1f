/*
 * Holds the resume state of AuthenticationManager.checkWeb2AppPurchaseByEmail, keeping a
 * SharedPreferences in L$0 and a String in L$1 across suspension.
 */
package app.billing;

import android.content.SharedPreferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferencesContinuation extends ContinuationImpl {
    public SharedPreferences L$0;
    public String L$1;
    public Object result;
    public int label;
    public final AuthenticationManager this$0;

    public PreferencesContinuation(AuthenticationManager authenticationManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authenticationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume and leaves the lower bits as they were; the method must read
        // this frame, since its first argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkWeb2AppPurchaseByEmail(null, this);
    }
}
