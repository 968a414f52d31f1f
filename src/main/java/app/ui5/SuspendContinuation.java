/*
 * Resumption entry point: invokeSuspend re-enters runSuspending with this object, whose public
 * fields hold that call's values between suspensions.
 */
package app.ui5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import yv.ComposeScopeOps;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Continuation state of the suspending ComposeScopeOps.runSuspending call. */
public final class SuspendContinuation extends ContinuationImpl {
  public SuspendContinuation(Continuation completion) {
    super(completion);
  }
  public String text;
  public Function1 callback;
  public int index;
  public int count;
  public Object result;
  public int flags;

  @Override
  public Object invokeSuspend(Object $result) {
    this.result = $result;
    // Stores the resumed value and sets the top bit of flags before calling runSuspending again
    // with this object as its continuation.
    this.flags |= 0x80000000;
    return ComposeScopeOps.runSuspending(null, 0, null, this);
  }
}
