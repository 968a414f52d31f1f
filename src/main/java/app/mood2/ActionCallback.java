/*
 * Runs one of three stored actions when invoked with no arguments, chosen by variant. The five
 * Object fields are untyped slots whose meaning and cast target change with that choice. Variant 0
 * reports a value and then starts a coroutine over a list state. Variant 1 sends a request through
 * the screen model's service. Any other variant writes an entry and advances a counter. The caller
 * must store objects of the types the chosen branch casts to, or invoke throws ClassCastException.
 */
package app.mood2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import java.util.List;

import entries.EntryEditor;
import entries.EntryStates;
import inputs.InputValue;
import network.Endpoint;
import options.CallOptions;
import prefs.Settings;
import requests.RequestService;
import screens.ScreenModel;
import state.SessionProvider;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.SessionMutex;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ActionCallback implements Function0 {
   // Selects which of the merged lambda bodies runs; the captured values depend on it.
   public final int variant;
   public final Object $callback;
   public final Object $value;
   public final Object $owner;
   public final Object $items;
   public final Object $extra;

   public ActionCallback(Object callback, Object value, Object owner, Object items, Object extra, int variant) {
      this.variant = variant;
      this.$callback = callback;
      this.$value = value;
      this.$owner = owner;
      this.$items = items;
      this.$extra = extra;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         Function1 callback = (Function1) this.$callback;
         Object value = this.$value;
         callback.invoke(value);
         // The callback has already run before this launch. launch does not wait for
         // ScrollToIndexSuspend, which gets items, the same value and the LazyListState, and runs
         // in the owner scope.
         BuildersKt.launch((CoroutineScope) this.$owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToIndexSuspend((List) this.$items, value, (LazyListState) this.$extra, null, 1));
         return Unit.INSTANCE;
      }
      case 1: {
         ScreenModel model = (ScreenModel) this.$callback;
         Endpoint endpoint = (Endpoint) this.$value;
         CallOptions options = (CallOptions) this.$owner;
         SessionProvider sessionProvider = (SessionProvider) this.$items;
         Settings settings = (Settings) this.$extra;
         RequestService service = (RequestService) model.service;
         SessionMutex.Session session = sessionProvider.current();
         // Options are copied twice. The first copy carries the current session id, or null when
         // sessionProvider has no session. The second copy carries settings.value(). Whatever
         // execute returns goes back to the caller as is.
         return service.execute(endpoint,
               CallOptions.copy$default(CallOptions.copy$default(options, null, false, null, session != null ? session.id() : null, 31), null, settings.value(),
               null, null, 59));
      }
      // Every variant other than 0 and 1 lands here. The entry is written at the index held in
      // $value, then the separate counter in $extra is raised by one.
      default: {
         ((EntryEditor) this.$callback).store.update(((MutableIntState) this.$value).getIntValue(), (String) this.$owner, ((InputValue) this.$items).value());
         MutableIntState counter = (MutableIntState) this.$extra;
         EntryStates.setIntValue(counter, counter.getIntValue() + 1);
         return Unit.INSTANCE;
      }
      }
   }
}
