/*
 * Renders a whole SearchUiState onto the search screen in one pass, setting the list, the
 * permission request group and the loading view from the state's two flags.
 */
package search.contacts;

import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiStateRenderer extends Lambda implements Function1 {
    public final SearchContactAct activity;

    public UiStateRenderer(SearchContactAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchUiState searchUiState = (SearchUiState) obj;
        // Throws if the state is null.
        Intrinsics.checkNotNullParameter(searchUiState, "it");
        SearchContactAct activity = this.activity;
        boolean permissionEnable = searchUiState.permissionEnable;
        View listItem = SearchContactAct.getBinding(activity).listItem;
        listItem.setVisibility(permissionEnable ? View.VISIBLE : View.GONE);
        View requestPermissionGr = SearchContactAct.getBinding(activity).requestPermissionGr;
        // The negation keeps the permission group opposite to the list, so only one of the two is
        // visible.
        requestPermissionGr.setVisibility(!permissionEnable ? View.VISIBLE : View.GONE);
        View loading = SearchContactAct.getBinding(activity).loading;
        // Loading visibility depends only on isLoading, apart from permission, so it can be
        // visible alongside either the list or the permission group.
        loading.setVisibility(!searchUiState.isLoading ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
