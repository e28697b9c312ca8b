/*
 * Hosts the saved-items screen: a row of help, pro and settings buttons sits above a tab strip
 * that a TabLayoutMediator keeps in step with a ViewPager2. bindView looks up each required child
 * of the inflated layout and builds a FragmentSavedBinding. setupUi and onResume then work through
 * the inherited binding field. setupUi wires the click listeners and, once per pager, installs the
 * adapter, the page callback and the mediator, while onResume rechecks pro-button visibility on
 * every return to the screen. The constructor builds two lazy view models: a SavedViewModel scoped
 * to this fragment, and a HomeViewModel taken from the grandparent fragment's store.
 */
package com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.saved;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import listeners.ProClickListener;
import listeners.SettingClickListener;

import base.BaseFragment;
import screens.SavedPageCallback;
import screens.SavedPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.HomeViewModel;

import binding.FragmentSavedBinding;
import app.home.ui.HomeClickListener;
import app.util2.CallScreenBaseActivity;
import app.util2.TemplateDialogs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tabs.SavedTabConfigurator;

public final class SavedFragment extends BaseFragment<FragmentSavedBinding> {
    /**
     * Nothing is looked up until the first getValue(). At that point both parent lookups run, so
     * reading it before this fragment sits two levels deep in the fragment hierarchy throws
     * IllegalStateException.
     */
    public final Lazy homeViewModel;

    public SavedFragment() {
        // Passes the layout resource to the base class, which inflates the view that bindView
        // later receives.
        super(R.layout.saved_fr);
        Function0<Fragment> ownerProducer = () -> this;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // NONE mode computes the owner at most once without locking, so it must be read from a
        // single thread.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(mode, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        // The three lambdas supply the store, the creation extras and the factory, and each is
        // evaluated only when the view model is first requested.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SavedViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    // Only an owner that also supplies defaults is asked for extras or a factory.
                    HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                    CreationExtras extras = null;
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    // CreationExtras.Empty stands in when the owner gives no extras, so the
                    // provider never receives null.
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                    ViewModelProvider.Factory factory;
                    // If the owner offers no default factory, this fragment's own default factory
                    // is used instead.
                    if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        factory = getDefaultViewModelProviderFactory();
                    }
                    // Throws NullPointerException if the fallback factory is also null.
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return factory;
                });
        // HomeViewModel is scoped to the parent of the parent fragment
        Function0<Fragment> parentProducer = () -> requireParentFragment().requireParentFragment();
        // Because the grandparent's store is used, every fragment under the same grandparent
        // receives the same HomeViewModel instance.
        Lazy<ViewModelStoreOwner> parentOwner = LazyKt.lazy(mode, () -> (ViewModelStoreOwner) parentProducer.invoke());
        this.homeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                () -> parentOwner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = parentOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                    CreationExtras extras = null;
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    ViewModelStoreOwner storeOwner = parentOwner.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                    ViewModelProvider.Factory factory;
                    if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        // The fallback is this fragment's factory, not the grandparent's, when the
                        // grandparent offers none.
                        factory = getDefaultViewModelProviderFactory();
                    }
                    Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                    return factory;
                });
    }

    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onResume() {
        super.onResume();
        View view = ((FragmentSavedBinding) binding).proBtn;
        String[] items = TemplateDialogs.ITEMS;
        FragmentActivity activity = this.requireActivity();
        CallScreenBaseActivity ac = activity instanceof CallScreenBaseActivity ? (CallScreenBaseActivity) activity : null;
        // The button is hidden only when the host is a CallScreenBaseActivity and
        // hasActivePurchase() returns true; any other host keeps it visible. Checking this on
        // resume means a purchase made elsewhere takes effect when the user comes back.
        view.setVisibility((ac != null ? mj.CallService.hasActivePurchase() : false) ? View.GONE : View.VISIBLE);

    }

    @Override
    public final FragmentSavedBinding bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId is advanced just before each lookup, so at the throw it names the first view
        // not found. For example, if help_btn and pro_btn exist but setting_btn does not, the
        // message names setting_btn.
        int missingId = R.id.help_btn;
        AppCompatImageView helpButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.help_btn);

        if (helpButton != null) {
            missingId = R.id.pro_btn;
            AppCompatImageView proButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.pro_btn);
            if (proButton != null) {
                missingId = R.id.setting_btn;
                AppCompatImageView settingButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.setting_btn);
                if (settingButton != null) {
                    missingId = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                    if (tabLayout != null) {
                        missingId = R.id.view_pager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            // The root view is cast to LinearLayout, so a different root type
                            // would throw ClassCastException here.
                            return new FragmentSavedBinding((LinearLayout) view, helpButton, proButton, settingButton,
                                    tabLayout, viewPager);
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. The resource id is turned into its name for a
        // readable message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public final void setupUi() {
        ((FragmentSavedBinding) binding).tabLayout.setBackground(null);
        ((FragmentSavedBinding) binding).settingBtn.setOnClickListener(new SettingClickListener(this, 2));
        View help = ((FragmentSavedBinding) binding).helpBtn;
        // Help visibility is decided once per setup, unlike the pro button, which is rechecked on
        // every resume.
        help.setVisibility(TemplateDialogs.showHelp(requireContext()) ? View.VISIBLE : View.GONE);
        ((FragmentSavedBinding) binding).helpBtn.setOnClickListener(new HomeClickListener(this, 1));
        ((FragmentSavedBinding) binding).proBtn.setOnClickListener(new ProClickListener(this, 3));
        // This guard keeps a repeated setupUi on the same pager from registering the page callback
        // twice or attaching a second mediator.
        if (((FragmentSavedBinding) binding).viewPager.getAdapter() == null) {
            ((FragmentSavedBinding) binding).viewPager.setAdapter(new SavedPagerAdapter(this));
            ((FragmentSavedBinding) binding).viewPager.registerOnPageChangeCallback(new SavedPageCallback(this));
            ((FragmentSavedBinding) binding).tabLayout.setTabMode(TabLayout.MODE_FIXED);
            // attach() builds one tab per adapter page, asks the configurator to set up each tab,
            // and keeps tab selection and pager position in sync.
            new TabLayoutMediator(((FragmentSavedBinding) binding).tabLayout,
                    ((FragmentSavedBinding) binding).viewPager,
                    new SavedTabConfigurator(this)
            ).attach();
        }
    }

}
