/*
 * Inflates main_act and wraps its root FrameLayout and the fragment container that hosts
 * navigation. inflate checks that the container exists before building the binding. The
 * constructor lets a caller wrap views it already has.
 */
package app.callscreen.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * Binding of main_act: the main nav host.
 */
public final class MainActBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView navHostFragmentMain;

    public MainActBinding(FrameLayout rootView, FragmentContainerView navHostFragmentMain) {
        this.rootView = rootView;
        this.navHostFragmentMain = navHostFragmentMain;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MainActBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach the root itself.
        View view = inflater.inflate(R.layout.main_act, null, false);
        FragmentContainerView navHost = ViewBindings.findChildViewById(view, R.id.nav_host_fragment_main);
        // findChildViewById returns null when the id is absent from this layout. Throwing here
        // with the resource name turns a layout mismatch into an immediate, named failure rather
        // than a later null dereference.
        if (navHost == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.nav_host_fragment_main));
        }
        // The cast assumes main_act's root is a FrameLayout. Any other root type fails here with
        // ClassCastException.
        return new MainActBinding((FrameLayout) view, navHost);
    }
}
