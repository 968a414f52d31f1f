/*
 * Runs once per start of the coroutine and launches a MediaPermissionCoroutine in the captured
 * scope, but only while the shared hasStarted state reads false. The launched job gets the same
 * three MutableState objects, the context and the store, so it and the UI see the same error, busy
 * and started flags. create copies the captured references into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs invokeSuspend straight away with Unit. The
 * body has no suspension point, so each run finishes synchronously and returns Unit.
 */
package app.account;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;

public final class OnceLaunchedEffect extends SuspendLambda implements Function1<Object, Object> {
   public final CoroutineScope scope;
   public final MutableState $hasStarted;
   public final MutableState $pendingError;
   public final MutableState $isBusy;
   public final Context context;
   public final ProgramViewModel store;

   /**
    * Arity 1 matches the Function1 interface, whose single argument is the completion
    * continuation.
    */
   public OnceLaunchedEffect(CoroutineScope scope, MutableState hasStarted, MutableState pendingError, MutableState isBusy, Context context, ProgramViewModel store, Continuation continuation) {
      super(1, continuation);
      this.scope = scope;
      this.$hasStarted = hasStarted;
      this.$pendingError = pendingError;
      this.$isBusy = isBusy;
      this.context = context;
      this.store = store;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      Context context = this.context;
      ProgramViewModel store = this.store;

      // A new instance per create gives each run its own continuation state, while the captured
      // objects stay shared references.
      OnceLaunchedEffect effect = new OnceLaunchedEffect(
         this.scope, this.$hasStarted, this.$pendingError, this.$isBusy, context, store, continuation
      );
      return effect;
   }

   @Override
   public final Object invoke(Object continuation) {
      // The argument is used only as the completion continuation; Unit is the initial result fed
      // to the body.
      return ((OnceLaunchedEffect)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the failure if the coroutine was resumed with one, before any state is touched.
      ResultKt.throwOnFailure(result);
      Boolean started = (Boolean)this.$hasStarted.getValue();
      // Starts the loading job only once; later runs leave the state untouched.
      if (!started) {
         // The flag is set before the launch, so a later run in the same composition sees true and
         // launches nothing more.
         this.$hasStarted.setValue(Boolean.TRUE);
         this.$pendingError.setValue(null);
         this.$isBusy.setValue(Boolean.FALSE);
         CoroutineScope launchScope = this.scope;
         // The job's argument order differs from this class: pendingError comes before hasStarted,
         // then isBusy, followed by null and 0.
         MediaPermissionCoroutine job = new MediaPermissionCoroutine(this.context, this.store, this.$pendingError, this.$hasStarted, this.$isBusy, null, 0);
         // The launch returns at once under DEFAULT start, so this lambda never waits for the job.
         BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
      }

      return Unit.INSTANCE;
   }
}
