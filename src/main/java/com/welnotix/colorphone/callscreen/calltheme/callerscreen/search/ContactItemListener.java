/*
 * Handles taps on contact rows in the search list. A tap first hides the keyboard. Then, depending
 * on the ViewModel's isSelectedType flag, it either returns the contact to the calling screen as a
 * JSON extra and finishes, or dials the contact's normalized number.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.search;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatEditText;

import contacts.ui.ContactListAdapter;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.gson.Gson;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import search.contacts.DelayedFinish;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.contacts.domain.Contact2;

import app.view.layout.AppDialogs;
import app.view.layout.StringUtils;

import app.AppErrors;

public final class ContactItemListener implements ContactListAdapter.ContactActionListener {
    public final SearchContactAct activity;

    public ContactItemListener(SearchContactAct searchContactAct) {
        this.activity = searchContactAct;
    }

    @Override
    public final boolean onContactLongClick(Contact2 contact) {
        // Long presses are not handled and always report false.
        return false;
    }

    @Override
    public final void onContactClick(Contact2 contact) {
        AppCompatEditText searchEdt = SearchContactAct.getBinding(this.activity).searchEdt;
        Intrinsics.checkNotNullExpressionValue(searchEdt, "binding.searchEdt");
        AppDialogs.hideKeyboard(searchEdt);
        Unit unit = null;
        // isSelectedType comes from the IS_SELECTED_TYPE intent extra read in
        // SearchContactAct.initViews, and it is false when the intent or the extra is absent.
        if (this.activity.getViewModel().isSelectedType) {
            Intent res = new Intent();
            // If turning the contact into a string fails, the error is dropped. The result
            // is still sent, without the contact extra.
            try {
                String contactString = new Gson().toJson(contact);
                res.putExtra(Contact2.class.getName(), contactString);
            } catch (Throwable error) {
                ResultKt.createFailure(error);
            }
            // The contact string is keyed by Contact2's class name, and
            // the finish is scheduled with 0.
            this.activity.setResult(Activity.RESULT_OK, res);
            // DelayedFinish runs in the activity's lifecycleScope, so it is cancelled if the
            // activity is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedFinish(0, this.activity));
        } else {
            String number = StringUtils.normalizeNumber(contact.getPhoneNumber());
            if (number != null) {
                // unit becomes non-null only here, which marks that a call was attempted.
                this.activity.placeCall2(number, -1, new DelayedFinishCallback(this.activity));
                unit = Unit.INSTANCE;
            }
            // Reached with unit still null only when normalizeNumber returned null, for example
            // for a contact with no usable phone number; the error is then shown and nothing in
            // this branch finishes the activity.
            if (unit == null) {
                AppErrors.show(this.activity, -101);
            }
        }
    }
}
