package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListDiffKt {
	public static final <T> void diffAndDispatch(RecyclerView.Adapter<?> adapter, List<? extends T> oldList, List<? extends T> newList, Function1<? super T, String> idCb) {
		Intrinsics.checkNotNullParameter(adapter, "<this>");
		Intrinsics.checkNotNullParameter(oldList, "oldList");
		Intrinsics.checkNotNullParameter(newList, "newList");
		Intrinsics.checkNotNullParameter(idCb, "idCb");

		ListDiffCallback<T> diffCallback = new ListDiffCallback<>(oldList, newList, idCb);

		// DiffUtil finds the moves, inserts, removals and changes and replays them onto the adapter.
		DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(adapter);
	}
}
