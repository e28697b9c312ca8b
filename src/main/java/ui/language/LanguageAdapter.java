/*
 * RecyclerView adapter for a language picker. items holds pairs of an active flag and a Language.
 * Each row shows the language's flag image from the app's assets, an active or inactive marker and
 * the language's text, and a click goes through ClickDispatcher to the listener. Rows are built by
 * inflating the item layout and looking up its three child views by hand, failing with a
 * NullPointerException that names the first missing view.
 */
package ui.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.callscreen.binding.LanguageItemBinding;

import callscreen.binding.ImageBindings;

import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import cg.Language;

import kotlin.Pair;


public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by every row and handed to each view holder when it is created.
     */
    public final LanguageSelectListener listener;

    public interface LanguageSelectListener {
        void onLanguageSelected(Language language);
    }

    public LanguageAdapter(LanguageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Starts empty, so the list shows no rows until a new list is assigned.
     */
    public List<? extends Pair<Boolean, ? extends Language>> items = CollectionsKt.emptyList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left as they are.
        if (holder instanceof LanguageViewHolder) {
            // getOrNull yields null for an out-of-range position, so that position binds nothing
            // instead of throwing.
            final Pair entity = (Pair) CollectionsKt.getOrNull(items, position);
            if (entity != null) {
                final LanguageViewHolder viewHolder = (LanguageViewHolder) holder;

                final LanguageItemBinding binding = viewHolder.binding;
                AppCompatImageView icFlag = binding.icFlag;
                Intrinsics.checkNotNullExpressionValue(icFlag, "binding.icFlag");
                String flag = ((Language) entity.getSecond()).getFlag();
                ImageBindings.loadImage(icFlag, "file:///android_asset/" + (flag != null ? flag : ""), null, 14);
                int drawable = R.drawable.ic_language_un_active;
                // The marker stays inactive unless the pair's flag is true.
                if (((Boolean) entity.getFirst()).booleanValue()) drawable = R.drawable.ic_language_active;
                binding.ivActive.setImageResource(drawable);
                binding.contentTv.setText(((Language) entity.getSecond()).getContent());
                // A new listener on each bind captures this row's pair, so a click reports the
                // language now bound to the view.
                binding.root.setOnClickListener(new ClickDispatcher(entity, 0, viewHolder));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LanguageSelectListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false);
        // missingId tracks the view being looked up, so the error names the first missing child.
        int missingId = R.id.content_tv;

        AppCompatTextView contentTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.content_tv);
        if (contentTv != null) {
            missingId = R.id.ic_flag;

            AppCompatImageView icFlag = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_flag);
            if (icFlag != null) {
                missingId = R.id.iv_active;

                AppCompatImageView ivActive = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_active);
                if (ivActive != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout root = (ConstraintLayout) view;
                    LanguageItemBinding binding =
                        new LanguageItemBinding(root, contentTv, icFlag, ivActive);
                    return new LanguageViewHolder(binding, listener);
                }
            }
        }

        // getResourceName gives the full resource name of the ID that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
