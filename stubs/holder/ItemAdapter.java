package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for a library-internal list adapter. */
public final class ItemAdapter {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
