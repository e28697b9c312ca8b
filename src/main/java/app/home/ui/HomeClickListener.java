/*
 * One click listener class shared by several screens: kind picks the action, and target is cast to
 * the type that kind expects. Kinds 0 and 2 route navigation through a PreviewHandler. Kind 1
 * sends OpenSaved to the home view model, 3 runs the preview action, 4 and 5 forward to call-view
 * listeners and 6 runs an ActionView callback. Kind 7 opens a popup menu, and any other kind
 * dismisses a dialog. Pairing a kind with the wrong target type throws ClassCastException on
 * click.
 */
package app.home.ui;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.actions.ActionView;
import app.dialogs.BaseDialogFragment;
import app.navigation.PreviewHandler;
import app.popup.PopupMenuView;
import app.preview.flow.PreviewClickHandler;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeViewModel;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved.SavedFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.complete.ApplyCompleteFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.preview.PreviewFragment;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingCallInfoView;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingDialPadView;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 have their own cases; anything else falls to
     * dialog dismissal.
     */
    public final int kind;
    /**
     * Held as Object, so its runtime type must match what kind expects; for example, kind 1 needs
     * a SavedFragment.
     */
    public final Object target;

    public HomeClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HomeFragment homePage = (HomeFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homePage, "this$0");
                PreviewHandler navigateAction = homePage.navigateAction;
                // navigateAction is a late-initialized property; if it is still null, the click
                // throws UninitializedPropertyAccessException instead of navigating.
                if (navigateAction != null) {
                    navigateAction.handle(PreviewHandler.PreviewAction.HomeShowStore.INSTANCE, null);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigateAction");
                throw null;
            }
            case 1: {
                SavedFragment savedPage = (SavedFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedPage, "this$0");
                // getValue resolves the lazy homeViewModel, then OpenSaved is sent, which
                // HomeEventHandler answers by calling TemplateDialogs.showSaved.
                HomeViewModel homeVM = (HomeViewModel) savedPage.homeViewModel.getValue();
                homeVM.sendEvent(HomeEvent.OpenSaved.INSTANCE);
                return;
            }
            case 2: {
                // Same handling as case 0 but with ApplyCompletePopToHome; navigateAction must be set.
                ApplyCompleteFragment completePage = (ApplyCompleteFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completePage, "this$0");
                PreviewHandler navigateAction = completePage.navigateAction;
                if (navigateAction != null) {
                    navigateAction.handle(PreviewHandler.PreviewAction.ApplyCompletePopToHome.INSTANCE, null);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigateAction");
                throw null;
            }
            case 3: {
                PreviewFragment previewPage = (PreviewFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previewPage, "this$0");
                // A new PreviewClickHandler bound to this fragment is built on every click and
                // handed to performAction.
                previewPage.performAction(new PreviewClickHandler(previewPage));
                return;
            }
            case 4: {
                CallingCallInfoView callingCallInfoView = (CallingCallInfoView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callingCallInfoView, "this$0");
                CallingCallInfoView.CallInfoListener callInfoListener = callingCallInfoView.listener;
                // With no listener set, the click is a no-op rather than an error.
                if (callInfoListener != null) {
                    callInfoListener.onMicrophoneToggle();
                    return;
                }
                return;
            }
            case 5: {
                CallingDialPadView callingDialPadView = (CallingDialPadView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callingDialPadView, "this$0");
                CallingDialPadView.DialPadListener dialPadListener = callingDialPadView.listener;
                // The listener is read again before the second call, so if onBackPressed replaces
                // or clears it, onDialPadTouched goes to the current listener or is skipped.
                if (dialPadListener != null) {
                    dialPadListener.onBackPressed();
                }
                dialPadListener = callingDialPadView.listener;
                if (dialPadListener != null) {
                    dialPadListener.onDialPadTouched();
                    return;
                }
                return;
            }
            case 6: {
                ActionView actionView = (ActionView) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionView, "this$0");
                // onAction is invoked without a null check, so the ActionView must have it set
                // before a click arrives.
                actionView.onAction.invoke();
                return;
            }
            case 7: {
                PopupMenuView popupMenuView = (PopupMenuView) this.target;
                popupMenuView.getClass();
                // The menu is anchored to the clicked view and aligned bottom-left, and it takes
                // its context from that view.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view, Gravity.BOTTOM | Gravity.LEFT);
                PopupMenuView.Listener listener = popupMenuView.listener;
                if (listener != null) {
                    // The listener fills the menu before show, so items added in onPrepareMenu
                    // appear in the popup.
                    listener.onPrepareMenu(popupMenu);
                }
                // Shows the popup the way MenuPopupHelper does, failing without an anchor view.
                popupMenu.show();
                boolean shown = true;
                if (shown) {
                    // The listener is read again after show returns, and onMenuShown fires only if
                    // one is set at that point.
                    PopupMenuView.Listener shownListener = popupMenuView.listener;
                    if (shownListener != null) {
                        shownListener.onMenuShown();
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            default: {
                // Any kind outside 0 to 7 lands here, so target must be a BaseDialogFragment, and
                // dismiss closes it.
                androidx.fragment.app.DialogFragment dialog = (BaseDialogFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
        }
    }

}
