/*
 * Holds one row of the button list. The constructor finds the icon, label, lock and new-mark views
 * once, and bind fills them from a CustomButton each time the row is reused. Glide loads the icon
 * from the entity's url, the row's selected state follows isApplied, and the lock and new marks
 * show or hide with the entity's flags.
 */
package buttons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.calling.dialog.ActionClickListener;

import buttonlist.ButtonAdapter;

import com.bumptech.glide.Glide;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState;

/**
 * One style of the button list: its picture and name, marked when selected, locked or new.
 */
public final class CustomButtonViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static int companionValue;

    public final ButtonAdapter.ButtonSelectListener listener;
    public final ImageView icon;
    public final TextView label;
    public final View lock;
    public final View newMark;

    public CustomButtonViewHolder(View itemView, ButtonAdapter.ButtonSelectListener listener) {
        super(itemView);
        this.listener = listener;
        icon = itemView.findViewById(R.id.button_icon);
        label = itemView.findViewById(R.id.button_label);
        lock = itemView.findViewById(R.id.lock);
        newMark = itemView.findViewById(R.id.new_mark);
    }

    public final void bind(CustomUiState.CustomButton button) {
        // Glide bound to the view replaces any load still running for it, so a recycled row does
        // not end up with the previous style's picture.
        Glide.with(icon).load(button.entity.iconUrl).into(icon);
        label.setText(button.entity.label);
        itemView.setSelected(button.isApplied);
        // GONE rather than INVISIBLE, so a hidden mark takes no space in the row.
        lock.setVisibility(button.entity.isLocked ? View.VISIBLE : View.GONE);
        newMark.setVisibility(button.entity.isNew ? View.VISIBLE : View.GONE);
        // Set anew on each bind, so a reused row reports the style it now shows rather than the
        // one it was created for.
        itemView.setOnClickListener(new ActionClickListener(this, 1, button));
    }
}
