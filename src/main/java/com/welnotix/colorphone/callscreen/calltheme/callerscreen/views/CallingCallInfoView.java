/*
 * Renders the state of one or two calls into the in-call panel and forwards button clicks to a
 * CallInfoListener. The constructor makes the first getBinding call, which builds the binding
 * lazily through CallingCallInfoBinder, then wires nine click handlers and puts each button and
 * its label into one of five show/hide groups. The caller pushes state in. updateCallInfo takes a
 * CallingState and fills the caller text, SIM badge, status text and button enablement, and fills
 * both detail rows through updateDemoLayout. updateAudioRoute and updateMicrophone restyle the
 * speaker and microphone buttons, and animateViews animates one group and returns the Pair that
 * must replace that group's stored field.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.views;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.telecom.Call;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import audio.AudioRoute;

import app.callscreen.binding.CallScreenDetailBinding;

import androidx.core.view.ViewGroupKt;

import com.google.gson.Gson;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState.CallEntity;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.dialer.calling.CallingUiState.CallingState;

import app.contacts.data.CallFeedback;

import callscreen.binding.ImageBindings;
import callscreen.binding.CallingCallInfoBinder;
import callscreen.binding.TextViewCaster;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import calls.CallHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import app.view.layout.StringUtils;

/**
 * In-call panel for the primary call: caller name and number, state text, SIM badge, a strip for a
 * second call, two detail rows and the call control buttons. listener stays null until
 * setListener is called.
 */
public final class CallingCallInfoView extends FrameLayout {
    /**
     * Resolved through getBinding, which every method here uses to reach its views.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new CallingCallInfoBinder(this));
    /**
     * Each click handler reads this field at click time and checks it for null, so clicks before
     * setListener do nothing.
     */
    public CallInfoListener listener;
    // Each pair holds whether the group is shown and the views of that button group
    public Pair<Boolean, View[]> mainGroup;
    public Pair<Boolean, View[]> mergeSwapGroup;
    public Pair<Boolean, View[]> holdGroup;
    public Pair<Boolean, View[]> addCallGroup;
    public Pair<Boolean, View[]> manageGroup;

    /**
     * The constructor maps each of the nine call buttons to exactly one of these methods, and none
     * of them receives arguments.
     */
    public interface CallInfoListener {
        void onAddCall();

        void onEndCall();

        void onHoldToggle();

        void onManageCalls();

        void onMergeCalls();

        void onMicrophoneToggle();

        void onShowDialPad();

        void onSpeakerToggle();

        void onSwapCalls();
    }

