/*
 * Builds the view binding for the in-call information screen on demand: invoking the function
 * inflates the call info layout into the CallingCallInfoView given at construction, attaches it,
 * then looks up 49 child IDs one after another below the inflated root. Each lookup sits inside
 * the success branch of the one before it, so the first absent ID ends the search and falls
 * through to a single throw that names that ID. When every ID is found, the root and 38 of the
 * found views go into a new CallScreenDetailBinding, which is returned as an untyped Object. The
 * other 11 IDs are checked for presence only. The class keeps no state beyond the target view, and
 * each call inflates and adds a fresh copy of the layout.
 */
package callscreen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.callscreen.binding.CallScreenDetailBinding;

import androidx.viewbinding.ViewBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingCallInfoView;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object of arity zero: the Lambda base records the arity passed to super, and
 * Function0 supplies the no-argument invoke, so the binding is built only when a caller invokes
 * it, not when this object is constructed.
 */
public final class CallingCallInfoBinder extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Parent the layout is inflated against and added to; it is set once by the constructor and
     * read only by invoke, whose inflater comes from this view's context.
     */
    public final CallingCallInfoView callInfoView;

    public CallingCallInfoBinder(CallingCallInfoView callingCallInfoView) {
        // Zero matches the number of parameters invoke takes; Lambda reports this value as the
        // function's arity.
        super(0);
        // Nothing is inflated or looked up here, so constructing the object touches no views.
        this.callInfoView = callingCallInfoView;
    }

    // Inflates the call info layout into the view and binds its children; a missing required child throws
    @Override
    public final Object invoke() {
        CallingCallInfoView callingCallInfoView = this.callInfoView;
        // The inflater comes from the target view's context, so the inflated widgets resolve their
        // theme attributes and resources through that same context.
        LayoutInflater inflater = LayoutInflater.from(callingCallInfoView.getContext());
        // Passing the parent with attachToRoot false lets the root element's layout attributes
        // become layout params suited to the parent, while leaving the actual attach to the
        // explicit addView that follows.
        View view = inflater.inflate(R.layout.calling_call_infor_view, callingCallInfoView, false);
        // The tree is attached before any child is checked, so when a required ID is missing and
        // the method throws, the inflated layout remains a child of the view. Calling invoke a
        // second time adds another copy next to the first.
        callingCallInfoView.addView(view);
        // i holds the ID of the lookup in progress and is reassigned before each lookup, so
        // whichever check fails, the throw at the end reads exactly the ID that was not found.
        int i = R.id.add_call_btn;
        // findChildViewById searches the children of the inflated root and their descendants, not
        // the root itself, and gives null when no view carries the ID. The cast is applied to that
        // result, so a view that exists under the ID but has a different class raises
        // ClassCastException rather than the missing-view error.
        AppCompatImageView addCallBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        // Every null check guards all the code after it and has no else branch, so a null here
        // skips past all the closing braces straight to the throw.
        if (addCallBtn != null) {
            // The IDs are checked in alphabetical order of their names, from add_call_btn through
            // state2, so when several are missing the message names the alphabetically first one,
            // which need not match their order in the layout.
            i = R.id.add_call_label_tv;
            AppCompatTextView addCallLabelTv = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (addCallLabelTv != null) {
                i = R.id.call_demo1;
                // The two call_demo containers are bound as LinearLayout, whereas the two holders
                // further down are ConstraintLayout; changing a container's class in the layout
                // means changing the matching cast here too.
                LinearLayout callDemo1 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (callDemo1 != null) {
                    i = R.id.call_demo2;
                    LinearLayout callDemo2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (callDemo2 != null) {
                        // Worked case: if only call_end_btn is absent, the four lookups above
                        // succeed, i becomes R.id.call_end_btn, this lookup returns null, no
                        // deeper branch runs, and the exception message is the fixed prefix
                        // followed by the resource name of call_end_btn.
                        i = R.id.call_end_btn;
                        AppCompatImageView callEndBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (callEndBtn != null) {
                            i = R.id.call_manage_btn;
                            // The button ID and its label ID use different stems, call_manage_btn
                            // and call_manager_label_tv; each must be spelled exactly as written
                            // here in the layout for its lookup to succeed.
                            AppCompatImageView callManageBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (callManageBtn != null) {
                                i = R.id.call_manager_label_tv;
                                AppCompatTextView callManagerLabelTv = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (callManagerLabelTv != null) {
                                    // Buttons are checked in pairs, an image view followed by its
                                    // text label, and a missing label fails the whole bind just as
                                    // a missing button does.
                                    i = R.id.call_merge_btn;
                                    AppCompatImageView callMergeBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                    if (callMergeBtn != null) {
                                        i = R.id.call_merge_label_tv;
                                        AppCompatTextView callMergeLabelTv = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (callMergeLabelTv != null) {
                                            i = R.id.call_sim_id;
                                            AppCompatTextView callSimId = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (callSimId != null) {
                                                i = R.id.call_sim_image;
                                                AppCompatImageView callSimImage = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                if (callSimImage != null) {
                                                    i = R.id.call_status_label;
                                                    AppCompatTextView callStatusLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (callStatusLabel != null) {
                                                        i = R.id.call_swap;
                                                        AppCompatImageView callSwap = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                        if (callSwap != null) {
                                                            i = R.id.call_swap_label_tv;
                                                            AppCompatTextView callSwapLabelTv = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                            if (callSwapLabelTv != null) {
                                                                i = R.id.caller_avatar;
                                                                // The avatar is a presence check only: the result is
                                                                // neither kept in a local nor passed to the binding,
                                                                // yet a missing avatar still makes the method throw.
                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                    i = R.id.caller_name_label;
                                                                    // The caller name and number labels are kept for the
                                                                    // binding even though the avatar checked just before
                                                                    // them is not.
                                                                    AppCompatTextView callerNameLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                    if (callerNameLabel != null) {
                                                                        i = R.id.caller_number;
                                                                        AppCompatTextView callerNumber = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                        if (callerNumber != null) {
                                                                            i = R.id.child1;
                                                                            // child1 and child2, like the name, phone, sim and
                                                                            // state pairs below, are cast to plain TextView, so
                                                                            // any TextView subclass in the layout passes,
                                                                            // AppCompat or not.
                                                                            TextView child1 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (child1 != null) {
                                                                                i = R.id.child2;
                                                                                TextView child2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (child2 != null) {
                                                                                    i = R.id.hold_btn;
                                                                                    // hold_btn is kept, hold_icon after it is only
                                                                                    // checked for presence, and the two hold text views
                                                                                    // that follow are kept again.
                                                                                    AppCompatImageView holdBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                    if (holdBtn != null) {
                                                                                        i = R.id.hold_icon;
                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                            i = R.id.hold_label_tv;
                                                                                            AppCompatTextView holdLabelTv = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (holdLabelTv != null) {
                                                                                                i = R.id.hold_status_label;
                                                                                                AppCompatTextView holdStatusLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (holdStatusLabel != null) {
                                                                                                    i = R.id.line_bottom_end_call;
                                                                                                    // Eight Guideline IDs follow, line_bottom_end_call,
                                                                                                    // line_buttons, line_buttons_row_1 to
                                                                                                    // line_buttons_row_5 and line_name; like the avatar
                                                                                                    // they are presence checks only, and none of them
                                                                                                    // reaches the binding.
                                                                                                    if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                        i = R.id.line_buttons;
                                                                                                        if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                            i = R.id.line_buttons_row_1;
                                                                                                            if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                i = R.id.line_buttons_row_2;
                                                                                                                if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                    i = R.id.line_buttons_row_3;
                                                                                                                    if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                        i = R.id.line_buttons_row_4;
                                                                                                                        if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                            i = R.id.line_buttons_row_5;
                                                                                                                            if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                                i = R.id.line_name;
                                                                                                                                // line_name is the last of the eight guideline
                                                                                                                                // checks; from the microphone button onward the
                                                                                                                                // found views are stored again.
                                                                                                                                if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                                    i = R.id.microphone_btn;
                                                                                                                                    AppCompatImageView microphoneBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (microphoneBtn != null) {
                                                                                                                                        i = R.id.microphone_label_tv;
                                                                                                                                        AppCompatTextView microphoneLabelTv = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (microphoneLabelTv != null) {
                                                                                                                                            i = R.id.name1;
                                                                                                                                            // name1 and name2 open a run of numbered pairs,
                                                                                                                                            // name, phone, sim and state, which reach the
                                                                                                                                            // binding in that order with the 1 view before the 2
                                                                                                                                            // view.
                                                                                                                                            TextView name1 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (name1 != null) {
                                                                                                                                                i = R.id.name2;
                                                                                                                                                TextView name2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (name2 != null) {
                                                                                                                                                    i = R.id.on_hold_caller_name;
                                                                                                                                                    AppCompatTextView onHoldCallerName = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (onHoldCallerName != null) {
                                                                                                                                                        i = R.id.on_hold_label;
                                                                                                                                                        // on_hold_label is only checked for presence, while
                                                                                                                                                        // on_hold_caller_name just above is kept for the
                                                                                                                                                        // binding.
                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                                                            i = R.id.on_hold_status_holder;
                                                                                                                                                            // Both holders are cast to ConstraintLayout, the
                                                                                                                                                            // same class the inflated root must have for the
                                                                                                                                                            // cast at the return.
                                                                                                                                                            ConstraintLayout onHoldStatusHolder = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (onHoldStatusHolder != null) {
                                                                                                                                                                i = R.id.ongoing_call_holder;
                                                                                                                                                                ConstraintLayout ongoingCallHolder = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (ongoingCallHolder != null) {
                                                                                                                                                                    i = R.id.phone1;
                                                                                                                                                                    TextView phone1 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (phone1 != null) {
                                                                                                                                                                        i = R.id.phone2;
                                                                                                                                                                        TextView phone2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (phone2 != null) {
                                                                                                                                                                            i = R.id.show_dial_pad_btn;
                                                                                                                                                                            AppCompatImageView showDialPadBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (showDialPadBtn != null) {
                                                                                                                                                                                i = R.id.show_dial_pad_label_tv;
                                                                                                                                                                                AppCompatTextView showDialPadLabelTv = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (showDialPadLabelTv != null) {
                                                                                                                                                                                    i = R.id.sim1;
                                                                                                                                                                                    TextView sim1 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (sim1 != null) {
                                                                                                                                                                                        i = R.id.sim2;
                                                                                                                                                                                        TextView sim2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (sim2 != null) {
                                                                                                                                                                                            i = R.id.speaker_btn;
                                                                                                                                                                                            AppCompatImageView speakerBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (speakerBtn != null) {
                                                                                                                                                                                                i = R.id.speaker_label_tv;
                                                                                                                                                                                                AppCompatTextView speakerLabelTv = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (speakerLabelTv != null) {
                                                                                                                                                                                                    i = R.id.state1;
                                                                                                                                                                                                    TextView state1 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (state1 != null) {
                                                                                                                                                                                                        // state2 is the 49th and last lookup; control
                                                                                                                                                                                                        // reaches the return only when it and all 48 earlier
                                                                                                                                                                                                        // lookups have found their views.
                                                                                                                                                                                                        i = R.id.state2;
                                                                                                                                                                                                        TextView state2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (state2 != null) {
                                                                                                                                                                                                            // The root is cast to ConstraintLayout only after
                                                                                                                                                                                                            // every lookup has passed, so a root of another
                                                                                                                                                                                                            // class fails here with ClassCastException. The
                                                                                                                                                                                                            // arguments follow the lookup order with the 11
                                                                                                                                                                                                            // presence-only IDs left out, 39 in all: the root
                                                                                                                                                                                                            // and 38 children. The binding leaves as Object to
                                                                                                                                                                                                            // fit Function0, so callers have to cast it to
                                                                                                                                                                                                            // CallScreenDetailBinding.
                                                                                                                                                                                                            return new CallScreenDetailBinding((ConstraintLayout) view, addCallBtn, addCallLabelTv, callDemo1, callDemo2, callEndBtn, callManageBtn, callManagerLabelTv, callMergeBtn, callMergeLabelTv, callSimId, callSimImage, callStatusLabel, callSwap, callSwapLabelTv, callerNameLabel, callerNumber, child1, child2, holdBtn, holdLabelTv, holdStatusLabel, microphoneBtn, microphoneLabelTv, name1, name2, onHoldCallerName, onHoldStatusHolder, ongoingCallHolder, phone1, phone2, showDialPadBtn, showDialPadLabelTv, sim1, sim2, speakerBtn, speakerLabelTv, state1, state2);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName, called on the inflated
        // view's resources, turns the numeric ID left in i into its package:type/entry name, so
        // the message reads as the fixed prefix followed by that full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
