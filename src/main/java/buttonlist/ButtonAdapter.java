/*
 * Feeds a list of CustomButton styles to a RecyclerView. Each row inflates custom_button_item into
 * a CustomButtonViewHolder, which binds one style and carries the shared listener. The items field
 * is read directly both for the count and for binding.
 */
package buttonlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import buttons.CustomButtonViewHolder;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.store.custom.CustomUiState;

import java.util.Collections;
import java.util.List;

/**
 * The custom screen's row of call-button styles; a tap goes to the listener.
 */
public final class ButtonAdapter extends RecyclerView.Adapter<CustomButtonViewHolder> {

    public interface ButtonSelectListener {
        void onClick(CustomUiState.CustomButton button);
    }

    public final ButtonSelectListener listener;

    /**
     * Starts empty, so getItemCount is 0 until a list is assigned.
     */
    public List<CustomUiState.CustomButton> items = Collections.emptyList();

    public ButtonAdapter(ButtonSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public CustomButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attach set to false because RecyclerView adds the row itself; every holder
        // gets the same listener.
        return new CustomButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_button_item, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(CustomButtonViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
