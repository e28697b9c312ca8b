/*
 * inflate builds calling_activity without a parent and wraps its root together with four panels.
 * Unlike the bind methods beside it, the lookups here are not checked, so a panel whose id is
 * absent under the root is left null in its field. The root must be a FrameLayout, or the cast
 * fails.
 */
package app.callscreen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingBackgroundView;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingCallInfoView;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingDialPadView;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView;

/**
 * View binding of calling_activity: the theme's background under the call, ringing and dial pad
 * panels.
 */
public final class CallingActivityBinding implements ViewBinding {
    /**
     * The inflated root itself, not a child found by id.
     */
    public final FrameLayout root;
    public final CallingBackgroundView background;
    public final CallingCallInfoView callInfo;
    public final CallingIncomingView incoming;
    public final CallingDialPadView dialPad;

    public CallingActivityBinding(FrameLayout root, CallingBackgroundView background, CallingCallInfoView callInfo, CallingIncomingView incoming, CallingDialPadView dialPad) {
        this.root = root;
        this.background = background;
        this.callInfo = callInfo;
        this.incoming = incoming;
        this.dialPad = dialPad;
    }

    public static CallingActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not
        // applied, and the view comes back detached for the caller to attach.
        View view = inflater.inflate(R.layout.calling_activity, null, false);
        return new CallingActivityBinding((FrameLayout) view,
                ViewBindings.findChildViewById(view, R.id.calling_background),
                ViewBindings.findChildViewById(view, R.id.calling_call_info),
                ViewBindings.findChildViewById(view, R.id.calling_incoming),
                ViewBindings.findChildViewById(view, R.id.calling_dial_pad));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
