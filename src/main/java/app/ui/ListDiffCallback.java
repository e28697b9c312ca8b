/*
 * DiffUtil callback that compares two lists in two ways. Item identity comes from the string
 * idSelector returns, and content equality comes from comparing the Gson JSON of each item. The
 * constructor rejects null lists or a null selector by throwing NullPointerException.
 */
package app.ui;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListDiffCallback<T> extends DiffUtil.Callback {
	public final List<T> oldItems;
	public final List<T> newItems;
	public final Function1<T, String> idSelector;

	public ListDiffCallback(List<? extends T> oldItems, List<? extends T> newItems, Function1<? super T, String> idSelector) {
		super();
		Intrinsics.checkNotNullParameter(oldItems, "oldList");
		Intrinsics.checkNotNullParameter(newItems, "newList");
		Intrinsics.checkNotNullParameter(idSelector, "idCb");

		// The unchecked casts only drop the wildcard bounds; items are only read, never stored,
		// through these fields.
		this.oldItems = (List<T>) oldItems;
		this.newItems = (List<T>) newItems;
		this.idSelector = (Function1<T, String>) idSelector;
	}

	/**
	 * getNewListSize() is the new-list size and getOldListSize() the old one.
	 */
	public final int getNewListSize() {
		return newItems.size();
	}

	public final int getOldListSize() {
		return oldItems.size();
	}

	@Override
	public final boolean areContentsTheSame(int oldPos, int newPos) {
		// A new Gson instance is made on every call; two items count as equal content exactly when
		// their JSON text matches, and two null items both serialize to "null".
		String oldJson = new Gson().toJson(oldItems.get(oldPos));
		String newJson = new Gson().toJson(newItems.get(newPos));
		return TextUtils.equals(oldJson, newJson);
	}

	@Override
	public final boolean areItemsTheSame(int oldPos, int newPos) {
		String oldId = idSelector.invoke(oldItems.get(oldPos));
		String newId = idSelector.invoke(newItems.get(newPos));
		// areEqual treats two null ids as the same item and a single null id as different.
		return Intrinsics.areEqual(oldId, newId);
	}
}
