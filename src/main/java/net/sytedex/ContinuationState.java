/*
 * Holds the suspended state of readTextResponse between resumptions. invokeSuspend stores the
 * result, sets the sign bit of label to mark a resume, and calls readTextResponse again with this
 * continuation.
 */
package net.sytedex;

import app.learning.BookReaderKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
  public int label;
  public Object result;
  public call.ComposableSingletons session;
  public response.ComposableSingletons client;

  public ContinuationState(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return BookReaderKt.readTextResponse(null, null, this);
  }
}
