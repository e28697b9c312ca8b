/*
 * Routes taps on the button list. An unlocked button is selected at once by sending its entity id
 * to the view model. A locked one opens the unlock dialog with ApplyPurchaseAction and
 * ConfirmDialogResultAction, and both of those capture the tapped button.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom;

import com.welnotix.data.model.entity.buttons.ButtonEntity;

import buttonlist.ButtonAdapter;

import app.flow.custom.SelectButtonEvent;

import app.util2.TemplateDialogs;

public final class ButtonClickHandler implements ButtonAdapter.ButtonSelectListener {
    public final CustomFragment fragment;

    public ButtonClickHandler(CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(CustomUiState.CustomButton button) {
        ButtonEntity entity = button.entity;
        boolean isLocked = entity.isLocked;
        CustomFragment fragment = this.fragment;
        // The lock flag on the entity decides the path, so a locked button never sends
        // SelectButtonEvent directly.
        if (isLocked) {
            ApplyPurchaseAction action = new ApplyPurchaseAction(fragment, button);
            ConfirmDialogResultAction confirm = new ConfirmDialogResultAction(fragment, button);
            // countAds goes to the dialog along with the entity and both callbacks.
            TemplateDialogs.showUnlockDialog(fragment, entity, button.countAds, action, confirm);
        } else {
            fragment.getViewModel().sendEvent(new SelectButtonEvent(entity.id));
        }
    }
}