    public CallingCallInfoView(Context context, AttributeSet set) {
        super(context, set);

        // The listener is read inside the lambda rather than captured, so a listener set or
        // replaced later takes effect without rewiring the buttons.
        getBinding()
                .callEndBtn
                .setOnClickListener(
                        v -> { if (listener != null) listener.onEndCall(); });

        getBinding()
                .microphoneBtn
                .setOnClickListener(
                        v -> { if (listener != null) listener.onMicrophoneToggle(); });

        getBinding()
                .speakerBtn
                .setOnClickListener(
                        v -> { if (listener != null) listener.onSpeakerToggle(); });

        getBinding()
                .showDialPadBtn
                .setOnClickListener(
                        v -> { if (listener != null) listener.onShowDialPad(); });

        getBinding()
                .holdBtn
                .setOnClickListener(
                        v -> { if (listener != null) listener.onHoldToggle(); });

        getBinding()
                .addCallBtn
                .setOnClickListener(
                        v -> { if (listener != null) listener.onAddCall(); });

        getBinding()
                .callSwap
                .setOnClickListener(
                        v -> { if (listener != null) listener.onSwapCalls(); });

        getBinding()
                .callMergeBtn
                .setOnClickListener(
                        v -> { if (listener != null) listener.onMergeCalls(); });

        getBinding()
                .callManageBtn
                .setOnClickListener(
                        v -> { if (listener != null) listener.onManageCalls(); });

        // All five groups start with false as their stored shown state, so the first animateViews
        // call with shown true counts as a change and uses the 250 ms duration.
        Boolean hidden = false;
        AppCompatImageView microphoneButton = getBinding().microphoneBtn;
        AppCompatTextView microphoneLabel = getBinding().microphoneLabelTv;
        AppCompatImageView speakerButton = getBinding().speakerBtn;
        AppCompatTextView speakerLabel = getBinding().speakerLabelTv;
        AppCompatImageView dialPadButton = getBinding().showDialPadBtn;
        AppCompatTextView showDialPadLabel = getBinding().showDialPadLabelTv;
        AppCompatImageView endCallButton = getBinding().callEndBtn;
        // The end-call button has no label but sits in the main group, so it is shown and hidden
        // with the microphone, speaker and dial pad controls.
        View[] mainViews = new View[]{microphoneButton, microphoneLabel, speakerButton, speakerLabel, dialPadButton, showDialPadLabel, endCallButton};
        this.mainGroup = new Pair<>(hidden, mainViews);
        AppCompatImageView mergeButton = getBinding().callMergeBtn;
        AppCompatTextView mergeLabel = getBinding().callMergeLabelTv;
        AppCompatImageView swapButton = getBinding().callSwap;
        AppCompatTextView swapLabel = getBinding().callSwapLabelTv;
        View[] mergeViews = new View[]{mergeButton, mergeLabel, swapButton, swapLabel};
        this.mergeSwapGroup = new Pair<>(hidden, mergeViews);
        AppCompatImageView holdButton = getBinding().holdBtn;
        AppCompatTextView holdLabel = getBinding().holdLabelTv;
        View[] holdViews = new View[]{holdButton, holdLabel};
        this.holdGroup = new Pair<>(hidden, holdViews);
        AppCompatImageView addCallButton = getBinding().addCallBtn;
        AppCompatTextView addCallLabel = getBinding().addCallLabelTv;
        View[] addViews = new View[]{addCallButton, addCallLabel};
        this.addCallGroup = new Pair<>(hidden, addViews);
        AppCompatImageView manageButton = getBinding().callManageBtn;
        AppCompatTextView manageLabel = getBinding().callManagerLabelTv;
        View[] manageViews = new View[]{manageButton, manageLabel};
        this.manageGroup = new Pair<>(hidden, manageViews);
    }

    /**
     * The first call runs the lazy initializer, and later calls return the same binding instance.
     */
    private final CallScreenDetailBinding getBinding() {
        return (CallScreenDetailBinding) bindingLazy.getValue();
    }

    /**
     * A disabled button is dimmed to half opacity and an enabled one is reset to full, so repeated
     * calls can switch a button either way.
     */
    public static void setButtonEnabled(AppCompatImageView button, boolean enabled) {
        button.setEnabled(enabled);
        float alpha = enabled ? 1.0f : 0.5f;
        button.setAlpha(alpha);
    }

    /**
     * Takes the number from the entity's call URI through CallHelper.getNumber. A null entity or a
     * null URI skips parsing and passes null to StringUtils.orEmpty instead.
     */
    public static String format(CallEntity callEntity) {
        String callUri;
        String number;

        if (callEntity != null && (callUri = callEntity.callUri) != null) {
            Uri uri = Uri.parse(callUri);
            number = CallHelper.getNumber(uri);
        } else {
            number = null;
        }

        return StringUtils.orEmpty(number);
    }

    /**
     * Maps a telecom call state code to its constant name for the detail rows. Codes 5 and 6, and
     * any value not listed, fall to the default label.
     */
    public static String stateName(int state) {
        String returnState;

        switch (state) {
            case 0: {
                returnState = "STATE_NEW";
                break;
            }
            case 12: {
                returnState = "STATE_AUDIO_PROCESSING";
                break;
            }
            case 11: {
                returnState = "STATE_PULLING_CALL";
                break;
            }
            case 10: {
                returnState = "STATE_DISCONNECTING";
                break;
            }
            case 7: {
                returnState = "STATE_DISCONNECTED";
                break;
            }
            case 9: {
                returnState = "STATE_CONNECTING";
                break;
            }
            case 8: {
                returnState = "STATE_SELECT_PHONE_ACCOUNT";
                break;
            }
            case 13: {
                returnState = "STATE_SIMULATED_RINGING";
                break;
            }
            case 3: {
                returnState = "STATE_HOLDING";
                break;
            }
            case 1: {
                returnState = "STATE_DIALING";
                break;
            }
            case 2: {
                returnState = "STATE_RINGING";
                break;
            }
            case 4: {
                returnState = "STATE_ACTIVE";
                break;
            }
            default: {
                returnState = "UKNOW";
            }
        }
        return returnState;
    }

