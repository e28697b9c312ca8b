package app.callscreen.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Constraint layout containing many image and text views.
 */
public final class CallScreenDetailBinding implements ViewBinding {
    /**
     * Every field is public and final. The binding only holds references and adds no behaviour
     * beyond getRoot().
     */
    public final ConstraintLayout root;
    public final AppCompatImageView addCallBtn;
    public final AppCompatTextView addCallLabelTv;
    public final LinearLayout callDemo1;
    public final LinearLayout callDemo2;
    public final AppCompatImageView callEndBtn;
    public final AppCompatImageView callManageBtn;
    public final AppCompatTextView callManagerLabelTv;
    public final AppCompatImageView callMergeBtn;
    public final AppCompatTextView callMergeLabelTv;
    public final AppCompatTextView callSimId;
    public final AppCompatImageView callSimImage;
    public final AppCompatTextView callState;
    public final AppCompatImageView callSwap;
    public final AppCompatTextView callSwapLabelTv;
    public final AppCompatTextView callerNameLabel;
    public final AppCompatTextView callerNumber;
    public final TextView chainedCallLabel1;
    public final TextView chainedCallLabel2;
    public final AppCompatImageView holdBtn;
    public final AppCompatTextView holdLabelTv;
    public final AppCompatTextView holdStatusLabel;
    public final AppCompatImageView microphoneBtn;
    public final AppCompatTextView microphoneLabelTv;
    public final TextView roundTripLabel1;
    public final TextView roundTripLabel2;
    public final AppCompatTextView callOnHoldTv;
    public final ConstraintLayout onHoldStatusHolder;
    public final ConstraintLayout ongoingCallHolder;
    public final TextView roundTripLabel3;
    public final TextView roundTripLabel4;
    public final AppCompatImageView showDialPadBtn;
    public final AppCompatTextView showDialPadLabelTv;
    public final TextView simId1;
    public final TextView simId2;
    public final AppCompatImageView speakerBtn;
    public final AppCompatTextView speakerLabelTv;
    public final TextView roundTripLabel7;
    public final TextView roundTripLabel8;

    /**
     * Argument order must match field order exactly. Many neighbouring parameters share a type
     * (AppCompatImageView, AppCompatTextView, TextView, ConstraintLayout). A swapped pair such as
     * chainedCallLabel1 and chainedCallLabel2, or onHoldStatusHolder and ongoingCallHolder, still compiles but binds the wrong view to the
     * field.
     */
    public CallScreenDetailBinding(ConstraintLayout root, AppCompatImageView addCallBtn,
                                  AppCompatTextView addCallLabelTv, LinearLayout callDemo1, LinearLayout callDemo2,
                                  AppCompatImageView callEndBtn, AppCompatImageView callManageBtn,
                                  AppCompatTextView callManagerLabelTv, AppCompatImageView callMergeBtn,
                                  AppCompatTextView callMergeLabelTv, AppCompatTextView callSimId,
                                  AppCompatImageView callSimImage, AppCompatTextView callState,
                                  AppCompatImageView callSwap, AppCompatTextView callSwapLabelTv,
                                  AppCompatTextView callerNameLabel, AppCompatTextView callerNumber,
                                  TextView chainedCallLabel1, TextView chainedCallLabel2, AppCompatImageView holdBtn,
                                  AppCompatTextView holdLabelTv, AppCompatTextView holdStatusLabel,
                                  AppCompatImageView microphoneBtn, AppCompatTextView microphoneLabelTv,
                                  TextView roundTripLabel1, TextView roundTripLabel2, AppCompatTextView callOnHoldTv,
                                  ConstraintLayout onHoldStatusHolder, ConstraintLayout ongoingCallHolder,
                                  TextView roundTripLabel3, TextView roundTripLabel4, AppCompatImageView showDialPadBtn,
                                  AppCompatTextView showDialPadLabelTv, TextView simId1, TextView simId2,
                                  AppCompatImageView speakerBtn, AppCompatTextView speakerLabelTv,
                                  TextView roundTripLabel7, TextView roundTripLabel8) {
        // There are no null checks here. A null argument is stored as is and fails only when that
        // field is used.
        this.root = root;
        this.addCallBtn = addCallBtn;
        this.addCallLabelTv = addCallLabelTv;
        this.callDemo1 = callDemo1;
        this.callDemo2 = callDemo2;
        this.callEndBtn = callEndBtn;
        this.callManageBtn = callManageBtn;
        this.callManagerLabelTv = callManagerLabelTv;
        this.callMergeBtn = callMergeBtn;
        this.callMergeLabelTv = callMergeLabelTv;
        this.callSimId = callSimId;
        this.callSimImage = callSimImage;
        this.callState = callState;
        this.callSwap = callSwap;
        this.callSwapLabelTv = callSwapLabelTv;
        this.callerNameLabel = callerNameLabel;
        this.callerNumber = callerNumber;
        this.chainedCallLabel1 = chainedCallLabel1;
        this.chainedCallLabel2 = chainedCallLabel2;
        this.holdBtn = holdBtn;
        this.holdLabelTv = holdLabelTv;
        this.holdStatusLabel = holdStatusLabel;
        this.microphoneBtn = microphoneBtn;
        this.microphoneLabelTv = microphoneLabelTv;
        this.roundTripLabel1 = roundTripLabel1;
        this.roundTripLabel2 = roundTripLabel2;
        this.callOnHoldTv = callOnHoldTv;
        this.onHoldStatusHolder = onHoldStatusHolder;
        this.ongoingCallHolder = ongoingCallHolder;
        this.roundTripLabel3 = roundTripLabel3;
        this.roundTripLabel4 = roundTripLabel4;
        this.showDialPadBtn = showDialPadBtn;
        this.showDialPadLabelTv = showDialPadLabelTv;
        this.simId1 = simId1;
        this.simId2 = simId2;
        this.speakerBtn = speakerBtn;
        this.speakerLabelTv = speakerLabelTv;
        this.roundTripLabel7 = roundTripLabel7;
        this.roundTripLabel8 = roundTripLabel8;
    }

    /**
     * Returns only root. Nested containers such as callDemo1, callDemo2, onHoldStatusHolder and ongoingCallHolder are reached
     * through their own fields.
     */
    @Override public View getRoot() {
        return root;
    }
}
