package net.sytedex;

import app.learning.BookReaderKt;

import cr.e_2;

import er.c_2;

public final class ContinuationState extends c_2 {
  public int label;
  public Object result;
  public call.ComposableSingletons session;
  public response.ComposableSingletons client;

  public ContinuationState(e_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit tells readTextResponse it is resuming with this state object, not
    // starting a fresh call.
    this.label |= Integer.MIN_VALUE;
    return BookReaderKt.readTextResponse(null, null, this);
  }
}
