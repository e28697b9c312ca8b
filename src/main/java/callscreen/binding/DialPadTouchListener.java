/*
 * Forwards each touch event from the view it is set on to the static
 * CallingDialPadView.handleTouch, together with the dial pad given at construction.
 */
package callscreen.binding;

import android.view.MotionEvent;
import android.view.View;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingDialPadView;

public final class DialPadTouchListener implements View.OnTouchListener {
    public final CallingDialPadView dialPadView;

    public DialPadTouchListener(CallingDialPadView dialPadView) {
        this.dialPadView = dialPadView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // handleTouch's result becomes onTouch's result; true marks the event consumed.
        return CallingDialPadView.handleTouch(this.dialPadView, motionEvent);
    }
}
