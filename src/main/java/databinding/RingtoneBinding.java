/*
 * Binds the ringtone screen's views by id. The prompt, its button and the apply button are typed
 * as plain View, so any widget fits but only View methods are reachable through them.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

/**
 * View binding of ringtone_fr: the permission prompt, the ringtone list and the apply button.
 */
public final class RingtoneBinding implements ViewBinding {
    public final LinearLayout root;
    public final View permissionContent;
    public final View permissionBtn;
    public final RecyclerView listItem;
    public final View applyBtn;

    public RingtoneBinding(LinearLayout root, View permissionContent, View permissionBtn, RecyclerView listItem, View applyBtn) {
        this.root = root;
        this.permissionContent = permissionContent;
        this.permissionBtn = permissionBtn;
        this.listItem = listItem;
        this.applyBtn = applyBtn;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * No child is checked, so an absent id leaves that field null; only the LinearLayout cast
     * throws, when view is some other type.
     */
    public static RingtoneBinding bind(View view) {
        return new RingtoneBinding((LinearLayout) view, view.findViewById(R.id.permission_content), view.findViewById(R.id.permission_btn),
                view.findViewById(R.id.listItem), view.findViewById(R.id.apply_btn));
    }
}
