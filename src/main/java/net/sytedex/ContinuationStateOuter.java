package net.sytedex;

import cr.e_2;

import er.c_2;

public final class ContinuationStateOuter extends c_2 {
  public Object result;
  public int label;
  public final ComposableSingletons owner;

  public call.ComposableSingletons session;

  public ContinuationStateOuter(
      ComposableSingletons owner, e_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this as a resumption, so execute reuses this state object instead of
    // creating a new one.
    this.label |= Integer.MIN_VALUE;
    final ComposableSingletons outer = this.owner;
    return outer.execute(null, null, null, this);
  }
}
