/*
 * Coroutine body that folds a ContactPermission into the view model's UI state. create stores the
 * incoming permission on a new instance. invokeSuspend then reads the current SearchUiState,
 * changes only permissionEnable, and writes the copy back in one step.
 */
package search.contacts;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactViewModel$initHandleContactPermission$1", f = "SearchContactViewModel.kt", l = {}, m = "invokeSuspend")
public final class PermissionStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SearchContactViewModel viewModel;
   // Set by create before invokeSuspend runs; it is null until then.
   public Object permission;

   public PermissionStateCoroutine(SearchContactViewModel viewModel, Continuation<? super PermissionStateCoroutine> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ContactPermission contactPermission = (ContactPermission)this.permission;
      SearchContactViewModel viewModel = this.viewModel;
      Object value = viewModel.getUiState().getValue();
      // A value that is not a SearchUiState is passed to defaultIfNull as null.
      SearchUiState current = SearchContactViewModel.defaultIfNull(viewModel, value instanceof SearchUiState ? (SearchUiState)value : null);
      // Mask 6 has bits 2 and 4 set, so isLoading and contacts come from current while
      // permissionEnable comes from the event; the null contacts argument is never used.
      viewModel.setUiState(SearchUiState.copy$default(current, contactPermission.isEnable, false, null, 6));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object permission, Continuation<?> completion) {
      PermissionStateCoroutine coroutine = new PermissionStateCoroutine(this.viewModel, (Continuation)completion);
      coroutine.permission = permission;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object permission, Object continuation) {
      // Throws ClassCastException if permission is not a ContactPermission.
      return ((PermissionStateCoroutine)(Object)this.create((ContactPermission)permission, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
