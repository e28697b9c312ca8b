/*
 * Hosts the in-call dial pad and turns its touches and button clicks into DialPadListener calls.
 * The constructor builds the binding lazily and wires the close button, the end-call button, the
 * touch area and the number pad; the touch area and number pad get separate handler objects that
 * are given this view. The helpers handleTouch, hideDialPadWrapper, appendDigit and bindingOf are
 * static and take the view, so code outside the class can reach its private binding.
 * animateDialPad fades the wrapper in or out, and handleTouch reacts only while the wrapper is
 * VISIBLE.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.views;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.callscreen.binding.CallingDialPadBindingHolder;

import callscreen.binding.ImageBindings;
import callscreen.binding.CallingDialPadBinder;
import callscreen.binding.DialPadTouchListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import tasks.PostedRunnable;

/**
 * Dial pad overlay with a close button, an end-call button and a number pad. listener may be
 * null, and then touches are not consumed.
 */
public final class CallingDialPadView extends FrameLayout {
    /**
     * Built on the first getBinding call, which the constructor makes.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new CallingDialPadBinder(this));
    public DialPadListener listener;

    public interface DialPadListener {
        void onBackPressed();

        void onDialPadTouched();

        void onDigit(char digit);
    }

    public CallingDialPadView(Context context, AttributeSet set) {
        super(context, set);
        getBinding()
                .closeBtn
                .setOnClickListener(
                        v -> { if (listener != null) listener.onDialPadTouched(); });
        getBinding()
                .touchArea
                .setOnTouchListener(
                        new DialPadTouchListener(this));

        // Calls onBackPressed and then onDialPadTouched, checking listener before each, so if the
        // first callback clears the listener the second is skipped.
        getBinding()
                .numEndCallBtn
                .setOnClickListener(
                        v -> {
                            if (listener != null) listener.onBackPressed();
                            if (listener != null) listener.onDialPadTouched();
                        });

        getBinding()
                .numberPad
                .setNumberListener(
                        new DialPadNumberListener(this));
    }

    // A touch is consumed only on press while the dial pad is shown and a listener is set
    public static boolean handleTouch(CallingDialPadView dialPadView, MotionEvent motionEvent) {
        // For example, a press on a visible pad with a listener set calls onDialPadTouched and
        // returns true. A move event, or a press on a hidden pad, returns false with no callback.
        boolean consumed = false;
        boolean pressWhileShown = false;
        DialPadListener dialPadListener = dialPadView.listener;
        if (dialPadListener != null) {
            // Only a press while the pad is shown counts. Returning true on the press
            // keeps the rest of the gesture coming here, but those later events return false and
            // do not call onDialPadTouched again.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                View view = dialPadView.getBinding().dialPadWrapper;
                int shown = view.getVisibility() == View.VISIBLE
                        ? 1
                        : 0;
                if (shown != 0) {
                    pressWhileShown = true;
                }
            }
            if (!pressWhileShown) {
                dialPadListener = null;
            }
            if (dialPadListener != null) {
                dialPadListener.onDialPadTouched();
                consumed = true;
            }
        }
        return consumed;
    }

    public static void hideDialPadWrapper(CallingDialPadView dialPadView) {
        View view = dialPadView.getBinding().dialPadWrapper;
        // Hidden as GONE, so the wrapper takes no layout space and fails the visibility
        // check in handleTouch.
        view.setVisibility(View.GONE);
    }

    /**
     * A null text counts as empty, so the digit is appended to ""; text "12" and digit '3' give
     * "123".
     */
    public static final void appendDigit(CallingDialPadView dialPadView, AppCompatTextView input, char digit) {
        CharSequence charSequence = input.getText();
        String text = charSequence != null ? charSequence.toString() : null;
        input.setText((text == null ? "" : text) + digit);
    }

    public static final CallingDialPadBindingHolder bindingOf(CallingDialPadView dialPadView) {
        return dialPadView.getBinding();
    }

    private final CallingDialPadBindingHolder getBinding() {
        return (CallingDialPadBindingHolder) bindingLazy.getValue();
    }

    public final void animateDialPad(boolean show) {
        ViewPropertyAnimator animator;
        if (show) {
            // Showing resets the wrapper to fully transparent and unshifted, then makes it VISIBLE
            // as the 200 ms fade to opaque begins.
            View view = this.getBinding().dialPadWrapper;
            view.setTranslationY(0.0f);
            view.setAlpha(0.0f);
            animator = view.animate().withStartAction(() -> view.setVisibility(View.VISIBLE));
            AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
            TimeInterpolator timeInterpolator = accelerateDecelerateInterpolator;
            animator = animator.setInterpolator(timeInterpolator).setDuration(200L).alpha(1.0f);
        } else {
            // Hiding fades the wrapper to transparent over 200 ms and runs PostedRunnable when the
            // fade ends; its visibility is not changed here.
            PostedRunnable postedRunnable = new PostedRunnable(this, 4);
            animator = this.getBinding().dialPadWrapper.animate().withEndAction(postedRunnable);
            AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
            TimeInterpolator timeInterpolator = accelerateDecelerateInterpolator;
            animator = animator.setInterpolator(timeInterpolator).setDuration(200L).alpha(0.0f);
        }
        // Both branches also animate translationY to 0 and start the animation right away rather
        // than waiting for the next frame.
        animator.translationY(0.0f).start();
    }

    /**
     * Loads the dial pad's end-call button image from path, with the same extra arguments as the
     * call info panel.
     */
    public final void setRejectPath(String path) {
        AppCompatImageView endCallButton = getBinding().numEndCallBtn;
        ImageBindings.loadImage(endCallButton, path, null, 14);
    }

    /**
     * Until a listener is set, touches return false and button clicks do nothing.
     */
    public final void setListener(DialPadListener dialPadListener) {
        this.listener = dialPadListener;
    }
}
