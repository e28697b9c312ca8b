/*
 * Function1 callback that takes a Boolean pro flag and decides which event the preview's apply
 * action sends. If the flag is false, it shows an error code instead. If it is true, it reads the
 * current PreviewUiState and sends one event to the apply view model, checked in this order: an
 * existing applied entity first, then a template (through an unlock dialog when locked), then a
 * wallpaper paired with a button. A missing state, or a value that is not a PreviewUiState, sends
 * nothing.
 */
package app.preview.flow;

import app.util2.TemplateDialogs;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyEvents.ApplyAppliedEvent;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyEvents.ApplyButtonEvent;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.apply.ApplyEvents.ApplyTemplateEvent;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.ViewAdsCallback;
import com.welnotix.data.model.entity.apply.AppliedEntity;
import com.welnotix.data.model.entity.buttons.ButtonEntity;
import com.welnotix.data.model.entity.wallpaper.TemplateEntity;
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PreviewClickHandler extends Lambda implements Function1 {
    public final PreviewFragment fragment;

    public PreviewClickHandler(PreviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        boolean isProEnable = (Boolean) o;
        PreviewFragment fragment = this.fragment;
        if (isProEnable) {
            Object value = fragment.getViewModel().getUiState().getValue();
            // The ui state value is loosely typed, so anything that is not a PreviewUiState,
            // including null, counts as no state and the click is ignored.
            PreviewUiState state = value instanceof PreviewUiState ? (PreviewUiState) value : null;
            if (state != null) {
                AppliedEntity applied = state.applied;
                if (applied != null) {
                    fragment.getApplyViewModel().onEvent(new ApplyAppliedEvent(applied));
                } else {
                    TemplateEntity template = state.template;
                    if (template != null) {
                        if (template.locked) {
                            // The state is read a second time only to get the ad count; if it is
                            // no longer a PreviewUiState at that point, the dialog receives 0.
                            Object currentValue = fragment.getViewModel().getUiState().getValue();
                            PreviewUiState uiState = currentValue instanceof PreviewUiState
                                    ? (PreviewUiState) currentValue : null;
                            // The dialog receives a ViewAdsCallback and a ConfirmTemplateAction;
                            // the latter applies this template only when it is invoked with true.
                            TemplateDialogs.showUnlockDialog(fragment, template, uiState != null ? uiState.countAds : 0,
                                    new ViewAdsCallback(fragment),
                                    new ConfirmTemplateAction(fragment, template));
                        } else {
                            fragment.getApplyViewModel().onEvent(new ApplyTemplateEvent(template));
                        }
                    } else {
                        WallpaperEntity wallpaper = state.wallpaper;
                        if (wallpaper != null) {
                            // A wallpaper without a button sends nothing, so both must be present
                            // for the button event.
                            ButtonEntity button = state.button;
                            if (button != null) {
                                fragment.getApplyViewModel().onEvent(new ApplyButtonEvent(wallpaper, button));
                            }
                        }
                    }
                }
            }
        } else {
            androidx.activity.ErrorMessages.showErrorCode(fragment.requireContext(), -103);
        }
        return Unit.INSTANCE;
    }
}
