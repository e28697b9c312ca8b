/*
 * Lets callers reach a binding's top view without knowing its concrete type.
 */
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout's views; the view-binding library is not served here, so its one method stands here. */
public interface ViewBinding {
    View getRoot();
}
