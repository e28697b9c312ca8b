/*
 * bind looks up the three child views under the root in a fixed order and builds the binding only
 * if all three are found. The id variable is set before each lookup, so when one fails, the thrown
 * NullPointerException names that view's resource. The root itself is cast to RelativeLayout.
 */
package app.callscreen.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.views.CallingIncomingView;

/**
 * Binding of apply_complete_fr: the applied wallpaper, the incoming-call preview over it and the
 * button back to the home screen.
 */
public final class ApplyCompleteBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatButton homeBtn;
    public final AppCompatImageView imagePreview;
    public final CallingIncomingView incomingPreview;

    public ApplyCompleteBinding(RelativeLayout rootView, AppCompatButton homeBtn, AppCompatImageView imagePreview,
                                CallingIncomingView incomingPreview) {
        this.rootView = rootView;
        this.homeBtn = homeBtn;
        this.imagePreview = imagePreview;
        this.incomingPreview = incomingPreview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ApplyCompleteBinding bind(View view) {
        int id = R.id.home_btn;
        // A null here skips every later lookup, so only the first missing view is reported.
        AppCompatButton homeBtn = ViewBindings.findChildViewById(view, id);
        if (homeBtn != null) {
            id = R.id.image_preview;
            AppCompatImageView imagePreview = ViewBindings.findChildViewById(view, id);
            if (imagePreview != null) {
                id = R.id.incoming_preview;
                CallingIncomingView incomingPreview = ViewBindings.findChildViewById(view, id);
                if (incomingPreview != null) {
                    // Reached only after all three lookups succeed; a root that is not a
                    // RelativeLayout then fails the cast.
                    return new ApplyCompleteBinding((RelativeLayout) view, homeBtn, imagePreview, incomingPreview);
                }
            }
        }
        // getResourceName gives the package, type and entry, so a missing image_preview yields a
        // message ending in id/image_preview.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
