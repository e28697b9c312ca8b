/*
 * Holds the data types of a Myers list diff, plus the step that turns its matched diagonals into
 * per-item statuses. Range, Snake and Diagonal describe the search and its matched runs. Result
 * expands the runs into two status arrays and then pairs leftover items as moves.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * The pieces of DiffUtil's Myers diff that ListDiffKt runs inline (DiffUtil keeps them private).
 */
public final class ListDiffParts {
	/**
	 * Sorts diagonals by their start in the old list.
	 */
	public static final Comparator<Diagonal> DIAGONAL_ORDER = (o1, o2) -> o1.x - o2.x;

	private ListDiffParts() {
	}

	/**
	 * Range still to be searched: old items oldListStart..oldListEnd, new items
	 * newListStart..newListEnd (ends exclusive).
	 */
	public static final class Range {
		public int oldListStart;
		public int oldListEnd;
		public int newListStart;
		public int newListEnd;

		public Range() {
		}

		/**
		 * The starts stay 0, so Range(3, 5) spans old 0..3 and new 0..5, the whole of both lists.
		 */
		public Range(int oldSize, int newSize) {
			this.oldListEnd = oldSize;
			this.newListEnd = newSize;
		}
	}

	/**
	 * Middle snake from (startX, startY) to (endX, endY); reverse is set when the backward pass found it.
	 */
	public static final class Snake {
		public int startX;
		public int startY;
		public int endX;
		public int endY;
		public boolean reverse;
	}

	/**
	 * Run of size matching items starting at old position x and new position y.
	 */
	public static final class Diagonal {
		public final int x;
		public final int y;
		public final int size;

		public Diagonal(int x, int y, int size) {
			this.x = x;
			this.y = y;
			this.size = size;
		}
	}

	/**
	 * Move side waiting for its partner: posInOwnerList is its position in its own list, currentPos its
	 * distance from the list end, removal whether it is the removal.
	 */
	public static final class PostponedUpdate {
		public final int posInOwnerList;
		public int currentPos;
		public final boolean removal;

		public PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
			this.posInOwnerList = posInOwnerList;
			this.currentPos = currentPos;
			this.removal = removal;
		}
	}

	/**
	 * Diff result: oldItemStatuses and newItemStatuses hold the old and new item statuses, (partner position << 4) | flag with flag
	 * 1 not changed, 2 changed, 4 moved and changed, 8 moved and not changed; oldListSize and newListSize are the list sizes.
	 * The diagonals get a sentinel at (0, 0) and one at the list ends.
	 */
	public static final class Result {
		private final List<Diagonal> diagonals;
		public final int[] oldItemStatuses;
		public final int[] newItemStatuses;
		private final DiffUtil.Callback callback;
		public final int oldListSize;
		public final int newListSize;

		/**
		 * Writes into the arrays and the diagonals list it is given. The list must be modifiable
		 * and in ascending order, and the arrays at least as long as the lists.
		 */
		public Result(DiffUtil.Callback callback, List<Diagonal> diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
			this.diagonals = diagonals;
			this.oldItemStatuses = oldItemStatuses;
			this.newItemStatuses = newItemStatuses;
			// Zero marks an item as unmatched for the move search below, so any earlier content is
			// cleared first.
			Arrays.fill(oldItemStatuses, 0);
			Arrays.fill(newItemStatuses, 0);
			this.callback = callback;
			this.oldListSize = callback.getOldListSize();
			this.newListSize = callback.getNewListSize();
			Diagonal first = diagonals.isEmpty() ? null : diagonals.get(0);
			// A first diagonal such as (2, 3, 4) gets (0, 0, 0) in front, so the gap scans start
			// at position 0 on both sides.
			if (first == null || first.x != 0 || first.y != 0) {
				diagonals.add(0, new Diagonal(0, 0, 0));
			}
			// Size 0 writes no status, but it lets the scans reach the items after the last real
			// run.
			diagonals.add(new Diagonal(oldListSize, newListSize, 0));
			for (Diagonal diagonal : diagonals) {
				for (int i = 0; i < diagonal.size; i++) {
					int flag = callback.areContentsTheSame(diagonal.x + i, diagonal.y + i) ? 1 : 2;
					// For a run (2, 3, 2) with equal contents, old 2 gets (3 << 4) | 1 = 49 and
					// new 3 gets (2 << 4) | 1 = 33.
					oldItemStatuses[diagonal.x + i] = ((diagonal.y + i) << 4) | flag;
					newItemStatuses[diagonal.y + i] = ((diagonal.x + i) << 4) | flag;
				}
			}
			// Old items left unmatched between the diagonals look for a moved partner among the
			// unmatched new items.
			int oldPos = 0;
			for (Diagonal diagonal : diagonals) {
				for (; oldPos < diagonal.x; oldPos++) {
					if (oldItemStatuses[oldPos] == 0) {
						findMove(oldPos);
					}
				}
				oldPos = diagonal.x + diagonal.size;
			}
		}

		/**
		 * Pairs oldPos with the first unclaimed new item in a gap that the callback calls the same
		 * item, so the lowest new position wins. With no match, the old item keeps status 0.
		 */
		private void findMove(int oldPos) {
			int newPos = 0;
			for (Diagonal diagonal : diagonals) {
				for (; newPos < diagonal.y; newPos++) {
					// The zero check stops a second old item from claiming a new item that is
					// already paired.
					if (newItemStatuses[newPos] == 0 && callback.areItemsTheSame(oldPos, newPos)) {
						int flag = callback.areContentsTheSame(oldPos, newPos) ? 8 : 4;
						oldItemStatuses[oldPos] = (newPos << 4) | flag;
						newItemStatuses[newPos] = (oldPos << 4) | flag;
						return;
					}
				}
				newPos = diagonal.y + diagonal.size;
			}
		}

		/**
		 * Takes out the waiting update for pos on the given side, if any, and shifts the ones after it.
		 */
		public static PostponedUpdate postponedUpdate(Collection<PostponedUpdate> postponedUpdates, int pos, boolean removal) {
			// Stays null when no entry has this position and side; the second loop then finds the
			// iterator used up and shifts nothing.
			PostponedUpdate found = null;
			Iterator<PostponedUpdate> it = postponedUpdates.iterator();
			while (it.hasNext()) {
				PostponedUpdate update = it.next();
				if (update.posInOwnerList == pos && update.removal == removal) {
					found = update;
					it.remove();
					// Leaves the iterator just past the removed entry, so only the entries after
					// it are shifted.
					break;
				}
			}
			while (it.hasNext()) {
				PostponedUpdate update = it.next();
				// A removal moves later entries down by one and an insertion moves them up by one;
				// for example, currentPos 5 becomes 4 after a removal.
				update.currentPos += removal ? -1 : 1;
			}
			return found;
		}
	}
}
