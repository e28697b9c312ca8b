package com.welnotix.colorphone.callscreen.calltheme.callerscreen.views;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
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
 * second call, two detail rows and the call control buttons. overrides stays null until
 * setListener is called.
 */
public final class CallingCallInfoView extends FrameLayout {
    public static final int $stable;
    /**
     * The binding is built on the first getBinding() call, which the constructor makes, so every
     * later getBinding() reads the same binding.
     */
    public final Lazy chk = LazyKt.lazy(new CallingCallInfoBinder(this));
    public CallInfoListener overrides;
    // Each pair holds whether the group is shown and the views of that button group
    public Pair<Boolean, View[]> tooltip;
    public Pair<Boolean, View[]> bottomSheetDialog;
    public Pair<Boolean, View[]> gravityToString;
    public Pair<Boolean, View[]> showColumnIntent;
    public Pair<Boolean, View[]> bubbleSortedArray;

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

    static {
        $stable = 0;
    }

    public CallingCallInfoView(Context context, AttributeSet set) {
        super(context, set);

        getBinding()
                .callEndBtn
                .setOnClickListener(
                        v -> { if (overrides != null) overrides.onEndCall(); });

        getBinding()
                .microphoneBtn
                .setOnClickListener(
                        v -> { if (overrides != null) overrides.onMicrophoneToggle(); });

        getBinding()
                .speakerBtn
                .setOnClickListener(
                        v -> { if (overrides != null) overrides.onSpeakerToggle(); });

        getBinding()
                .showDialPadBtn
                .setOnClickListener(
                        v -> { if (overrides != null) overrides.onShowDialPad(); });

        getBinding()
                .holdBtn
                .setOnClickListener(
                        v -> { if (overrides != null) overrides.onHoldToggle(); });

        getBinding()
                .addCallBtn
                .setOnClickListener(
                        v -> { if (overrides != null) overrides.onAddCall(); });

        getBinding()
                .callSwap
                .setOnClickListener(
                        v -> { if (overrides != null) overrides.onSwapCalls(); });

        getBinding()
                .callMergeBtn
                .setOnClickListener(
                        v -> { if (overrides != null) overrides.onMergeCalls(); });

        getBinding()
                .callManageBtn
                .setOnClickListener(
                        v -> { if (overrides != null) overrides.onManageCalls(); });

        // Every group starts as not shown, so the first animateViews call that shows a group
        // counts as a change and runs for 250 ms instead of 10 ms.
        Boolean boolean_ = false;
        AppCompatImageView imageView2 = getBinding().microphoneBtn;
        AppCompatTextView microphoneLabel = getBinding().microphoneLabelTv;
        AppCompatImageView imageView3 = getBinding().speakerBtn;
        AppCompatTextView speakerLabel = getBinding().speakerLabelTv;
        AppCompatImageView imageView4 = getBinding().showDialPadBtn;
        AppCompatTextView showDialPadLabel = getBinding().showDialPadLabelTv;
        AppCompatImageView imageView5 = getBinding().callEndBtn;
        // Main group: microphone, speaker and dial pad buttons with their labels, plus the
        // end-call button, which has no label.
        View[] mainViewsArray2 = new View[]{imageView2, microphoneLabel, imageView3, speakerLabel, imageView4, showDialPadLabel, imageView5};
        this.tooltip = new Pair<>(boolean_, mainViewsArray2);
        AppCompatImageView imageView6 = getBinding().callMergeBtn;
        AppCompatTextView mergeLabel = getBinding().callMergeLabelTv;
        AppCompatImageView imageView7 = getBinding().callSwap;
        AppCompatTextView swapLabel = getBinding().callSwapLabelTv;
        View[] mergeViewsArray = new View[]{imageView6, mergeLabel, imageView7, swapLabel};
        this.bottomSheetDialog = new Pair<>(boolean_, mergeViewsArray);
        AppCompatImageView imageView8 = getBinding().holdBtn;
        AppCompatTextView holdLabel = getBinding().holdLabelTv;
        View[] holdViewsArray = new View[]{imageView8, holdLabel};
        this.gravityToString = new Pair<>(boolean_, holdViewsArray);
        AppCompatImageView imageView9 = getBinding().addCallBtn;
        AppCompatTextView addCallLabel = getBinding().addCallLabelTv;
        View[] addViews = new View[]{imageView9, addCallLabel};
        this.showColumnIntent = new Pair<>(boolean_, addViews);
        AppCompatImageView imageView10 = getBinding().callManageBtn;
        AppCompatTextView manageLabel = getBinding().callManagerLabelTv;
        View[] manageViews = new View[]{imageView10, manageLabel};
        this.bubbleSortedArray = new Pair<>(boolean_, manageViews);
    }

