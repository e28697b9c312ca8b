/*
 * Coroutine body that applies one ContactPermission to the contacts view model. invoke calls
 * create, which builds a fresh instance holding the value, and then runs invokeSuspend on it, so
 * separate values never share the contactPermission field. invokeSuspend copies the current state
 * with permissionEnable taken from the value, keeping isLoading and contacts.
 */
package contacts;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(f = "ContactsViewModel.kt", l = {}, m = "invokeSuspend", c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsViewModel$initHandleContactPermission$1")
public final class InitPermissionHandlerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value passed to create until invokeSuspend reads it.
    public Object contactPermission;

    public final ContactsViewModel viewModel;

    public InitPermissionHandlerJob(ContactsViewModel contactsViewModel, Continuation<? super InitPermissionHandlerJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object permission, Continuation<?> continuation) {
        InitPermissionHandlerJob job = new InitPermissionHandlerJob(this.viewModel, (Continuation) continuation);
        job.contactPermission = permission;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object permission, Object continuation) {
        return ((InitPermissionHandlerJob) (Object) create((ContactPermission) permission, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; otherwise that value is not used.
        ResultKt.throwOnFailure(obj);
        ContactPermission permission = (ContactPermission) this.contactPermission;
        ContactsViewModel contactsViewModel = this.viewModel;
        Object value = contactsViewModel.uiState().getValue();
        // Mask 6 takes isLoading and contacts from the current state, so the false and null here
        // are ignored and only permissionEnable changes. currentState gets the held value, or null
        // when that value is not a ContactsUiState.
        contactsViewModel.setUiState(ContactsUiState.copy$default(ContactsViewModel.currentState(contactsViewModel, value instanceof ContactsUiState ? (ContactsUiState) value : null), permission.isEnable, false, null, 6));
        return Unit.INSTANCE;
    }
}
