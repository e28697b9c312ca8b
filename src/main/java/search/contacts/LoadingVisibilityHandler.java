/*
 * Shows the loading view when given true and removes it from the layout when given false.
 */
package search.contacts;

import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.search.SearchContactAct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingVisibilityHandler extends Lambda implements Function1 {
    public final SearchContactAct activity;

    public LoadingVisibilityHandler(SearchContactAct activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null.
        boolean showLoading = ((Boolean) obj).booleanValue();
        View loading = SearchContactAct.getBinding(this.activity).loading;
        // Uses GONE, not INVISIBLE, so the hidden loading view takes no space.
        loading.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