    private final CallScreenDetailBinding getBinding() {
        return (CallScreenDetailBinding) chk.getValue();
    }

    /**
     * A disabled button is drawn at half opacity and an enabled one at full opacity, so its look
     * always matches whether it takes clicks.
     */
    public static void bindEntity(AppCompatImageView v, boolean bl) {
        v.setEnabled(bl);
        float f = bl ? 1.0f : 0.5f;
        v.setAlpha(f);
    }

    /**
     * Gives the number parsed from the entity's callUri. A null entity or a null callUri skips
     * parsing, and StringUtils.orEmpty then gets null.
     */
    public static String format(CallEntity callEntity) {
        String callUri;
        String string;

        if (callEntity != null && (callUri = callEntity.callUri) != null) {
            Uri uri = Uri.parse(callUri);
            string = CallHelper.getNumber(uri);
        } else {
            string = null;
        }

        return StringUtils.orEmpty(string);
    }

    /**
     * The codes here match the ones updateCallInfo switches on (1 dialing, 3 holding, 4 active, 7
     * disconnected, 9 connecting). 5, 6 and any unknown code fall to the default text.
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
    public static Pair animateViews(Pair pair, boolean bl, boolean bl2) {
        // bl3 is true only when the requested shown state bl2 differs from the stored one.
        boolean bl3 = ((Boolean) pair.getFirst()).booleanValue() == bl2
                ? false
                : true;

        View[] viewArray = (View[]) pair.getSecond();
        for (View view2 : viewArray) {
            long l = 250L;
            // 250 ms for a real change and 10 ms when the group is already in that state. Repeated
            // calls still re-run the animation, but almost at once.
            l = bl3 ? l : (long)10;
            ViewPropertyAnimator animator = view2.animate();
            // bl picks the direction. Showing grows the views to full size with an overshoot.
            // Hiding shrinks them to zero and runs an end action on each view.
            if (bl) {
                animator = animator.withStartAction(() -> view2.setVisibility(View.VISIBLE));
                // A hide still waiting for the next frame leaves its end action behind: drop it.
                animator = animator.withEndAction(null);
                OvershootInterpolator overshootInterpolator = new OvershootInterpolator();
                TimeInterpolator timeInterpolator = overshootInterpolator;
                animator = animator.setInterpolator(timeInterpolator).scaleX(1.0f).scaleY(1.0f).alpha(1.0f);
            } else {
                animator = animator.scaleX(0.0f).scaleY(0.0f).alpha(0.0f);
                Runnable hideAction = () -> view2.setVisibility(View.INVISIBLE);
                animator = animator.withEndAction(hideAction);
            }
            // There is no start() call because a ViewPropertyAnimator starts on its own on the
            // next frame.
            animator.setDuration(l);
        }
        // The result records bl2, not bl. Callers must store it back in the group's field, or the
        // next call compares against a stale state.
        return new Pair<>(bl2, viewArray);
    }

    /**
     * Styles this view's end-call button from the given string. CallingDialPadView.setRejectPath
     * makes the same call for the dial pad's end button.
     */
    public final void setRejectPath(String string) {
        AppCompatImageView imageView = getBinding().callEndBtn;
        ImageBindings.loadImage(imageView, string, null, 14);
    }

