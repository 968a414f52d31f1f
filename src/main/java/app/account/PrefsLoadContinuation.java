/*
 * Holds the saved locals of AppHelpers.readPreferences while it is suspended: the L$ fields keep
 * its values, label records where to resume, and result stores what the coroutine was resumed
 * with. invokeSuspend saves that result and calls the suspend function again with this object.
 */
package app.account;

import android.content.SharedPreferences;

import app.ui.AppHelpers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PrefsLoadContinuation extends ContinuationImpl {
   public Object L$0;
   public ProgramViewModel L$1;
   public Function1 L$2;
   public SharedPreferences L$3;
   public Map L$4;
   public int label;
   public Object result;

   public PrefsLoadContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return AppHelpers.readPreferences(null, null, null, this);
   }
}