    // Shows or hides every view of the group; the long duration is used only when the shown state changes
    public static Pair animateViews(Pair pair, boolean show, boolean shown) {
        // changed is true only when the requested state shown differs from the stored one.
        boolean changed = ((Boolean) pair.getFirst()).booleanValue() == shown
                ? false
                : true;

        // Every view in the group gets the same direction and duration. No start call is made, so
        // ViewPropertyAnimator starts the animations on its own on the next frame.
        View[] views = (View[]) pair.getSecond();
        for (View view : views) {
            long duration = 250L;
            // For example, a group stored as false and called with shown true animates over 250
            // ms; if it is called again with shown true, the animation runs in 10 ms.
            duration = changed ? duration : (long)10;
            ViewPropertyAnimator animator = view.animate();
            // show picks the direction. Showing grows the views to full size with an overshoot.
            // Hiding shrinks them to zero and runs an end action on each view.
            if (show) {
                animator = animator.withStartAction(() -> view.setVisibility(View.VISIBLE));
                // A hide still waiting for the next frame leaves its end action behind: drop it.
                animator = animator.withEndAction(null);
                OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
                TimeInterpolator timeInterpolator = overshootInterpolator;
                animator = animator.setInterpolator(timeInterpolator).scaleX(1.0f).scaleY(1.0f).alpha(1.0f);
            } else {
                animator = animator.scaleX(0.0f).scaleY(0.0f).alpha(0.0f);
                Runnable hideAction = () -> view.setVisibility(View.INVISIBLE);
                animator = animator.withEndAction(hideAction);
            }
            animator.setDuration(duration);
        }
        // The result records shown, not show. Callers must store it back in the group's field, or the
        // next call compares against a stale state.
        return new Pair<>(shown, views);
    }

    /**
     * Loads the end-call button image from path, passing null and 14 to ImageBindings.loadImage as
     * they stand.
     */
    public final void setRejectPath(String path) {
        AppCompatImageView imageView = getBinding().callEndBtn;
        ImageBindings.loadImage(imageView, path, null, 14);
    }

