package contacts;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(f = "ContactsViewModel.kt", l = {}, m = "invokeSuspend", c = "com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.ContactsViewModel$initHandleContactPermission$1")
public final class InitPermissionHandlerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the ContactPermission passed to create.
    public Object contacts;

    public final ContactsViewModel viewModel;

    public InitPermissionHandlerJob(ContactsViewModel viewmodelcontacts, Continuation<? super InitPermissionHandlerJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewmodelcontacts;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance is made per value, so each run reads its own argument.
        InitPermissionHandlerJob initpermissionhandlerjob = new InitPermissionHandlerJob(this.viewModel, (Continuation) continuation);
        initpermissionhandlerjob.contacts = obj;
        return (Continuation<Unit>) (Continuation) initpermissionhandlerjob;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        return ((InitPermissionHandlerJob) (Object) create((ContactPermission) obj, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if resumed with a failure. The body has no suspension points, so it completes
        // in one step.
        ResultKt.throwOnFailure(obj);
        ContactPermission contactpermission = (ContactPermission) this.contacts;
        ContactsViewModel contactsviewmodel = this.viewModel;
        Object value = contactsviewmodel.uiState().getValue();
        // Mask 6 keeps isLoading and contacts from the current state. The false passed for
        // isLoading is ignored, so only the permission flag changes.
        contactsviewmodel.setUiState(ContactsUiState.copy$default(ContactsViewModel.currentState(contactsviewmodel, value instanceof ContactsUiState ? (ContactsUiState) value : null), contactpermission.isEnable, false, null, 6));
        return Unit.INSTANCE;
    }
}
