/*
 * Returns the same fragment instance on every invoke, so anything built from this supplier is tied
 * to that one fragment.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies this fragment as the view model store owner, scoping the view model to it.
 */
public final class ContactDetailFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ContactDetailFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
