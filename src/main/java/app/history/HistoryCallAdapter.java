/*
 * Shows call history rows in a RecyclerView, where each item pairs a flag that reveals a delete
 * button with a CallLogEntry. onCreateViewHolder inflates the row layout and checks that every
 * needed child view exists. It then wraps them in a HistoryCallItemBinding inside a
 * HistoryViewHolder, which also carries the adapter's listener. onBindViewHolder fills that
 * binding from items, labels the call time as today, yesterday, this year or older, and sends row
 * and delete taps back to the listener. The items list is the only shared state and it starts
 * empty.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.EmptyList;

import com.google.android.material.divider.MaterialDivider;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.R;
import com.welnotix.colorphone.callscreen.calltheme.callerscreen.main.home.dialer.DialerListener;

import kotlin.Pair;
import kotlin.Result;

import databinding.HistoryCallItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import model.CallLogEntry;

import kotlin.ResultKt;

import com.google.android.material.color.MaterialColors;

import app.view.layout.StringUtils;

import androidx.viewbinding.ViewBindings;

public final class HistoryCallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to every holder this adapter creates, so it receives the taps for whichever entry is
     * bound to a row.
     */
    public final ItemListener listener;
    /**
     * Each pair is (show delete button, call entry), indexed by adapter position; the list is
     * replaced from outside, and while it is empty the count is zero.
     */
    public List<Pair<Boolean, CallLogEntry>> items;

    public HistoryCallAdapter(DialerListener listener) {
        this.listener = listener;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left untouched.
        if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
            Pair<Boolean, CallLogEntry> pair = this.items.get(position);
            Intrinsics.checkNotNullParameter(pair, "pair");
            boolean showDelete = (Boolean) pair.getFirst();
            CallLogEntry entry = (CallLogEntry) pair.getSecond();
            HistoryCallItemBinding binding = historyViewHolder.binding;
            // The name line falls back to the number passed through StringUtils.formatPhoneNumber
            // when StringUtils.isNullOrBlank holds for the name.
            binding.nameTv.setText(StringUtils.isNullOrBlank(entry.name) ? StringUtils.formatPhoneNumber(entry.number) : entry.name);
            String todayText = historyViewHolder.itemView.getContext().getString(R.string.today_content);
            Intrinsics.checkNotNullExpressionValue(todayText, "itemView.context.getStri…s.R.string.today_content)");
            String yesterdayText = historyViewHolder.itemView.getContext().getString(R.string.yesterday_content);
            Intrinsics.checkNotNullExpressionValue(yesterdayText, "itemView.context.getStri…string.yesterday_content)");
            // Ends up as either the formatted String or a Result.Failure if anything in the block
            // below throws.
            Object dateText;
            try {
                Calendar now = Calendar.getInstance();
                // The day before today, also across the start of a month or year.
                Calendar yesterday = (Calendar) now.clone();
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                Object calendarResult;
                try {
                    Calendar callTime = Calendar.getInstance();
                    calendarResult = callTime;
                    callTime.setTimeInMillis(entry.date);
                } catch (Throwable e) {
                    calendarResult = ResultKt.createFailure(e);
                }
                // A failed Calendar setup leaves calendar null, which selects the long pattern
                // with seconds and weekday.
                Calendar calendar = (Calendar) (calendarResult instanceof Result.Failure ? null : calendarResult);
                // Pattern and suffix depend on how far the call time is from today
                Pair<String, String> format;
                if (calendar != null) {
                    // Same year, month and day as now shows only the time plus the today text; for
                    // example, a call at 09:05 today gives "09:05, " followed by the today_content
                    // string.
                    if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                            && calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
                        String suffix = ", ".concat(todayText);
                        format = new Pair<>("HH:mm", suffix);
                    } else if (calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH)
                            && calendar.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH)) {
                        // Compared against the day before, so on the first of a month a call from
                        // the last day of the previous month still gets the yesterday text.
                        String suffix = ", ".concat(yesterdayText);
                        format = new Pair<>("HH:mm", suffix);
                    } else if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                        format = new Pair<>("HH:mm, MMM dd", "");
                    } else {
                        // Any other year, past or future, adds the year.
                        format = new Pair<>("HH:mm, MMM dd, yyyy", "");
                    }
                } else {
                    format = new Pair<>("HH:mm:ss EEEE, MMM dd, yyyy", "");
                }
                // SimpleDateFormat uses the default locale and time zone, the same zone
                // Calendar.getInstance uses, so the day checks and the printed time agree.
                dateText = new SimpleDateFormat(format.getFirst()).format(Long.valueOf(entry.date)) + format.getSecond();
            } catch (Throwable e) {
                dateText = ResultKt.createFailure(e);
            }
            Throwable error = dateText instanceof Result.Failure ? ((Result.Failure) dateText).exception : null;
            // On any failure the stack trace is printed and the row shows the plain decimal digits
            // of entry.date instead.
            if (error != null) {
                error.printStackTrace();
                dateText = String.valueOf(entry.date);
            }
            binding.dateTv.setText((String) dateText);
            View deleteButton = binding.deleteBtn;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.deleteBtn");
            // A hidden button takes no layout space.
            deleteButton.setVisibility(showDelete ? View.VISIBLE : View.GONE);
            // Every row gets the same icon whatever the call.
            binding.iconIv.setImageResource(R.drawable.ic_his_called_call);
            Context context = historyViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            // Resolves the theme's primary text colour, falling back to opaque black when the
            // attribute is not set.
            binding.nameTv.setTextColor(MaterialColors.getColor(context, android.R.attr.textColorPrimary, 0xFF000000));
            // Shows the formatted number even when the name line has also fallen back to it.
            binding.contentTv.setText(StringUtils.formatPhoneNumber(entry.number));
            // Both listeners capture this entry; binding the holder again replaces them, so a
            // recycled row reports its current entry.
            historyViewHolder.itemView.setOnClickListener(view -> historyViewHolder.listener.onItemClick(entry));
            deleteButton.setOnClickListener(view -> historyViewHolder.listener.onDeleteClick(entry));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemListener listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Not attached to parent here because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_call_item, parent, false);
        // The lookups run in this order, and the id of the first missing view is stored in
        // viewType, which has no other role here, for the error message.
        AppCompatTextView contentView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.content_tv);
        if (contentView != null) {
            AppCompatTextView dateView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.date_tv);
            if (dateView != null) {
                AppCompatImageView deleteView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.delete_btn);
                if (deleteView != null) {
                    MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(view, R.id.divider);
                    if (divider != null) {
                        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_iv);
                        if (iconView != null) {
                            AppCompatTextView nameView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.name_tv);
                            if (nameView != null) {
                                AppCompatImageView startSpace = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.start_space);
                                if (startSpace != null) {
                                    // The layout's root must be a ConstraintLayout or this cast
                                    // throws.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The divider and start_space views must exist, but they are
                                    // not kept in the binding.
                                    HistoryCallItemBinding binding = new HistoryCallItemBinding(root, contentView, dateView, deleteView, iconView, nameView);
                                    return new HistoryViewHolder(binding, listener);
                                }
                                viewType = R.id.start_space;
                            } else {
                                viewType = R.id.name_tv;
                            }
                        } else {
                            viewType = R.id.icon_iv;
                        }
                    } else {
                        viewType = R.id.divider;
                    }
                } else {
                    viewType = R.id.delete_btn;
                }
            } else {
                viewType = R.id.date_tv;
            }
        } else {
            viewType = R.id.content_tv;
        }
        // Fails with the full resource name of the missing id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewType));
        throw new NullPointerException(message);
    }

    /**
     * Both callbacks receive the entry that was bound to the row when it was tapped.
     */
    public interface ItemListener {
        void onItemClick(CallLogEntry entry);

        void onDeleteClick(CallLogEntry entry);
    }
}
