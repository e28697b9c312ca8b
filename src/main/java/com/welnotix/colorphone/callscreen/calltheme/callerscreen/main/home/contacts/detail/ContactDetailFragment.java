/*
 * Builds the contact detail screen from the contact_detail_fr layout and wraps its root view in a
 * constraint binding. The constructor sets up a lazy view-model chain in which the store, creation
 * extras and factory providers all read one shared owner.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.contacts.detail;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.callscreen.binding.SimpleConstraintBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.viewbinding.ViewBinding;

import app.contacts.base.HiltContactBaseFragment;

/**
 * The root view of contact_detail_fr must be a ConstraintLayout, because bindView casts it to
 * one.
 */
public final class ContactDetailFragment extends HiltContactBaseFragment {

    public ContactDetailFragment() {
        super(R.layout.contact_detail_fr);
        ContactDetailFragmentProvider fragmentProvider = new ContactDetailFragmentProvider(this);
        // NONE skips locking, so the owner is resolved once on first access from a single thread,
        // and all three providers below then get the same owner instance.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContactDetailViewModelStoreOwnerProvider(fragmentProvider));
        // The view model lazy is created here but its result is never kept.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactDetailViewModel.class),
                new ContactDetailViewModelStoreProvider(ownerLazy),
                new ContactDetailCreationExtrasProvider(ownerLazy),
                new ContactDetailViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final ViewBinding bindView(View view) {
        // A null view fails here with a Kotlin null-check exception before the cast is tried.
        Intrinsics.checkNotNullParameter(view, "view");
        return new SimpleConstraintBinding((ConstraintLayout) view);
    }

    @Override
    public final void setupUi() {

    }
}
