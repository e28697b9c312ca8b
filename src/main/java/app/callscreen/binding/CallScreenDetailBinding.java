/*
 * Holds direct references to the views of a call screen layout: a ConstraintLayout root, action
 * buttons each paired with a label text view, caller and status text, two nested holders, two
 * LinearLayouts and numbered TextView pairs. Unlike some sibling bindings it has no bind() method,
 * so whoever constructs it must look up all 39 views and pass them in declaration order. Nothing
 * is validated, so a null argument is stored as is and only fails when a caller dereferences that
 * field.
 */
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
    /**
     * Action buttons and their captions are separate fields, for example addCallBtn and
     * addCallLabelTv. Changing a button's visibility or state leaves its label as it was.
     */
    public final AppCompatImageView addCallBtn;
    public final AppCompatTextView addCallLabelTv;
    /**
     * These two LinearLayouts share the suffixes 1 and 2 with the child, name, phone, sim and
     * state TextViews below. The binding records no parent-child link between them, so any such
     * grouping exists only in the layout.
     */
    public final LinearLayout callDemo1;
    public final LinearLayout callDemo2;
    public final AppCompatImageView callEndBtn;
    public final AppCompatImageView callManageBtn;
    public final AppCompatTextView callManagerLabelTv;
    public final AppCompatImageView callMergeBtn;
    public final AppCompatTextView callMergeLabelTv;
    public final AppCompatTextView callSimId;
    public final AppCompatImageView callSimImage;
    public final AppCompatTextView callStatusLabel;
    public final AppCompatImageView callSwap;
    public final AppCompatTextView callSwapLabelTv;
    public final AppCompatTextView callerNameLabel;
    public final AppCompatTextView callerNumber;
    /**
     * Declared as plain TextView, the wider type, while the labels above are AppCompatTextView;
     * AppCompat-specific calls are available only on the latter fields.
     */
    public final TextView child1;
    public final TextView child2;
    public final AppCompatImageView holdBtn;
    public final AppCompatTextView holdLabelTv;
    public final AppCompatTextView holdStatusLabel;
    public final AppCompatImageView microphoneBtn;
    public final AppCompatTextView microphoneLabelTv;
    public final TextView name1;
    public final TextView name2;
    /**
     * onHoldCallerName and holdStatusLabel are separate from callerNameLabel and callStatusLabel,
     * so the held call has its own name and status text apart from the ongoing one.
     */
    public final AppCompatTextView onHoldCallerName;
    /**
     * Each holder's visibility is set independently; nothing here keeps exactly one of them shown.
     */
    public final ConstraintLayout onHoldStatusHolder;
    public final ConstraintLayout ongoingCallHolder;
    public final TextView phone1;
    public final TextView phone2;
    public final AppCompatImageView showDialPadBtn;
    public final AppCompatTextView showDialPadLabelTv;
    public final TextView sim1;
    public final TextView sim2;
    public final AppCompatImageView speakerBtn;
    public final AppCompatTextView speakerLabelTv;
    public final TextView state1;
    public final TextView state2;

    /**
     * Argument order must match field order exactly. Many neighbouring parameters share a type
     * (AppCompatImageView, AppCompatTextView, TextView, ConstraintLayout). A swapped pair such as
     * child1 and child2, or onHoldStatusHolder and ongoingCallHolder, still compiles but binds the
     * wrong view to the field.
     */
    public CallScreenDetailBinding(ConstraintLayout root, AppCompatImageView addCallBtn,
                                  AppCompatTextView addCallLabelTv, LinearLayout callDemo1, LinearLayout callDemo2,
                                  AppCompatImageView callEndBtn, AppCompatImageView callManageBtn,
                                  AppCompatTextView callManagerLabelTv, AppCompatImageView callMergeBtn,
                                  AppCompatTextView callMergeLabelTv, AppCompatTextView callSimId,
                                  AppCompatImageView callSimImage, AppCompatTextView callStatusLabel,
                                  AppCompatImageView callSwap, AppCompatTextView callSwapLabelTv,
                                  AppCompatTextView callerNameLabel, AppCompatTextView callerNumber,
                                  TextView child1, TextView child2, AppCompatImageView holdBtn,
                                  AppCompatTextView holdLabelTv, AppCompatTextView holdStatusLabel,
                                  AppCompatImageView microphoneBtn, AppCompatTextView microphoneLabelTv,
                                  TextView name1, TextView name2, AppCompatTextView onHoldCallerName,
                                  ConstraintLayout onHoldStatusHolder, ConstraintLayout ongoingCallHolder,
                                  TextView phone1, TextView phone2, AppCompatImageView showDialPadBtn,
                                  AppCompatTextView showDialPadLabelTv, TextView sim1, TextView sim2,
                                  AppCompatImageView speakerBtn, AppCompatTextView speakerLabelTv,
                                  TextView state1, TextView state2) {
        // The assignments copy references only. Views are neither inflated nor checked here, so
        // the binding is only as complete as the arguments given.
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
        this.callStatusLabel = callStatusLabel;
        this.callSwap = callSwap;
        this.callSwapLabelTv = callSwapLabelTv;
        this.callerNameLabel = callerNameLabel;
        this.callerNumber = callerNumber;
        this.child1 = child1;
        this.child2 = child2;
        this.holdBtn = holdBtn;
        this.holdLabelTv = holdLabelTv;
        this.holdStatusLabel = holdStatusLabel;
        this.microphoneBtn = microphoneBtn;
        this.microphoneLabelTv = microphoneLabelTv;
        this.name1 = name1;
        this.name2 = name2;
        this.onHoldCallerName = onHoldCallerName;
        this.onHoldStatusHolder = onHoldStatusHolder;
        this.ongoingCallHolder = ongoingCallHolder;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.showDialPadBtn = showDialPadBtn;
        this.showDialPadLabelTv = showDialPadLabelTv;
        this.sim1 = sim1;
        this.sim2 = sim2;
        this.speakerBtn = speakerBtn;
        this.speakerLabelTv = speakerLabelTv;
        this.state1 = state1;
        this.state2 = state2;
    }

    /**
     * Returns only root. Nested containers such as callDemo1, callDemo2, onHoldStatusHolder and
     * ongoingCallHolder are reached through their own fields.
     */
    @Override public View getRoot() {
        return root;
    }
}
