/*
 * Coroutine body that puts focus on the search field when focusRequested is true and otherwise
 * does nothing. invoke builds a fresh instance through create and runs it at once, so it finishes
 * in one step and returns Unit.
 */
package search.contacts;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct$initViews$1", f = "SearchContactAct.kt", l = {}, m = "invokeSuspend")
public final class FocusRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean focusRequested;
   public final SearchContactAct activity;

   public FocusRequestCoroutine(boolean focusRequested, SearchContactAct activity, Continuation<? super FocusRequestCoroutine> completion) {
      super(2, (Continuation) completion);
      this.focusRequested = focusRequested;
      this.activity = activity;
   }

   @Override
   public Object invokeSuspend(Object result) {
      // Rethrows if the resumed result carries a failure.
      ResultKt.throwOnFailure(result);
      if (this.focusRequested) {
         SearchContactAct.getBinding(this.activity).searchEdt.requestFocus();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument is ignored; the copy reuses the flag and activity captured by this
      // instance.
      return (Continuation)(new FocusRequestCoroutine(this.focusRequested, this.activity, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Casts scope to CoroutineScope, so any other argument type throws ClassCastException.
      return ((FocusRequestCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
