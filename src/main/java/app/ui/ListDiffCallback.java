package app.ui;

import android.text.TextUtils;

import androidx.recyclerview.widget.o_2;

import com.google.android.gms.internal.ads.qg0;

import el.Function1;

import fl.Intrinsics;

import java.util.List;

/**
 * Diff callback in which idSelector decides whether two entries are the same item.
 */
public final class ListDiffCallback<T> extends o_2.b_2 {
	public final List<T> oldItems;
	public final List<T> newItems;
	public final Function1<T, String> idSelector;

	public ListDiffCallback(List<? extends T> items, List<? extends T> newItems, Function1<? super T, String> eqFn) {
		super();
		Intrinsics.checkNotNullParameter(items, "oldList");
		Intrinsics.checkNotNullParameter(newItems, "newList");
		Intrinsics.checkNotNullParameter(eqFn, "idCb");

		this.oldItems = (List<T>) items;
		this.newItems = (List<T>) newItems;
		this.idSelector = (Function1<T, String>) eqFn;
	}

	/**
	 * c() is the new-list size and d() the old one.
	 */
	public final int c() {
		return newItems.size();
	}

	public final int d() {
		return oldItems.size();
	}

	@Override
	public final boolean a(int oldPos, int newPos) {
		String a = qg0.t(oldItems.get(oldPos));
		String b = qg0.t(newItems.get(newPos));
		return TextUtils.equals(a, b);
	}

	@Override
	public final boolean b(int oldPos, int newPos) {
		String a = idSelector.invoke(oldItems.get(oldPos));
		String b = idSelector.invoke(newItems.get(newPos));
		return Intrinsics.areEqual(a, b);
	}
}