    /**
     * Takes the active call from either state shape, and any other CallingState subtype throws
     * NoWhenBranchMatchedException. A held call exists only for TwoCall, and it drives the second
     * detail row and the on-hold strip.
     */
    public final void updateCallInfo(CallingState callingState) {
        CallEntity call;
        if (callingState instanceof CallingState.SingleCall) {
            call = ((CallingState.SingleCall) callingState).active;
        } else {
            if (!(callingState instanceof CallingState.TwoCall)) {
                throw new NoWhenBranchMatchedException();
            }
            call = ((CallingState.TwoCall) callingState).active;
        }
        // unit stays null unless the named-contact branch runs, and that null is what selects the
        // conference branch below.
        Unit unit = null;
        CallingState.TwoCall twoCall = callingState instanceof CallingState.TwoCall
                ? (CallingState.TwoCall) callingState
                : null;
        CallEntity heldCall = twoCall != null ? twoCall.hold : null;
        LinearLayout firstRow = getBinding().callDemo1;
        // Both rows are refreshed on every update, and passing null for a missing held call fills
        // row two with placeholder text.
        updateDemoLayout(firstRow, call);
        LinearLayout secondRow = getBinding().callDemo2;
        updateDemoLayout(secondRow, heldCall);
        boolean hasHeldCall = heldCall != null ? true : false;
        View onHoldHolder = getBinding().onHoldStatusHolder;
        onHoldHolder.setVisibility(hasHeldCall ? View.VISIBLE : View.GONE);
        String stateText = "";
        CallFeedback heldContact;
        String heldName;
        // A missing held call, contact or name gives an empty string. For a single call the strip
        // text becomes "()", but the strip itself is GONE.
        if (heldCall == null || (heldContact = heldCall.callContact) == null || (heldName = heldContact.displayName) == null) {
            heldName = "";
        }
        CallFeedback heldContact2;
        String heldNumber;
        if (heldCall == null || (heldContact2 = heldCall.callContact) == null || (heldNumber = heldContact2.phoneNumber) == null) {
            heldNumber = "";
        }
        TextView heldCallText = getBinding().onHoldCallerName;
        heldCallText.setText(heldName + "(" + heldNumber + ")");
        // A blank display name shows the unknown-caller string. The number line comes from format,
        // so it is empty when the call has no URI.
        if (call.callContact != null) {
            View callerNameLabel = getBinding().callerNameLabel;
            callerNameLabel.setVisibility(View.VISIBLE);
            View callerNumber = getBinding().callerNumber;
            callerNumber.setVisibility(View.VISIBLE);
            TextView nameLabel = getBinding().callerNameLabel;
            String displayName = StringUtils.nullIfBlank(call.callContact.displayName);
            nameLabel.setText(displayName == null ? getContext().getString(R.string.unknown_caller) : displayName);
            getBinding().callerNumber.setText(CallingCallInfoView.format(call));
            unit = Unit.INSTANCE;
        }
        // Without a contact the call is a conference: list the names or numbers of its members
        if (unit == null) {
            View callerNameLabel = getBinding().callerNameLabel;
            callerNameLabel.setVisibility(View.VISIBLE);
            View callerNumber = getBinding().callerNumber;
            callerNumber.setVisibility(View.VISIBLE);
            List<CallEntity> children = call.children;
            String members;
            if (children != null) {
                members = "";
                // Members after the first are joined with ", ". Each member shows its non-blank
                // display name, else its phone number, else an empty string; for example, a child
                // named Ann and a nameless child with number 123 give "Ann, 123".
                for (CallEntity child : children) {
                    String separator = members.length() == 0 ? "" : ", ";
                    CallFeedback contact = child.callContact;
                    String displayName;
                    String memberName;
                    if (contact == null || (displayName = contact.displayName) == null || (memberName = StringUtils.nullIfBlank(displayName)) == null) {
                        CallFeedback contact2 = child.callContact;
                        if (contact2 != null) {
                            memberName = contact2.phoneNumber;
                        } else {
                            memberName = "";
                        }
                    }
                    members = members + separator + memberName;
                }
            } else {
                members = "";
            }
            // In a conference the number line carries the member list and the name line carries a
            // fixed conference label.
            getBinding().callerNumber.setText(members);
            getBinding().callerNameLabel.setText(getContext().getString(R.string.conference_label_content));
        }
        TextView simIdText = getBinding().callSimId;
        int simIndex = call.simIndex;
        // simIndex is zero-based, so index 0 shows "1". A negative index hides both badge views,
        // although the text is still set.
        simIdText.setText(String.valueOf(simIndex + 1));
        View simIdView = getBinding().callSimId;
        simIdView.setVisibility(simIndex >= 0 ? View.VISIBLE : View.GONE);
        View simImage = getBinding().callSimImage;
        simImage.setVisibility(simIndex >= 0 ? View.VISIBLE : View.GONE);
        TextView stateView = getBinding().callStatusLabel;
        int callState = call.callState;
        // States with no case here, such as holding or select-phone-account, keep the empty status
        // text; a held call is shown through holdStatusLabel instead.
        switch (callState) {
            case Call.STATE_NEW:
                stateText = "";
                break;
            case Call.STATE_CONNECTING:
            case Call.STATE_DIALING: {
                stateText = getContext().getString(R.string.dialing);
                break;
            }
            case Call.STATE_ACTIVE: {
                // formatElapsedTime takes seconds, so a callDuration of 75 shows "01:15".
                stateText = DateUtils.formatElapsedTime(call.callDuration);
                break;
            }
            case Call.STATE_RINGING: {
                stateText = getContext().getString(R.string.is_calling);
                break;
            }
            case Call.STATE_DISCONNECTING: {
                int duration = call.callDuration;
                stateText = DateUtils.formatElapsedTime(duration);
                break;
            }
            case Call.STATE_DISCONNECTED: {
                int duration = call.callDuration;
                // A disconnect after some talk time shows the duration followed by the ended label
                // in parentheses, for example "01:15 (" + call_ended + ")". A duration of zero or
                // less shows only the ended label.
                if (duration > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(DateUtils.formatElapsedTime(duration));
                    stringBuilder.append(" (");
                    stringBuilder.append(getContext().getString(R.string.call_ended));
                    stringBuilder.append(")");
                    stateText = stringBuilder.toString();
                } else {
                    stateText = getContext().getString(R.string.call_ended);
                }
                break;
            }
        }
        stateView.setText(stateText);
        // 4 is the active state, 3 the holding state
        boolean active = callState == Call.STATE_ACTIVE;
        boolean holding = callState == Call.STATE_HOLDING;
        // Microphone, add-call and hold are enabled for an active or held call, while swap and
        // merge are enabled only for an active call.
        AppCompatImageView imageView = getBinding().microphoneBtn;
        CallingCallInfoView.setButtonEnabled(imageView, active || holding);
        imageView = getBinding().addCallBtn;
        setButtonEnabled(imageView, active || holding);
        imageView = getBinding().callSwap;
        CallingCallInfoView.setButtonEnabled(imageView, active);
        imageView = getBinding().callMergeBtn;
        CallingCallInfoView.setButtonEnabled(imageView, active);
        imageView = getBinding().holdBtn;
        // The hold button's text, background and the hold status label switch together: on hold
        // the button offers resume, uses the active background and shows holdStatusLabel.
        int textRes = holding ? R.string.resume_call : R.string.hold_call;
        imageView.setContentDescription(getContext().getString(textRes));
        TextView holdLabel = getBinding().holdLabelTv;
        textRes = holding ? R.string.on_hold_content : R.string.hold_content;
        holdLabel.setText(getContext().getString(textRes));
        imageView = getBinding().holdBtn;
        CallingCallInfoView.setButtonEnabled(imageView, active || holding);
        View holdStatusLabel = getBinding().holdStatusLabel;
        holdStatusLabel.setVisibility(holding ? View.VISIBLE : View.GONE);
        imageView = getBinding().holdBtn;
        int n4 = holding ? R.drawable.ic_in_call_button_background_active : R.drawable.ic_in_call_button_background;
        imageView.setBackgroundResource(n4);
        View ongoingCallHolder = getBinding().ongoingCallHolder;
        // n4 is reused here as a flag. It is 1 for dialing, connecting, holding or active, which
        // keeps the ongoing-call holder visible, and any other state hides the holder.
        if (callState != Call.STATE_DIALING && callState != Call.STATE_CONNECTING && callState != Call.STATE_HOLDING && callState != Call.STATE_ACTIVE) {
            n4 = 0;
        } else {
            n4 = 1;
        }
        ongoingCallHolder.setVisibility(n4 == 0 ? View.GONE : View.VISIBLE);
    }

