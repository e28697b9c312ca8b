/*
 * Relays a DataSetObserver's onChanged to the dots refresh callback after the base call;
 * onInvalidated is not overridden and triggers nothing.
 */
package app.dots.attach;

import android.database.DataSetObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdapterObserver extends DataSetObserver {
    public final Function0<Unit> callback;

    public AdapterObserver(DotsAttacher.AttachRefreshAction callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        this.callback.invoke();
    }
}
