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
     * beyond b().
     */
    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatTextView text2;
    public final AppCompatImageView icon4;
    public final AppCompatTextView text3;
    public final AppCompatTextView text4;
    public final AppCompatImageView icon5;
    public final AppCompatTextView text5;
    public final AppCompatImageView icon6;
    public final AppCompatTextView text6;
    public final AppCompatTextView text7;
    public final AppCompatTextView text8;
    public final TextView label1;
    public final TextView label2;
    public final AppCompatImageView icon7;
    public final AppCompatTextView text9;
    public final AppCompatTextView text10;
    public final AppCompatImageView icon8;
    public final AppCompatTextView text11;
    public final TextView label3;
    public final TextView label4;
    public final AppCompatTextView text12;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final TextView label5;
    public final TextView label6;
    public final AppCompatImageView icon9;
    public final AppCompatTextView text13;
    public final TextView label7;
    public final TextView label8;
    public final AppCompatImageView icon10;
    public final AppCompatTextView text14;
    public final TextView label9;
    public final TextView label10;

    // The same views under the names of their layout ids, as CallingCallInfoView reads them.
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
     * label1 and label2, or layout1 and layout2, still compiles but binds the wrong view to the
     * field.
     */
    public CallScreenDetailBinding(ConstraintLayout root, AppCompatImageView icon,
                                  AppCompatTextView title, LinearLayout row1, LinearLayout row2,
                                  AppCompatImageView icon2, AppCompatImageView icon3,
                                  AppCompatTextView text2, AppCompatImageView icon4,
                                  AppCompatTextView text3, AppCompatTextView text4,
                                  AppCompatImageView icon5, AppCompatTextView text5,
                                  AppCompatImageView icon6, AppCompatTextView text6,
                                  AppCompatTextView text7, AppCompatTextView text8,
                                  TextView label1, TextView label2, AppCompatImageView icon7,
                                  AppCompatTextView text9, AppCompatTextView text10,
                                  AppCompatImageView icon8, AppCompatTextView text11,
                                  TextView label3, TextView label4, AppCompatTextView text12,
                                  ConstraintLayout layout1, ConstraintLayout layout2,
                                  TextView label5, TextView label6, AppCompatImageView icon9,
                                  AppCompatTextView text13, TextView label7, TextView label8,
                                  AppCompatImageView icon10, AppCompatTextView text14,
                                  TextView label9, TextView label10) {
        // There are no null checks here. A null argument is stored as is and fails only when that
        // field is used.
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.row1 = row1;
        this.row2 = row2;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.text2 = text2;
        this.icon4 = icon4;
        this.text3 = text3;
        this.text4 = text4;
        this.icon5 = icon5;
        this.text5 = text5;
        this.icon6 = icon6;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.label1 = label1;
        this.label2 = label2;
        this.icon7 = icon7;
        this.text9 = text9;
        this.text10 = text10;
        this.icon8 = icon8;
        this.text11 = text11;
        this.label3 = label3;
        this.label4 = label4;
        this.text12 = text12;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.label5 = label5;
        this.label6 = label6;
        this.icon9 = icon9;
        this.text13 = text13;
        this.label7 = label7;
        this.label8 = label8;
        this.icon10 = icon10;
        this.text14 = text14;
        this.label9 = label9;
        this.label10 = label10;
        this.addCallBtn = icon;
        this.addCallLabelTv = title;
        this.callDemo1 = row1;
        this.callDemo2 = row2;
        this.callEndBtn = icon2;
        this.callManageBtn = icon3;
        this.callManagerLabelTv = text2;
        this.callMergeBtn = icon4;
        this.callMergeLabelTv = text3;
        this.callSimId = text4;
        this.callSimImage = icon5;
        this.callState = text5;
        this.callSwap = icon6;
        this.callSwapLabelTv = text6;
        this.callerNameLabel = text7;
        this.callerNumber = text8;
        this.chainedCallLabel1 = label1;
        this.chainedCallLabel2 = label2;
        this.holdBtn = icon7;
        this.holdLabelTv = text9;
        this.holdStatusLabel = text10;
        this.microphoneBtn = icon8;
        this.microphoneLabelTv = text11;
        this.roundTripLabel1 = label3;
        this.roundTripLabel2 = label4;
        this.callOnHoldTv = text12;
        this.onHoldStatusHolder = layout1;
        this.ongoingCallHolder = layout2;
        this.roundTripLabel3 = label5;
        this.roundTripLabel4 = label6;
        this.showDialPadBtn = icon9;
        this.showDialPadLabelTv = text13;
        this.simId1 = label7;
        this.simId2 = label8;
        this.speakerBtn = icon10;
        this.speakerLabelTv = text14;
        this.roundTripLabel7 = label9;
        this.roundTripLabel8 = label10;
    }

    /**
     * Returns only root. Nested containers such as row1, row2, layout1 and layout2 are reached
     * through their own fields.
     */
    @Override public View getRoot() {
        return root;
    }
}