    public final void updateAudioRoute(int routeId) {
        // The wired headset route gets a fixed icon. Other routes take their icon from
        // AudioRoute.fromRoute, and a code that matches no route clears the image.
        if (routeId == AudioRoute.WIRED_HEADSET.getRoute()) {
            getBinding().speakerBtn.setImageResource(R.drawable.ic_volume_down_vector);
        } else {
            Integer boxedRoute = routeId;
            AudioRoute route = AudioRoute.Companion.fromRoute(boxedRoute);
            Unit unit;
            if (route != null) {
                int iconRes = route.getIconRes();
                getBinding().speakerBtn.setImageResource(iconRes);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                getBinding()
                        .speakerBtn
                        .setImageDrawable(null);
            }
        }
        // Only the speaker route gets the highlighted background; every other route, including the
        // wired headset, resets it.
        int onSpeaker = routeId == AudioRoute.SPEAKER.getRoute()
                ? 1
                : 0;
        AppCompatImageView imageView = getBinding().speakerBtn;
        int backgroundRes = onSpeaker != 0
                ? R.drawable.ic_in_call_button_background_active
                : R.drawable.ic_in_call_button_background;
        imageView.setBackgroundResource(backgroundRes);
    }

    /**
     * When muted is true, the button is described as turning the microphone on and gets the active
     * background. The icon is the same in both states.
     */
    public final void updateMicrophone(boolean muted) {
        AppCompatImageView microphoneBtn = getBinding().microphoneBtn;
        int resId = muted ? R.string.turn_microphone_on : R.string.turn_microphone_off;
        microphoneBtn.setContentDescription(getContext().getString(resId));
        AppCompatTextView label = getBinding().microphoneLabelTv;
        resId = muted ? R.string.un_mute_content : R.string.mute_content;
        label.setText(getContext().getString(resId));
        microphoneBtn = getBinding().microphoneBtn;
        resId = muted ? R.drawable.ic_in_call_button_background_active : R.drawable.ic_in_call_button_background;
        microphoneBtn.setBackgroundResource(resId);
        getBinding().microphoneBtn.setImageResource(R.drawable.ic_microphone_off_vector);
    }

