/*
 * ActivityCImpl implements this to set MainAct's fields.
 */
package app.di;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.MainAct;

public interface MainActInjector {
    void injectMainAct(MainAct mainAct);
}
