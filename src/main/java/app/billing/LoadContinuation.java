/*
 * Keeps the paused state of AuthenticationManager.updateUsedCodeAndEmail between resumptions: the
 * resumed value, the label, code, email, a LinkedHashMap and the owner. invokeSuspend calls that
 * method again with null arguments and this object.
 */
package app.billing;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public String code;

    public String email;

    public LinkedHashMap values;
    public AuthenticationManager owner;

    public final AuthenticationManager manager;

    public LoadContinuation(AuthenticationManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.manager.updateUsedCodeAndEmail(null, null, this);
    }
}