    /**
     * The state must be SingleCall or TwoCall. The primary call drives the main labels and
     * buttons; the secondary call only feeds the held strip and the second detail row.
     */
    public final void updateCallInfo(CallingState callingState) {
        CallEntity call;
        if (callingState instanceof CallingState.SingleCall) {
            call = ((CallingState.SingleCall) callingState).active;
        } else {
            if (!(callingState instanceof CallingState.TwoCall)) {
                // Any other CallingState subtype ends the update here, before any view is changed.
                throw new NoWhenBranchMatchedException();
            }
            call = ((CallingState.TwoCall) callingState).active;
        }
        Unit unit = null;
        CallingState.TwoCall twoCall = callingState instanceof CallingState.TwoCall
                ? (CallingState.TwoCall) callingState
                : null;
        CallEntity callSub = twoCall != null ? twoCall.hold : null;
        LinearLayout linearLayout = getBinding().callDemo1;
        updateDemoLayout(linearLayout, call);
        LinearLayout linearLayout2 = getBinding().callDemo2;
        // For a single call the second detail row is passed null and shows placeholders.
        updateDemoLayout(linearLayout2, callSub);
        boolean bl2 = callSub != null ? true : false;
        View onHoldHolder = getBinding().onHoldStatusHolder;
        // The held-call strip is visible only when a secondary call exists.
        onHoldHolder.setVisibility(bl2 ? 0 : 8);
        String stateText = "";
        CallFeedback subContact;
        String string5;
        // A missing name or number becomes empty, so the strip still reads like "(5551234)" with
        // the parentheses kept.
        if (callSub == null || (subContact = callSub.callContact) == null || (string5 = subContact.displayName) == null) {
            string5 = "";
        }
        CallFeedback subContact2;
        String string3;
        if (callSub == null || (subContact2 = callSub.callContact) == null || (string3 = subContact2.phoneNumber) == null) {
            string3 = "";
        }
        TextView textView = getBinding().callOnHoldTv;
        textView.setText(string5 + "(" + string3 + ")");
        if (call.callContact != null) {
            View callerNameLabel = getBinding().callerNameLabel;
            callerNameLabel.setVisibility(0);
            View callerNumber = getBinding().callerNumber;
            callerNumber.setVisibility(0);
            TextView textView2 = getBinding().callerNameLabel;
            // A blank display name counts as missing and shows the unknown-caller text.
            String string6 = StringUtils.nullIfBlank(call.callContact.displayName);
            textView2.setText(string6 == null ? getContext().getString(R.string.unknown_caller) : string6);
            getBinding().callerNumber.setText(CallingCallInfoView.format(call));
            // unit records that the contact branch ran. Left null, it sends a call without a
            // contact to the conference branch.
            unit = Unit.INSTANCE;
        }
        // Without a contact the call is a conference: list the names or numbers of its members
        if (unit == null) {
            View callerNameLabel = getBinding().callerNameLabel;
            callerNameLabel.setVisibility(0);
            View callerNumber = getBinding().callerNumber;
            callerNumber.setVisibility(0);
            List<CallEntity> children = call.children;
            String members;
            if (children != null) {
                members = "";
                for (CallEntity child : children) {
                    // The separator is added only after the first non-empty entry, giving text
                    // like "A, B".
                    String separator = members.length() == 0 ? "" : ", ";
                    CallFeedback contact = child.callContact;
                    String displayName;
                    String memberName;
                    // A member with a null or blank display name falls back to its number, and a
                    // member without a contact adds an empty entry.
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
            getBinding().callerNumber.setText(members);
            getBinding().callerNameLabel.setText(getContext().getString(R.string.conference_label_content));
        }
        TextView simIdText = getBinding().callSimId;
        int simIndex = call.simIndex;
        // The SIM badge is 1-based, so simIndex 0 shows "1". A negative index hides both the
        // number and the SIM image.
        simIdText.setText(String.valueOf(simIndex + 1));
        View simIdView = getBinding().callSimId;
        simIdView.setVisibility(simIndex >= 0 ? 0 : 8);
        View simImage = getBinding().callSimImage;
        simImage.setVisibility(simIndex >= 0 ? 0 : 8);
        TextView stateView = getBinding().callState;
        int n3 = call.callState;
        // Codes without a case (3, 5, 6, 8, 11-13) keep the empty text. A held call shows no state
        // text here; holdStatusLabel marks it instead.
        switch (n3) {
            case 0:
                stateText = "";
                break;
            case 9:
            case 1: {
                stateText = getContext().getString(R.string.dialing);
                break;
            }
            case 4: {
                // The active and disconnecting states both show the call duration.
                stateText = DateUtils.formatElapsedTime(call.callDuration);
                break;
            }
            case 2: {
                stateText = getContext().getString(R.string.is_calling);
                break;
            }
            case 10: {
                int duration = call.callDuration;
                stateText = DateUtils.formatElapsedTime(duration);
                break;
            }
            case 7: {
                int duration = call.callDuration;
                // With a positive duration the text is the duration followed by the call-ended
                // label in parentheses. A zero or negative duration shows only the label.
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
        boolean bl3 = n3 == 4;
        boolean bl4 = n3 == 3;
        AppCompatImageView imageView = getBinding().microphoneBtn;
        // Microphone, add call and hold work while the call is active or held. Swap and merge need
        // it active.
        CallingCallInfoView.bindEntity(imageView, bl3 || bl4);
        imageView = getBinding().addCallBtn;
        bindEntity(imageView, bl3 || bl4);
        imageView = getBinding().callSwap;
        CallingCallInfoView.bindEntity(imageView, bl3);
        imageView = getBinding().callMergeBtn;
        CallingCallInfoView.bindEntity(imageView, bl3);
        imageView = getBinding().holdBtn;
        // While the call is held, the hold button's description, label and background switch to
        // the resume wording and the active background.
        int n5 = bl4 ? R.string.resume_call : R.string.hold_call;
        imageView.setContentDescription(getContext().getString(n5));
        TextView holdLabel = getBinding().holdLabelTv;
        n5 = bl4 ? R.string.on_hold_content : R.string.hold_content;
        holdLabel.setText(getContext().getString(n5));
        imageView = getBinding().holdBtn;
        CallingCallInfoView.bindEntity(imageView, bl3 || bl4);
        View holdStatusLabel = getBinding().holdStatusLabel;
        holdStatusLabel.setVisibility(bl4 ? 0 : 8);
        imageView = getBinding().holdBtn;
        int n4 = bl4 ? R.drawable.ic_in_call_button_background_active : R.drawable.ic_in_call_button_background;
        imageView.setBackgroundResource(n4);
        View ongoingCallHolder = getBinding().ongoingCallHolder;
        // The ongoing-call holder is shown only for codes 1, 9, 3 and 4. It is hidden for ringing,
        // disconnected and the rest.
        if (n3 != 1 && n3 != 9 && n3 != 3 && n3 != 4) {
            n4 = 0;
        } else {
            n4 = 1;
        }
        ongoingCallHolder.setVisibility(n4 == 0 ? 8 : 0);
    }

    /**
     * A wired headset always gets the volume-down icon. Another known route uses its own icon, and
     * an unknown route clears the image. Only the speaker route gets the active background.
     */
    public final void updateAudioRoute(int n) {
        if (n == AudioRoute.WIRED_HEADSET.getRoute()) {
            getBinding().speakerBtn.setImageResource(R.drawable.ic_volume_down_vector);
        } else {
            Integer n2 = n;
            AudioRoute route = AudioRoute.Companion.fromRoute(n2);
            Unit unit;
            if (route != null) {
                int n3 = route.getIconRes();
                getBinding().speakerBtn.setImageResource(n3);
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
        int n5 = n == AudioRoute.SPEAKER.getRoute()
                ? 1
                : 0;
        AppCompatImageView imageView = getBinding().speakerBtn;
        int n6 = n5 != 0
                ? R.drawable.ic_in_call_button_background_active
                : R.drawable.ic_in_call_button_background;
        imageView.setBackgroundResource(n6);
    }

    /**
     * true gives the turn-on and unmute texts with the active background. The icon is the
     * microphone-off vector in both cases.
     */
    public final void updateMicrophone(boolean bl) {
        AppCompatImageView microphoneBtn = getBinding().microphoneBtn;
        int n = bl ? R.string.turn_microphone_on : R.string.turn_microphone_off;
        microphoneBtn.setContentDescription(getContext().getString(n));
        AppCompatTextView appCompatTextView = getBinding().microphoneLabelTv;
        n = bl ? R.string.un_mute_content : R.string.mute_content;
        appCompatTextView.setText(getContext().getString(n));
        microphoneBtn = getBinding().microphoneBtn;
        n = bl ? R.drawable.ic_in_call_button_background_active : R.drawable.ic_in_call_button_background;
        microphoneBtn.setBackgroundResource(n);
        getBinding().microphoneBtn.setImageResource(R.drawable.ic_microphone_off_vector);
    }

    public final void updateDemoLayout(LinearLayout linearLayout, CallEntity callEntity) {
        // The row is set to GONE and never made visible here, so its texts update while it stays
        // hidden.
        linearLayout.setVisibility(8);
        Sequence sequence = SequencesKt.mapNotNull(ViewGroupKt.getChildren(linearLayout), TextViewCaster.INSTANCE);
        Iterator iterator2 = sequence.iterator();
        while (iterator2.hasNext()) {
            ((TextView) iterator2.next()).setTextColor(Color.parseColor("#FFEB3B"));
        }
        int id = linearLayout.getId();
        String chained = null;
        TextView chainedView;
        ArrayList<String> list;
        if (id == R.id.call_demo1) {
            TextView textView = getBinding().simId1;
            // Unlike callSimId, this shows the raw 0-based simIndex.
            String simText = callEntity != null ? callEntity.simIndex + "" : null;
            if (simText == null) {
                simText = linearLayout.getContext().getString(R.string.empty_content);
            }
            textView.setText(simText);
            textView = getBinding().roundTripLabel1;
            CallFeedback contact;
            String nameText;
            if (callEntity == null || (contact = callEntity.callContact) == null || (nameText = contact.displayName) == null) {
                nameText = linearLayout.getContext().getString(R.string.empty_content);
            }
            textView.setText(nameText);
            getBinding().roundTripLabel3.setText(callEntity != null
                    ? CallingCallInfoView.format(callEntity)
                    : linearLayout.getContext().getString(R.string.empty_content));
            // With no entity the state label is set to null text rather than the placeholder.
            getBinding().roundTripLabel7.setText(callEntity != null ? CallingCallInfoView.stateName(callEntity.callState) : null);
            chainedView = getBinding().chainedCallLabel1;
            if (callEntity != null) {
                List<CallEntity> children = callEntity.children;
                if (children != null) {
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
                    for (CallEntity child : children) {
                        // Each child becomes "number:STATE_NAME", for example
                        // "5551234:STATE_ACTIVE".
                        list.add(CallingCallInfoView.format(child) + ":" + CallingCallInfoView.stateName(child.callState));
                    }
                    chained = new Gson().toJson(list);
                }
            }
        } else {
            if (linearLayout.getId() != R.id.call_demo2) {
                // Any other layout id returns after hiding and recoloring, and leaves every label
                // untouched.
                return;
            }
            TextView textView = getBinding().simId2;
            String simText = callEntity != null ? callEntity.simIndex + "" : null;
            if (simText == null) {
                simText = linearLayout.getContext().getString(R.string.empty_content);
            }
            textView.setText(simText);
            textView = getBinding().roundTripLabel2;
            CallFeedback contact;
            String nameText;
            if (callEntity == null || (contact = callEntity.callContact) == null || (nameText = contact.displayName) == null) {
                nameText = linearLayout.getContext().getString(R.string.empty_content);
            }
            textView.setText(nameText);
            getBinding().roundTripLabel4.setText(callEntity != null
                    ? CallingCallInfoView.format(callEntity)
                    : linearLayout.getContext().getString(R.string.empty_content));
            getBinding().roundTripLabel8.setText(callEntity != null ? CallingCallInfoView.stateName(callEntity.callState) : null);
            chainedView = getBinding().chainedCallLabel2;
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
        // chained stays null when there is no entity or no children, so the label falls back to
        // orEmpty.
        chainedView.setText(StringUtils.orEmpty(chained));
    }

    public final void setListener(CallInfoListener callInfoListener) {
        this.overrides = callInfoListener;
    }
}
