/*
 * Holds the resume state for owner.execute, so label and session survive suspension. invokeSuspend
 * stores the result, sets the sign bit of label to mark a resume, and re-enters execute on the
 * same owner with this continuation.
 */
package net.sytedex;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateOuter extends ContinuationImpl {
  public Object result;
  public int label;
  public final ComposableSingletons owner;

  public call.ComposableSingletons session;

  public ContinuationStateOuter(
      ComposableSingletons owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    final ComposableSingletons outer = this.owner;
    return outer.execute(null, null, null, this);
  }
}