    /**
     * Fills one detail row, chosen by its view id. The row is set GONE first and nothing here
     * makes it visible again; for an id other than the two detail rows, the method returns right
     * after hiding and recoloring the row.
     */
    public final void updateDemoLayout(LinearLayout row, CallEntity callEntity) {
        row.setVisibility(View.GONE);
        // mapNotNull keeps only the non-null results of TextViewCaster for the row's children, and
        // each kept element is then cast to TextView and recolored.
        Sequence sequence = SequencesKt.mapNotNull(ViewGroupKt.getChildren(row), TextViewCaster.INSTANCE);
        Iterator textViews = sequence.iterator();
        while (textViews.hasNext()) {
            ((TextView) textViews.next()).setTextColor(Color.parseColor("#FFEB3B"));
        }
        int id = row.getId();
        String chained = null;
        TextView chainedView;
        ArrayList<String> list;
        if (id == R.id.call_demo1) {
            TextView textView = getBinding().sim1;
            // Unlike the badge in updateCallInfo, this cell shows the raw zero-based simIndex.
            String simText = callEntity != null ? callEntity.simIndex + "" : null;
            if (simText == null) {
                simText = row.getContext().getString(R.string.empty_content);
            }
            textView.setText(simText);
            textView = getBinding().name1;
            CallFeedback contact;
            String nameText;
            if (callEntity == null || (contact = callEntity.callContact) == null || (nameText = contact.displayName) == null) {
                nameText = row.getContext().getString(R.string.empty_content);
            }
            textView.setText(nameText);
            getBinding().phone1.setText(callEntity != null
                    ? CallingCallInfoView.format(callEntity)
                    : row.getContext().getString(R.string.empty_content));
            // A null entity sets the state cell's text to null rather than to the placeholder.
            getBinding().state1.setText(callEntity != null ? CallingCallInfoView.stateName(callEntity.callState) : null);
            chainedView = getBinding().child1;
            if (callEntity != null) {
                List<CallEntity> children = callEntity.children;
                if (children != null) {
                    // Each child becomes "number:STATE" and the list is written as a JSON array,
                    // for example ["123:STATE_ACTIVE","456:STATE_HOLDING"].
                    // collectionSizeOrDefault only sets the list's initial capacity.
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                    for (CallEntity child : children) {
                        list.add(CallingCallInfoView.format(child) + ":" + CallingCallInfoView.stateName(child.callState));
                    }
                    chained = new Gson().toJson(list);
                }
            }
        } else {
            // Fills the second row's views in the same way as the first row.
            if (row.getId() != R.id.call_demo2) {
                return;
            }
            TextView textView = getBinding().sim2;
            String simText = callEntity != null ? callEntity.simIndex + "" : null;
            if (simText == null) {
                simText = row.getContext().getString(R.string.empty_content);
            }
            textView.setText(simText);
            textView = getBinding().name2;
            CallFeedback contact;
            String nameText;
            if (callEntity == null || (contact = callEntity.callContact) == null || (nameText = contact.displayName) == null) {
                nameText = row.getContext().getString(R.string.empty_content);
            }
            textView.setText(nameText);
            getBinding().phone2.setText(callEntity != null
                    ? CallingCallInfoView.format(callEntity)
                    : row.getContext().getString(R.string.empty_content));
            getBinding().state2.setText(callEntity != null ? CallingCallInfoView.stateName(callEntity.callState) : null);
            chainedView = getBinding().child2;
            if (callEntity != null) {
                List<CallEntity> children = callEntity.children;
                if (children != null) {
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                    for (CallEntity child : children) {
                        list.add(CallingCallInfoView.format(child) + ":" + CallingCallInfoView.stateName(child.callState));
                    }
                    chained = new Gson().toJson(list);
                }
            }
        }
        // chained stays null for a null entity or null children, and in that case orEmpty decides
        // the child cell's text.
        chainedView.setText(StringUtils.orEmpty(chained));
    }

    /**
     * Replaces any earlier listener, and the click handlers pick up the new one on their next
     * click.
     */
    public final void setListener(CallInfoListener callInfoListener) {
        this.listener = callInfoListener;
    }
}
