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
 * Builds a CallScreenDetailBinding for one CallingCallInfoView. Each invoke() inflates and
 * attaches a new copy of the layout, so calling it twice leaves two copies inside the view.
 */
public final class CallingCallInfoBinder extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The view that supplies both the inflation context and the parent the layout is attached to.
     * It is fixed at construction.
     */
    public final CallingCallInfoView $callInfoView;

    /**
     * The argument is not checked here; a null view only fails at its first use in invoke(), when
     * getContext() is called.
     */
    public CallingCallInfoBinder(CallingCallInfoView callingCallInfoView) {
        super(0);
        this.$callInfoView = callingCallInfoView;
    }

    // Inflates the call info layout into the view and binds its children; a missing required child throws
    @Override
    public final Object invoke() {
        CallingCallInfoView callingCallInfoView = this.$callInfoView;
        // The inflater is taken from the host view's context, so the layout resolves its theme and
        // resources through that context.
        LayoutInflater inflater = LayoutInflater.from(callingCallInfoView.getContext());
        // Passing the parent with attachToRoot false lets the root's layout_width and
        // layout_height be read as the parent's LayoutParams. It also returns the inflated root
        // itself rather than the parent. Attaching is done explicitly on the next line.
        View view = inflater.inflate(R.layout.calling_call_infor_view, callingCallInfoView, false);
        // The layout is attached before any child is looked up, so a missing child throws while
        // the layout is already added to the view.
        callingCallInfoView.addView(view);
        // i always holds the ID of the most recent lookup. A null result falls through the nesting
        // to the throw at the end, which names that ID. Lookups run in this fixed order, so only
        // the first missing child is ever reported, and reordering them changes which one that is.
        int i = R.id.add_call_btn;
        // Each cast fixes the type the layout must declare for that ID. A view of another type
        // fails here with ClassCastException rather than the "Missing required view" error.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.add_call_label_tv;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.call_demo1;
                // call_demo1 and call_demo2 must be LinearLayouts or a subclass of LinearLayout.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.call_demo2;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.call_end_btn;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView2 != null) {
                            i = R.id.call_manage_btn;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView3 != null) {
                                i = R.id.call_manager_label_tv;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView2 != null) {
                                    i = R.id.call_merge_btn;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatImageView4 != null) {
                                        i = R.id.call_merge_label_tv;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.call_sim_id;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView4 != null) {
                                                i = R.id.call_sim_image;
                                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                if (appCompatImageView5 != null) {
                                                    i = R.id.call_status_label;
                                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                    if (appCompatTextView5 != null) {
                                                        i = R.id.call_swap;
                                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                        if (appCompatImageView6 != null) {
                                                            i = R.id.call_swap_label_tv;
                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                            if (appCompatTextView6 != null) {
                                                                i = R.id.caller_avatar;
                                                                // caller_avatar must be present, but the binding
                                                                // gets no reference to it. The same holds for
                                                                // hold_icon, the line_* guidelines and on_hold_label
                                                                // below: removing any of them from the layout makes
                                                                // this method throw, even though nothing stores
                                                                // them.
                                                                if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                    i = R.id.caller_name_label;
                                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                    if (appCompatTextView7 != null) {
                                                                        i = R.id.caller_number;
                                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                        if (appCompatTextView8 != null) {
                                                                            i = R.id.child1;
                                                                            // The cast is to plain TextView, so child1, name1,
                                                                            // phone1, sim1, state1 and their "2" counterparts
                                                                            // accept any TextView subclass, including
                                                                            // AppCompatTextView.
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView != null) {
                                                                                i = R.id.child2;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView2 != null) {
                                                                                    i = R.id.hold_btn;
                                                                                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                    if (appCompatImageView7 != null) {
                                                                                        i = R.id.hold_icon;
                                                                                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                            i = R.id.hold_label_tv;
                                                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (appCompatTextView9 != null) {
                                                                                                i = R.id.hold_status_label;
                                                                                                AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (appCompatTextView10 != null) {
                                                                                                    i = R.id.line_bottom_end_call;
                                                                                                    // Guidelines only serve as constraint anchors for
                                                                                                    // other views. Each of the eight checked here must
                                                                                                    // exist in the layout, yet none is passed to the
                                                                                                    // binding.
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
                                                                                                                                if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                                    i = R.id.microphone_btn;
                                                                                                                                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (appCompatImageView8 != null) {
                                                                                                                                        i = R.id.microphone_label_tv;
                                                                                                                                        AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (appCompatTextView11 != null) {
                                                                                                                                            i = R.id.name1;
                                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (textView3 != null) {
                                                                                                                                                i = R.id.name2;
                                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (textView4 != null) {
                                                                                                                                                    i = R.id.on_hold_caller_name;
                                                                                                                                                    AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (appCompatTextView12 != null) {
                                                                                                                                                        i = R.id.on_hold_label;
                                                                                                                                                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, i)) != null) {
                                                                                                                                                            i = R.id.on_hold_status_holder;
                                                                                                                                                            // on_hold_status_holder and ongoing_call_holder must
                                                                                                                                                            // both be ConstraintLayouts, because they reach the
                                                                                                                                                            // binding as that type.
                                                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (constraintLayout != null) {
                                                                                                                                                                i = R.id.ongoing_call_holder;
                                                                                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (constraintLayout2 != null) {
                                                                                                                                                                    i = R.id.phone1;
                                                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                                        i = R.id.phone2;
                                                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                                            i = R.id.show_dial_pad_btn;
                                                                                                                                                                            AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (appCompatImageView9 != null) {
                                                                                                                                                                                i = R.id.show_dial_pad_label_tv;
                                                                                                                                                                                AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (appCompatTextView13 != null) {
                                                                                                                                                                                    i = R.id.sim1;
                                                                                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                                                        i = R.id.sim2;
                                                                                                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                                                            i = R.id.speaker_btn;
                                                                                                                                                                                            AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (appCompatImageView10 != null) {
                                                                                                                                                                                                i = R.id.speaker_label_tv;
                                                                                                                                                                                                AppCompatTextView appCompatTextView14 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                if (appCompatTextView14 != null) {
                                                                                                                                                                                                    i = R.id.state1;
                                                                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                                                        i = R.id.state2;
                                                                                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                                                                            // The root is cast to ConstraintLayout, so the
                                                                                                                                                                                                            // layout's top element must be one. The arguments
                                                                                                                                                                                                            // are positional and must follow the binding
                                                                                                                                                                                                            // constructor's parameter order. Swapping two views
                                                                                                                                                                                                            // of the same type still compiles but binds each to
                                                                                                                                                                                                            // the other's field.
                                                                                                                                                                                                            return new CallScreenDetailBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView, linearLayout, linearLayout2, appCompatImageView2, appCompatImageView3, appCompatTextView2, appCompatImageView4, appCompatTextView3, appCompatTextView4, appCompatImageView5, appCompatTextView5, appCompatImageView6, appCompatTextView6, appCompatTextView7, appCompatTextView8, textView, textView2, appCompatImageView7, appCompatTextView9, appCompatTextView10, appCompatImageView8, appCompatTextView11, textView3, textView4, appCompatTextView12, constraintLayout, constraintLayout2, textView5, textView6, appCompatImageView9, appCompatTextView13, textView7, textView8, appCompatImageView10, appCompatTextView14, textView9, textView10);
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
        // This is reached only when a lookup returned null. getResourceName turns i into its full
        // "package:id/entry" name, so a missing state2 is reported with a name ending in
        // "id/state2". The exception is a NullPointerException even though nothing was
        // dereferenced, so callers that handle a missing child must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
