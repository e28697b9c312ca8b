/*
 * Coroutine body that applies one loaded contact list to the contacts view model. invoke calls
 * create, which builds a fresh instance holding the list, and then runs invokeSuspend on it.
 * invokeSuspend turns the list into rows and copies the current state with those rows, keeping the
 * permission and loading flags.
 */
package contacts;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsViewModel;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(f = "ContactsViewModel.kt", l = {}, m = "invokeSuspend", c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsViewModel$initHandleLoadContactsFlow$1")
public final class LoadContactsFlowJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the list passed to create until invokeSuspend reads it.
    public Object contacts;

    public final ContactsViewModel viewModel;

    public LoadContactsFlowJob(ContactsViewModel contactsViewModel, Continuation<? super LoadContactsFlowJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object contacts, Continuation<?> continuation) {
        LoadContactsFlowJob job = new LoadContactsFlowJob(this.viewModel, (Continuation) continuation);
        job.contacts = contacts;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object contacts, Object continuation) {
        return ((LoadContactsFlowJob) (Object) create((List) contacts, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Must hold Contact2 elements, since buildItems casts each one.
        List contacts = (List) this.contacts;
        ContactsViewModel contactsViewModel = this.viewModel;
        Object value = contactsViewModel.uiState().getValue();
        // Mask 3 takes permissionEnable and isLoading from the current state, so both false values
        // here are ignored and only the rows change, with a header before each new initial.
        contactsViewModel.setUiState(ContactsUiState.copy$default(ContactsViewModel.currentState(contactsViewModel, value instanceof ContactsUiState ? (ContactsUiState) value : null), false, false, ContactListBuilder.buildItems(contacts), 3));
        return Unit.INSTANCE;
    }
}
