/*
 * Turns a permission-granted flag into a ContactPermission event and sends it to the activity's
 * view model.
 */
package search.contacts;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionEventForwarder extends Lambda implements Function1 {
    public final SearchContactAct activity;

    public PermissionEventForwarder(SearchContactAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null.
        boolean granted = ((Boolean) obj).booleanValue();
        this.activity.getViewModel().send(new ContactPermission(granted));
        return Unit.INSTANCE;
    }
}
